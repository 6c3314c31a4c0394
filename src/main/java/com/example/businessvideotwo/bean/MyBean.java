/*
 * Holds a response whose code and msg sit beside one ListBean object, not a collection despite the
 * field name list. That object carries profile strings such as nickName, phone, image and token,
 * plus create_time and user_time. All setters store values unchanged, and all getters return them
 * unchanged except getAgreement_no, which never returns null.
 */
package com.example.businessvideotwo.bean;

public class MyBean {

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

        private String agreement_no;
        private String create_time;
        private int id;
        private String image;
        private String nickName;
        private String phone;
        private String shengri;
        /**
         * Stored as given, with no expiry or format check; like every String getter here except
         * getAgreement_no, it returns null when the field is unset.
         */
        private String token;
        private String type;
        private String user_time;

        public String getAgreement_no() {
            // Maps a missing agreement_no to the empty string, so callers can use string methods
            // without a null check. The field itself still holds null, so an empty result can mean
            // either null or a stored empty value.
            return agreement_no == null ? "" : agreement_no;
        }

        public String getCreate_time() {
            return create_time;
        }

        public int getId() {
            return id;
        }

        public String getImage() {
            return image;
        }

        public String getNickName() {
            return nickName;
        }

        public String getPhone() {
            return phone;
        }

        public String getShengri() {
            return shengri;
        }

        public String getToken() {
            return token;
        }

        public String getType() {
            return type;
        }

        public String getUser_time() {
            return user_time;
        }

        public void setAgreement_no(String agreement_no) {
            this.agreement_no = agreement_no;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setShengri(String shengri) {
            this.shengri = shengri;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setUser_time(String user_time) {
            this.user_time = user_time;
        }
    }
}
