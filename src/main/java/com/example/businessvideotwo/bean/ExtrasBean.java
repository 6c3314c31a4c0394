/*
 * Holds the WeChat pay order reply, nested as data.msg, whose fields are the values a payment
 * request needs. Fields have no setters and are filled by Gson by name, and every value, the
 * timestamp included, is kept as a string.
 */
package com.example.businessvideotwo.bean;

import com.google.gson.annotations.SerializedName;

/**
 * WeChat order reply: data.msg holds the fields of the WeChat SDK's PayReq.
 */
public class ExtrasBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private MsgBean msg;

        public MsgBean getMsg() {
            return msg;
        }
    }

    public static class MsgBean {

        private String appid;
        private String noncestr;
        /**
         * package is a reserved word in Java, so the JSON key is mapped onto packageX through this
         * annotation; without it the field stays null.
         */
        @SerializedName("package")
        private String packageX;
        private String partnerid;
        private String prepayid;
        private String sign;
        /**
         * Sent as a string; the caller parses it as a long.
         */
        private String timestamp;

        public String getAppid() {
            return appid;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public String getPackageX() {
            return packageX;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public String getSign() {
            return sign;
        }

        public String getTimestamp() {
            return timestamp;
        }
    }
}
