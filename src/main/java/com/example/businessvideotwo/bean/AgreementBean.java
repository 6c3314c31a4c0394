package com.example.businessvideotwo.bean;

/**
 * An agreement's text (the URL handed to AgreementActivity): {code, msg, list{content}}, content
 * in HTML.
 */
public class AgreementBean {

    /**
     * Gson fills these by field name, so renaming them breaks parsing.
     */
    private int code;
    /**
     * Despite its name, list is one object, and it is null when the response has none.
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

        private String content;

        public String getContent() {
            return content;
        }
    }
}
