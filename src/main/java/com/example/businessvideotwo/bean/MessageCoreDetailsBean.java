/*
 * Holds a single-item result: code and msg plus one ListBean with the same five fields as the
 * entry type in MessageCoreBean's paged list. The two entry classes are distinct types, so one
 * cannot be assigned to the other, and values must be copied field by field.
 */
package com.example.businessvideotwo.bean;

public class MessageCoreDetailsBean {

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

        private String content;
        private String create_time;
        /**
         * id defaults to 0, so reading 0 here does not show whether setId was ever called.
         */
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
