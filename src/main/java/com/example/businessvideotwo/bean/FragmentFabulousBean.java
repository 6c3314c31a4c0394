/*
 * Holds a three-level structure. The top object has an int code, a message string and one
 * ListBean. That ListBean holds paging counters beside a list of DataBean entries, and each entry
 * may carry one nested PinglunBean. Every level is plain fields with a matching getter and setter
 * and no other logic, so a reader walks down through getList(), getData() and getPinglun(), and a
 * caller fills it the same way. Nothing is checked or defaulted: ints start at 0, and every
 * reference, including the list and the nested beans, starts at null until set.
 */
package com.example.businessvideotwo.bean;

import java.util.List;

public class FragmentFabulousBean {

    private int code;
    /**
     * A single nested object, not a list. getList() returns null until setList is called, so
     * chained calls such as getList().getData() need a null check first.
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
         * The four paging counters are stored as given. The class does not relate them, so nothing
         * keeps current_page within last_page or total consistent with the size of data.
         */
        private int current_page;
        private int last_page;
        private int per_page;
        private int total;
        /**
         * getData returns this same List reference, so changes made to it through the getter show
         * up in the bean.
         */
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

            private String create_time;
            private String image;
            private String nickName;
            /**
             * At most one PinglunBean per entry; it stays null when none was set.
             */
            private PinglunBean pinglun;

            public String getCreate_time() {
                return create_time;
            }

            public String getImage() {
                return image;
            }

            public String getNickName() {
                return nickName;
            }

            public PinglunBean getPinglun() {
                return pinglun;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public void setNickName(String nickName) {
                this.nickName = nickName;
            }

            public void setPinglun(PinglunBean pinglun) {
                this.pinglun = pinglun;
            }

            public static class PinglunBean {

                private String content;
                private String image;
                private String nickName;

                public String getContent() {
                    return content;
                }

                public String getImage() {
                    return image;
                }

                public String getNickName() {
                    return nickName;
                }

                public void setContent(String content) {
                    this.content = content;
                }

                public void setImage(String image) {
                    this.image = image;
                }

                public void setNickName(String nickName) {
                    this.nickName = nickName;
                }
            }
        }
    }
}
