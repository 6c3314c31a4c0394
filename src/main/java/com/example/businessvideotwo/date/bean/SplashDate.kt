package com.example.businessvideotwo.date.bean

/**
 * 开屏数据
 */
data class SplashDate(
        /**
         * 开屏位ID
         */
        var id: Int = 0,
        /**
         * 开屏大图片
         */
        var login_image: String? = null,

        var login_price: String? = null,
        /**
         * 创建时间
         */
        var create_time: String? = null,

        var login_url: String? = null


)
