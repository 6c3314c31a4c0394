/*
 * Holds a code, a message and one ListBean with an int id and four strings: login_image,
 * login_price, login_url and create_time. All members are plain getters and setters with no
 * checks.
 */
package com.example.businessvideotwo.bean;

public class LoadBean {

    private int code;
    /**
     * One ListBean object, null until setList is called.
     */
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

        private String create_time;
        private int id;
        private String login_image;
        /**
         * Held as a String, so numeric use needs parsing, which fails with NumberFormatException
         * on text that is not a number. The getter returns null when unset.
         */
        private String login_price;
        private String login_url;

        public String getCreate_time() {
            return create_time;
        }

        public int getId() {
            return id;
        }

        public String getLogin_image() {
            return login_image;
        }

        public String getLogin_price() {
            return login_price;
        }

        public String getLogin_url() {
            return login_url;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setLogin_image(String login_image) {
            this.login_image = login_image;
        }

        public void setLogin_price(String login_price) {
            this.login_price = login_price;
        }

        public void setLogin_url(String login_url) {
            this.login_url = login_url;
        }
    }
}
