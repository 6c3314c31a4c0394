/*
 * Holds a paged result: code and msg plus one ListBean with current_page, last_page, per_page,
 * total and a List of DataBean entries. Each entry has id, title, feng_image, kan_fen, vedio_fen
 * and videofile. The layout matches MessageCoreBean's paging holder, but the classes are separate
 * types with different entry fields, so neither can stand in for the other.
 */
package com.example.businessvideotwo.bean;

import java.util.List;

public class RegisteredListBean {

    private int code;
    private ListBean list;
    private String msg;

    public int getCode() {
        return code;
    }

    public ListBean getList() {
        return list;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setList(ListBean list) {
        this.list = list;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public static class ListBean {

        /**
         * The counters are stored as given and never cross-checked, so current_page may exceed
         * last_page and the size of data need not equal per_page. For example, with total 23 and
         * per_page 10, a caller working out the page count itself gets (23 + 9) / 10 = 3, which
         * this class neither computes nor enforces.
         */
        private int current_page;
        private int last_page;
        private int per_page;
        private int total;
        private List<DataBean> data;

        public int getCurrent_page() {
            return current_page;
        }

        public List<DataBean> getData() {
            return data;
        }

        public int getLast_page() {
            return last_page;
        }

        public int getPer_page() {
            return per_page;
        }

        public int getTotal() {
            return total;
        }

        public void setCurrent_page(int current_page) {
            this.current_page = current_page;
        }

        /**
         * Stores the reference passed in; a null argument leaves getData returning null rather
         * than an empty list.
         */
        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public void setLast_page(int last_page) {
            this.last_page = last_page;
        }

        public void setPer_page(int per_page) {
            this.per_page = per_page;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public static class DataBean {

            private String feng_image;
            private int id;
            /**
             * kan_fen and vedio_fen are Strings, so any numeric use needs the caller to parse
             * them.
             */
            private String kan_fen;
            private String title;
            private String vedio_fen;
            private String videofile;

            public String getFeng_image() {
                return feng_image;
            }

            public int getId() {
                return id;
            }

            public String getKan_fen() {
                return kan_fen;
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

            public void setFeng_image(String feng_image) {
                this.feng_image = feng_image;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setKan_fen(String kan_fen) {
                this.kan_fen = kan_fen;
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
        }
    }
}
