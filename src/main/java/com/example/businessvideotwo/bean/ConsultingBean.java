/*
 * Holds the parsed customer service contacts reply: code and msg, plus one ListBean with the
 * service hours, phone and WeChat id. There are only getters, so a JSON parser fills each field
 * from the key of the same name.
 */
package com.example.businessvideotwo.bean;

/**
 * The customer service contacts (api/user/keFu): {code, msg, list{time_of, phone, wx}}.
 */
public class ConsultingBean {

    private int code;
    /**
     * A single object here, not an array of rows.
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

    public static class ListBean {

        private String time_of;
        private String phone;
        private String wx;

        public String getTime_of() {
            return time_of;
        }

        public String getPhone() {
            return phone;
        }

        public String getWx() {
            return wx;
        }
    }
}
