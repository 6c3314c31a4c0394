package com.example.businessvideotwo.bean;

/**
 * Response envelope with only a code and a message.
 */
public class BeanBean {

    /**
     * Gson fills these by field name; there are no setters.
     */
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
