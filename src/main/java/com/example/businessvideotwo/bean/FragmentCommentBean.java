/*
 * Holds one parsed page of replies to the user's comments: code and msg, then list.data with one
 * DataBean per reply. Each reply carries its author's avatar, nickname, text and time, beside a
 * nested PinglunBean for the comment it answers. There are only getters, so the parser fills every
 * field from the key of the same name.
 */
package com.example.businessvideotwo.bean;

import java.util.List;

/**
 * Reply of api/index/pinLunXiaoXi: a page of replies other users wrote to the user's comments,
 * each with the comment it answers (pinglun).
 */
public class FragmentCommentBean {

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

    public static class ListBean {

        /**
         * One entry per reply on this page, in the server's order.
         */
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {

            /**
             * These belong to the reply's author, while pinglun holds the answered comment's own
             * image, nickName and content.
             */
            private String image;
            private String nickName;
            private String content;
            private String time;
            /**
             * A row that shows both the reply and what it answers reads this second level.
             */
            private PinglunBean pinglun;

            public String getImage() {
                return image;
            }

            public String getNickName() {
                return nickName;
            }

            public String getContent() {
                return content;
            }

            public String getTime() {
                return time;
            }

            public PinglunBean getPinglun() {
                return pinglun;
            }

            public static class PinglunBean {

                private String image;
                private String nickName;
                private String content;

                public String getImage() {
                    return image;
                }

                public String getNickName() {
                    return nickName;
                }

                public String getContent() {
                    return content;
                }
            }
        }
    }
}
