/*
 * Holds a code, a message and a flat list of ListBean entries. Each entry pairs an id with a
 * separate vedio_id, plus create_time and feng_image strings. Every member is a plain getter or
 * setter.
 */
package com.example.businessvideotwo.bean;

import java.util.List;

public class HomeHotBean {

    private int code;
    private String msg;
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

        private String create_time;
        private String feng_image;
        /**
         * id and vedio_id are separate int fields. Both read 0 when unset, so a 0 cannot be told
         * apart from a stored zero.
         */
        private int id;
        private int vedio_id;

        public String getCreate_time() {
            return create_time;
        }

        /**
         * Unlike the getFeng_image methods in FragmentRankingBean and HomeIndexBean, this one
         * returns null when the field is unset.
         */
        public String getFeng_image() {
            return feng_image;
        }

        public int getId() {
            return id;
        }

        public int getVedio_id() {
            return vedio_id;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public void setFeng_image(String feng_image) {
            this.feng_image = feng_image;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setVedio_id(int vedio_id) {
            this.vedio_id = vedio_id;
        }
    }
}
