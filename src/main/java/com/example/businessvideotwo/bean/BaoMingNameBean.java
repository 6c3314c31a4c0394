/*
 * Response model for the enrolled course's name. The name sits in the nested list object and is
 * read as getList().getName().
 */
package com.example.businessvideotwo.bean;

/**
 * The enrolled course's name (api/index/baoMingName): {code, msg, list{name}}.
 */
public class BaoMingNameBean {

    private int code;
    private ListBean list;
    private String msg;

    public int getCode() {
        return code;
    }

    /**
     * Returns null if list was never set, so check it before reading the name.
     */
    public ListBean getList() {
        return list;
    }

    public String getMsg() {
        return msg;
    }

    public static class ListBean {

        private String name;

        public String getName() {
            return name;
        }
    }
}
