/*
 * Holds a code, a message and one ListBean whose qrcode_image and wx strings match
 * JoinSuccessAfterBean's, plus four ints: admin_id, createtime, id and updatetime. The two
 * ListBean types are separate classes, so one cannot be used where the other is expected; values
 * have to be copied field by field.
 */
package com.example.businessvideotwo.bean;

public class JoinSuccessBean {

    private int code;
    /**
     * One ListBean object, null until setList is called.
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

        /**
         * The four ints read 0 when unset, so a 0 cannot be told apart from a stored zero. The two
         * strings read null.
         */
        private int admin_id;
        private int createtime;
        private int id;
        private String qrcode_image;
        private int updatetime;
        private String wx;

        public int getAdmin_id() {
            return admin_id;
        }

        public int getCreatetime() {
            return createtime;
        }

        public int getId() {
            return id;
        }

        public String getQrcode_image() {
            return qrcode_image;
        }

        public int getUpdatetime() {
            return updatetime;
        }

        public String getWx() {
            return wx;
        }

        public void setAdmin_id(int admin_id) {
            this.admin_id = admin_id;
        }

        public void setCreatetime(int createtime) {
            this.createtime = createtime;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setQrcode_image(String qrcode_image) {
            this.qrcode_image = qrcode_image;
        }

        public void setUpdatetime(int updatetime) {
            this.updatetime = updatetime;
        }

        public void setWx(String wx) {
            this.wx = wx;
        }
    }
}
