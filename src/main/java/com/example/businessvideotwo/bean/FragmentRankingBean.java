/*
 * Holds the same outer shape as FragmentFabulousBean: a code, a message and one ListBean of paging
 * counters plus a list of DataBean entries, but each entry carries a wider set of fields. Access
 * is plain getters and setters with one exception: getFeng_image, getJieshao and getVedio_fen turn
 * a null field into an empty string. Callers of those three never receive null, while every other
 * reference getter can return it. Counts such as bo_number, ping_number and x_number are held as
 * strings here, unlike the int fields of the same names in HomeIndexBean, so values cannot move
 * between the two without conversion.
 */
package com.example.businessvideotwo.bean;

import java.util.List;

public class FragmentRankingBean {

    private int code;
    /**
     * One ListBean object rather than a list; it is null until setList is called.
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
         * The paging counters are stored as set, with no check tying them to each other or to
         * data.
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
             * Kept as a String, so any arithmetic on it needs parsing first. The getter returns
             * null when nothing was set.
             */
            private String bo_number;
            private String content;
            private String create_time;
            private String ding;
            private String feng_image;
            /**
             * id and sys_id are primitive ints, so an unset value reads as 0 rather than null.
             */
            private int id;
            private String image;
            private String jieshao;
            private String ping_number;
            private int sys_id;
            private String title;
            private String videofile;
            private String x_number;
            private String vedio_fen;

            public String getBo_number() {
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
                // Null is mapped to "" so a caller can use the result directly without a null
                // check, for example calling length() on it. An empty string that was set
                // explicitly comes back unchanged.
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
                // Same null-to-empty rule as getFeng_image: an unset field returns "", and a set
                // value is returned as is.
                if (jieshao==null){
                    return "";
                }
                return jieshao;
            }

            public String getPing_number() {
                return ping_number;
            }

            public int getSys_id() {
                return sys_id;
            }

            public String getTitle() {
                return title;
            }

            public String getVideofile() {
                return videofile;
            }

            public String getX_number() {
                return x_number;
            }

            public void setBo_number(String bo_number) {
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

            public void setPing_number(String ping_number) {
                this.ping_number = ping_number;
            }

            public void setSys_id(int sys_id) {
                this.sys_id = sys_id;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setVideofile(String videofile) {
                this.videofile = videofile;
            }

            public void setX_number(String x_number) {
                this.x_number = x_number;
            }

            /**
             * The third getter with the null-to-empty rule. The setter below stores null as given,
             * so the mapping happens only on read.
             */
            public String getVedio_fen() {
                if (vedio_fen==null){
                    return "";
                }
                return vedio_fen;
            }

            public void setVedio_fen(String vedio_fen) {
                this.vedio_fen = vedio_fen;
            }
        }
    }
}
