/*
 * Gathers several independent parts into one object: an int code, a message, an int shu, one paged
 * VedioBean, a list of VedioDingBean entries and a list of XiaoxiBean entries. VedioBean wraps
 * paging counters around a list of DataBean entries. VedioDingBean repeats DataBean's fields as
 * its own class, so the two are not interchangeable even though their members match. The only
 * logic is in the getFeng_image methods of DataBean and VedioDingBean, which return an empty
 * string for a null field; every other getter returns the field as stored. Setting one part never
 * touches the others.
 */
package com.example.businessvideotwo.bean;

import java.util.List;

public class HomeIndexBean {

    private int code;
    private String msg;
    /**
     * A lone int next to the lists. Nothing in the class ties it to the size of vedio_ding or
     * xiaoxi, and it reads 0 when unset.
     */
    private int shu;
    /**
     * A single paged object that is null until setVedio is called. Reaching its entries through
     * getVedio().getData() needs a null check at both steps.
     */
    private VedioBean vedio;
    /**
     * A plain list with no paging counters, unlike vedio. getVedio_ding returns the stored
     * reference, so edits made through it change this bean.
     */
    private List<VedioDingBean> vedio_ding;
    private List<XiaoxiBean> xiaoxi;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public int getShu() {
        return shu;
    }

    public VedioBean getVedio() {
        return vedio;
    }

    public List<VedioDingBean> getVedio_ding() {
        return vedio_ding;
    }

