package com.example.businessvideotwo.bean;

/**
 * Alipay order reply: data is the order string handed to the Alipay SDK.
 */
public class ZfbBean {

    /**
     * Null when the reply has no data key.
     */
    private String data;

    public String getData() {
        return data;
    }
}
