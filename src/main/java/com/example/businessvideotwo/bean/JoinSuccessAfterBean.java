/*
 * Holds a code, a message and one ListBean that carries two strings, qrcode_image and wx. Every
 * member is a plain getter or setter. The ListBean is null until set, so getList().getWx() needs a
 * null check first.
 */
package com.example.businessvideotwo.bean;

public class JoinSuccessAfterBean {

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

        private String qrcode_image;
        private String wx;

        public String getQrcode_image() {
            return qrcode_image;
        }

        public String getWx() {
            return wx;
        }

        public void setQrcode_image(String qrcode_image) {
            this.qrcode_image = qrcode_image;
        }

        public void setWx(String wx) {
            this.wx = wx;
        }
    }
}
