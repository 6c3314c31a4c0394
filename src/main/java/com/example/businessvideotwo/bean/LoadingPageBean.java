/*
 * Holds a code, a message, a time string and a list of DataDTO entries. Each entry links an app,
 * through one AppDTO, and a video, through one VideoDTO, alongside its own ids, flags and
 * timestamps. Every numeric field here is a boxed Integer, so an unset value reads as null rather
 * than 0. Members are plain getter and setter pairs with no checks, and the getters return the
 * nested objects and the list as stored.
 */
package com.example.businessvideotwo.bean;

import java.util.List;

public class LoadingPageBean {

    /**
     * An Integer rather than an int. Comparing it with == 200 or assigning it to an int unboxes
     * it, which throws NullPointerException when code was never set, so check for null first.
     */
    private Integer code;
    private String msg;
    /**
     * A String, unlike the Integer timestamp fields in DataDTO, so the two cannot be compared
     * without conversion.
     */
    private String time;
    private List<DataDTO> data;

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public List<DataDTO> getData() {
        return data;
    }

    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    public static class DataDTO {

        /**
         * All numeric fields here are Integer and may be null. For example, if weight is unset,
         * weight.compareTo(other) throws, so sorting entries by weight needs a null-aware
         * comparator.
         */
        private Integer id;
        private Integer video_id;
        private Integer weight;
        private Integer createtime;
        private Integer updatetime;
        /**
         * Declared as Object, so the getter gives no type information. Any use needs an instanceof
         * check before a cast, and the value is null when unset.
         */
        private Object deletetime;
        /**
         * is_apply and check_pay_status are Integer values with no named constants here, so the
         * class itself gives no meaning to any particular number.
         */
        private Integer is_apply;
        private String btn_desc;
        /**
         * app_id is stored separately from app. Nothing keeps it equal to app.getId(), and either
         * can be null on its own.
         */
        private Integer app_id;
        private Integer check_pay_status;
        private String landing_image;
        private AppDTO app;
        /**
         * app and video are single nested objects, each null until set, so getVideo().getTitle()
         * needs a null check on getVideo().
         */
        private VideoDTO video;

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public Integer getVideo_id() {
            return video_id;
        }

        public void setVideo_id(Integer video_id) {
            this.video_id = video_id;
        }

        public Integer getWeight() {
            return weight;
        }

        public void setWeight(Integer weight) {
            this.weight = weight;
        }

        public Integer getCreatetime() {
            return createtime;
        }

        public void setCreatetime(Integer createtime) {
            this.createtime = createtime;
        }

        public Integer getUpdatetime() {
            return updatetime;
        }

        public void setUpdatetime(Integer updatetime) {
            this.updatetime = updatetime;
        }

        public Object getDeletetime() {
            return deletetime;
        }

        public void setDeletetime(Object deletetime) {
            this.deletetime = deletetime;
        }

        public Integer getIs_apply() {
            return is_apply;
        }

        public void setIs_apply(Integer is_apply) {
            this.is_apply = is_apply;
        }

        public String getBtn_desc() {
            return btn_desc;
        }

        public void setBtn_desc(String btn_desc) {
            this.btn_desc = btn_desc;
        }

        public Integer getApp_id() {
            return app_id;
        }

        public void setApp_id(Integer app_id) {
            this.app_id = app_id;
        }

        public Integer getCheck_pay_status() {
            return check_pay_status;
        }

        public void setCheck_pay_status(Integer check_pay_status) {
            this.check_pay_status = check_pay_status;
        }

        public String getLanding_image() {
            return landing_image;
        }

        public void setLanding_image(String landing_image) {
            this.landing_image = landing_image;
        }

        public AppDTO getApp() {
            return app;
        }

        public void setApp(AppDTO app) {
            this.app = app;
        }

        public VideoDTO getVideo() {
            return video;
        }

        public void setVideo(VideoDTO video) {
            this.video = video;
        }

        public static class AppDTO {

            private Integer id;
            private String app_name;
            private String app_system_type_text;
            private String app_system_type;
            private String app_bundle_label;

            public Integer getId() {
                return id;
            }

            public void setId(Integer id) {
                this.id = id;
            }

            public String getApp_name() {
                return app_name;
            }

            public void setApp_name(String app_name) {
                this.app_name = app_name;
            }

            public String getApp_system_type_text() {
                return app_system_type_text;
            }

            public void setApp_system_type_text(String app_system_type_text) {
                this.app_system_type_text = app_system_type_text;
            }

            public String getApp_system_type() {
                return app_system_type;
            }

            public void setApp_system_type(String app_system_type) {
                this.app_system_type = app_system_type;
            }

            public String getApp_bundle_label() {
                return app_bundle_label;
            }

            public void setApp_bundle_label(String app_bundle_label) {
                this.app_bundle_label = app_bundle_label;
            }
        }

        public static class VideoDTO {

            private Integer id;
            private String title;
            /**
             * apply_fee is a String, so numeric use needs parsing. The getter returns null if the
             * field was never set.
             */
            private String apply_fee;

            public Integer getId() {
                return id;
            }

            public void setId(Integer id) {
                this.id = id;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getApply_fee() {
                return apply_fee;
            }

            public void setApply_fee(String apply_fee) {
                this.apply_fee = apply_fee;
            }
        }
    }
}
