/*
 * Holds a paged result as plain mutable state. A top-level code and msg sit beside a list holder,
 * whose ListBean carries page counters and a List of DataBean entries, each with content,
 * create_time, id, jieshao and title. Nothing is computed or checked: every getter returns exactly
 * what its setter last stored, or 0 and null for fields never set. None of the three classes
 * overrides equals or hashCode, so two entries with the same id compare unequal unless they are
 * the same object.
 */
package com.example.businessvideotwo.bean;

import java.util.List;

public class MessageCoreBean {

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

    /**
     * Static nested, so a ListBean can be created on its own without a MessageCoreBean instance.
     */
    public static class ListBean {

        /**
         * The four page counters are independent. Nothing derives last_page from total and
         * per_page, so with total 45 and per_page 10, last_page still reads 0 until it is set.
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
         * Stores the caller's list reference itself, so later changes to that list show through
         * getData; a null argument is accepted as is.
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

            private String content;
            private String create_time;
            private int id;
            private String jieshao;
            private String title;

            public String getContent() {
                return content;
            }

            public String getCreate_time() {
                return create_time;
            }

            public int getId() {
                return id;
            }

            public String getJieshao() {
                return jieshao;
            }

            public String getTitle() {
                return title;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setJieshao(String jieshao) {
                this.jieshao = jieshao;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }
    }
}
