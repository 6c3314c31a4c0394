/*
 * Holds a response with code, msg and one ListBean object carrying id, image, create_time and two
 * parallel pairs, kefu1/kefu2 and phone1/phone2. Every field is a plain stored value, and nothing
 * links the pairs or checks their contents.
 */
package com.example.businessvideotwo.bean;

public class TopicPageBean {

    private int code;
    /**
     * Despite its name, this holds a single ListBean, not a collection. It is null until setList
     * is called, so getList().getImage() throws NullPointerException on an unset instance.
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

        private String create_time;
        private int id;
        private String image;
        private String kefu1;
        private String kefu2;
        /**
         * The phone fields are Strings, so leading zeros and separators survive as stored; no
         * format is checked.
         */
        private String phone1;
        private String phone2;

        public String getCreate_time() {
            return create_time;
        }

        public int getId() {
            return id;
        }

        public String getImage() {
            return image;
        }

        public String getKefu1() {
            return kefu1;
        }

        public String getKefu2() {
            return kefu2;
        }

        public String getPhone1() {
            return phone1;
        }

        public String getPhone2() {
            return phone2;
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

        public void setKefu1(String kefu1) {
            this.kefu1 = kefu1;
        }

        public void setKefu2(String kefu2) {
            this.kefu2 = kefu2;
        }

        public void setPhone1(String phone1) {
            this.phone1 = phone1;
        }

        public void setPhone2(String phone2) {
            this.phone2 = phone2;
        }
    }
}
