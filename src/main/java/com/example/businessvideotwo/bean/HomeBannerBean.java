/*
 * Holds a code, a message and a list of ListBean entries, each with an id, an image string and
 * three int fields, all reached through plain getters and setters with no checks or defaults.
 */
package com.example.businessvideotwo.bean;

import java.util.List;

public class HomeBannerBean {

    private int code;
    private String msg;
    /**
     * Here list is a List directly, with no paging layer, so getList() gives the entries
     * themselves. It is null until set.
     */
    private List<ListBean> list;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {

        /**
         * createtime, updatetime and vedio are primitive ints, so when unset they read as 0.
         */
        private int createtime;
        private int id;
        private String image;
        private int updatetime;
        private int vedio;

        public int getCreatetime() {
            return createtime;
        }

        public int getId() {
            return id;
        }

        public String getImage() {
            return image;
        }

        public int getUpdatetime() {
            return updatetime;
        }

        public int getVedio() {
            return vedio;
        }

        public void setCreatetime(int createtime) {
            this.createtime = createtime;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setUpdatetime(int updatetime) {
            this.updatetime = updatetime;
        }

        public void setVedio(int vedio) {
            this.vedio = vedio;
        }
    }
}
