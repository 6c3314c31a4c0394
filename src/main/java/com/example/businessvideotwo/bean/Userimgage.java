/*
 * Holds a two-field response: an int code that reads 0 until set, and a file String that reads
 * null until set.
 */
package com.example.businessvideotwo.bean;

public class Userimgage {

    private int code;
    private String file;

    public int getCode() {
        return code;
    }

    public String getFile() {
        return file;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setFile(String file) {
        this.file = file;
    }
}
