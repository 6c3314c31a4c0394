/*
 * Holds six independent values, each with a plain getter and setter and no nested types: the
 * strings code, msg, requestId, vendorName and carrierFailedResultData, and the int requestCode.
 */
package com.example.businessvideotwo.bean;

public class LoginTokenBean {

    private String carrierFailedResultData;
    /**
     * code is a String here while requestCode is an int, so code cannot be compared with an int
     * value without parsing. The two are separate fields with no link between them.
     */
    private String code;
    private String msg;
    private int requestCode;
    private String requestId;
    private String vendorName;

    public String getCarrierFailedResultData() {
        return carrierFailedResultData;
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public int getRequestCode() {
        return requestCode;
    }

    public String getRequestId() {
        return requestId;
    }

    public String getVendorName() {
        return vendorName;
    }

    public void setCarrierFailedResultData(String carrierFailedResultData) {
        this.carrierFailedResultData = carrierFailedResultData;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setRequestCode(int requestCode) {
        this.requestCode = requestCode;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public void setVendorName(String vendorName) {
        this.vendorName = vendorName;
    }
}
