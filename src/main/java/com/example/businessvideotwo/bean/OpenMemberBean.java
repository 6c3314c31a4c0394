/*
 * Holds a response with code, msg and a list of ListBean options, each carrying id, type,
 * phone_type, price, yuan_price, quanxian_content and create_time. Every field is set and read
 * unchanged. The list is null rather than empty when never set, so callers that iterate over it
 * must check it first.
 */
package com.example.businessvideotwo.bean;

import java.util.List;

public class OpenMemberBean {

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

    /**
     * Keeps the given list reference rather than a copy.
     */
    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {

        private String create_time;
        private int id;
        private String phone_type;
        /**
         * price and yuan_price are Strings, so any arithmetic or comparison needs the caller to
         * parse them. A value that is not a number fails there, not here, and comparing them as
         * strings orders "10" before "9".
         */
        private String price;
        private String quanxian_content;
        private String type;
        private String yuan_price;

        public String getCreate_time() {
            return create_time;
        }

        public int getId() {
            return id;
        }

        public String getPhone_type() {
            return phone_type;
        }

        public String getPrice() {
            return price;
        }

        public String getQuanxian_content() {
            return quanxian_content;
        }

        public String getType() {
            return type;
        }

        public String getYuan_price() {
            return yuan_price;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setPhone_type(String phone_type) {
            this.phone_type = phone_type;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setQuanxian_content(String quanxian_content) {
            this.quanxian_content = quanxian_content;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setYuan_price(String yuan_price) {
            this.yuan_price = yuan_price;
        }
    }
}