    public List<XiaoxiBean> getXiaoxi() {
        return xiaoxi;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setShu(int shu) {
        this.shu = shu;
    }

    public void setVedio(VedioBean vedio) {
        this.vedio = vedio;
    }

    public void setVedio_ding(List<VedioDingBean> vedio_ding) {
        this.vedio_ding = vedio_ding;
    }

    public void setXiaoxi(List<XiaoxiBean> xiaoxi) {
        this.xiaoxi = xiaoxi;
    }

    public static class VedioBean {

        /**
         * Stored as set. No code here keeps current_page between 1 and last_page, or total equal
         * to the entry count.
         */
        private int current_page;
        private int last_page;
        private int per_page;
        private int total;
        private List<DataBean> data;

        public int getCurrent_page() {
            return current_page;
        }

        public int getLast_page() {
            return last_page;
        }

        public int getPer_page() {
            return per_page;
        }

        public int getTotal() {
            return total;
        }

        public List<DataBean> getData() {
            return data;
        }

        public void setCurrent_page(int current_page) {
            this.current_page = current_page;
        }

        public void setLast_page(int last_page) {
            this.last_page = last_page;
        }

        public void setPer_page(int per_page) {
            this.per_page = per_page;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public static class DataBean {

            /**
             * bo_number, ping_number and x_number are ints here but Strings in
             * FragmentRankingBean's DataBean. Copying between the two needs conversion, for
             * example Integer.parseInt on the String side, which throws NumberFormatException on
             * non-numeric text.
             */
            private int bo_number;
            private String content;
            private String create_time;
            private String ding;
            private String feng_image;
            private int id;
            private String image;
            private String jieshao;
            private int ping_number;
            private int sys_id;
            private String title;
            private String videofile;
            private int x_number;
            private String vedio_fen;

            public int getBo_number() {
                return bo_number;
            }

            public String getContent() {
                return content;
            }

            public String getCreate_time() {
                return create_time;
            }

            public String getDing() {
                return ding;
            }

            public String getFeng_image() {
                // Null becomes "" so callers can use the image string without a null check. Only
                // feng_image gets this treatment in this class, so getJieshao and getVedio_fen
                // below can still return null.
                if (feng_image==null){
                    return "";
                }
                return feng_image;
            }

            public int getId() {
                return id;
            }

            public String getImage() {
                return image;
            }

            /**
             * Returns null when unset, unlike getJieshao in FragmentRankingBean, which maps null
             * to an empty string.
             */
            public String getJieshao() {
                return jieshao;
            }

            public int getPing_number() {
                return ping_number;
            }

            public int getSys_id() {
                return sys_id;
            }

            public String getTitle() {
                return title;
            }

            /**
             * Also returns null when unset. Callers expecting the empty-string behaviour of
             * FragmentRankingBean's getVedio_fen must check for null here.
             */
            public String getVedio_fen() {
                return vedio_fen;
            }

            public String getVideofile() {
                return videofile;
            }

            public int getX_number() {
                return x_number;
            }

            public void setBo_number(int bo_number) {
                this.bo_number = bo_number;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public void setDing(String ding) {
                this.ding = ding;
            }

            public void setFeng_image(String feng_image) {
                this.feng_image = feng_image;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public void setJieshao(String jieshao) {
                this.jieshao = jieshao;
            }

            public void setPing_number(int ping_number) {
                this.ping_number = ping_number;
            }

            public void setSys_id(int sys_id) {
                this.sys_id = sys_id;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setVedio_fen(String vedio_fen) {
                this.vedio_fen = vedio_fen;
            }

            public void setVideofile(String videofile) {
                this.videofile = videofile;
            }

            public void setX_number(int x_number) {
                this.x_number = x_number;
            }
        }
    }

    /**
     * Declares the same fourteen fields and the same null-to-empty getFeng_image as
     * VedioBean.DataBean, but as a separate type. A DataBean therefore cannot be added to a
     * List<VedioDingBean>, and a field change in one class has to be repeated in the other to keep
     * them matching.
     */
    public static class VedioDingBean {

        private int bo_number;
        private String content;
        private String create_time;
        private String ding;
        private String feng_image;
        private int id;
        private String image;
        private String jieshao;
        private int ping_number;
        private int sys_id;
        private String title;
        private String videofile;
        private int x_number;
        private String vedio_fen;

        public int getBo_number() {
            return bo_number;
        }

        public String getContent() {
            return content;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getDing() {
            return ding;
        }

        public String getFeng_image() {
            // Same rule as DataBean.getFeng_image: an unset field returns "", and any set value,
            // including an empty one, is returned as is.
            if (feng_image==null){
                return "";
            }
            return feng_image;
        }

        public int getId() {
            return id;
        }

        public String getImage() {
            return image;
        }

        public String getJieshao() {
            return jieshao;
        }

        public int getPing_number() {
            return ping_number;
        }

        public int getSys_id() {
            return sys_id;
        }

        public String getTitle() {
            return title;
        }

        public String getVedio_fen() {
            return vedio_fen;
        }

        public String getVideofile() {
            return videofile;
        }

        public int getX_number() {
            return x_number;
        }

        public void setBo_number(int bo_number) {
            this.bo_number = bo_number;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public void setDing(String ding) {
            this.ding = ding;
        }

        public void setFeng_image(String feng_image) {
            this.feng_image = feng_image;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setJieshao(String jieshao) {
            this.jieshao = jieshao;
        }

        public void setPing_number(int ping_number) {
            this.ping_number = ping_number;
        }

        public void setSys_id(int sys_id) {
            this.sys_id = sys_id;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setVedio_fen(String vedio_fen) {
            this.vedio_fen = vedio_fen;
        }

        public void setVideofile(String videofile) {
            this.videofile = videofile;
        }

        public void setX_number(int x_number) {
            this.x_number = x_number;
        }
    }

    /**
     * Five plain fields with getters and setters and no defaults. id reads 0 and the strings read
     * null when unset.
     */
    public static class XiaoxiBean {

        private String content;
        private String create_time;
        private int id;
        private String jieshao;
        private String title;

        public String getContent() {
            return content;
        }

        public String getCreate_time() {
            return create_time;
        }

        public int getId() {
            return id;
        }

        public String getJieshao() {
            return jieshao;
        }

        public String getTitle() {
            return title;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setJieshao(String jieshao) {
            this.jieshao = jieshao;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
