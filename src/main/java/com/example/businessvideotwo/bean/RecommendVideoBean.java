/*
 * Holds a response with code, msg and a list of ListBean video entries. Each entry mixes String
 * fields such as title, videofile, feng_image, image, shikan_fen and vedio_fen with the int
 * counters bo_number, ping_number, x_number and zhuanfa_number, plus an untyped ding field. The
 * class only stores and returns values: counters are never incremented here, and no field is
 * validated or derived from another.
 */
package com.example.businessvideotwo.bean;

import java.util.List;

public class RecommendVideoBean {

    private int code;
    private String msg;
    /**
     * Null until setList is called. The stored reference is the caller's own list, so adding or
     * removing entries through it changes what getList returns.
     */
    private List<ListBean> list;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {

        /**
         * The int counters read 0 until set and accept any int, negative ones included. Nothing
         * caps them or guards against overflow when a caller adds to one and sets it back.
         */
        private int bo_number;
        private String content;
        private String create_time;
        /**
         * Declared as Object, so it may hold any type or null. A caller must test its runtime type
         * before casting, since a wrong cast fails with ClassCastException at the caller, not in
         * this class.
         */
        private Object ding;
        private String feng_image;
        private int id;
        private String image;
        private String jieshao;
        private int ping_number;
        private String shikan_fen;
        /**
         * status is a free String; no set of allowed values is enforced here.
         */
        private String status;
        private int sys_id;
        private String title;
        /**
         * shikan_fen and vedio_fen are Strings, so any numeric use needs the caller to parse them.
         */
        private String vedio_fen;
        private String videofile;
        private int x_number;
        private int zhuanfa_number;

        public int getBo_number() {
            return bo_number;
        }

        public String getContent() {
            return content;
        }

        public String getCreate_time() {
            return create_time;
        }

        public Object getDing() {
            return ding;
        }

        public String getFeng_image() {
            return feng_image;
        }

        public int getId() {
            return id;
        }

        public String getImage() {
            return image;
        }

        public String getJieshao() {
            return jieshao;
        }

        public int getPing_number() {
            return ping_number;
        }

        public String getShikan_fen() {
            return shikan_fen;
        }

        public String getStatus() {
            return status;
        }

        public int getSys_id() {
            return sys_id;
        }

        public String getTitle() {
            return title;
        }

        public String getVedio_fen() {
            return vedio_fen;
        }

        public String getVideofile() {
            return videofile;
        }

        public int getX_number() {
            return x_number;
        }

        public int getZhuanfa_number() {
            return zhuanfa_number;
        }

        public void setBo_number(int bo_number) {
            this.bo_number = bo_number;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public void setDing(Object ding) {
            this.ding = ding;
        }

        public void setFeng_image(String feng_image) {
            this.feng_image = feng_image;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setJieshao(String jieshao) {
            this.jieshao = jieshao;
        }

        public void setPing_number(int ping_number) {
            this.ping_number = ping_number;
        }

        public void setShikan_fen(String shikan_fen) {
            this.shikan_fen = shikan_fen;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setSys_id(int sys_id) {
            this.sys_id = sys_id;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setVedio_fen(String vedio_fen) {
            this.vedio_fen = vedio_fen;
        }

        public void setVideofile(String videofile) {
            this.videofile = videofile;
        }

        public void setX_number(int x_number) {
            this.x_number = x_number;
        }

        public void setZhuanfa_number(int zhuanfa_number) {
            this.zhuanfa_number = zhuanfa_number;
        }
    }
}
