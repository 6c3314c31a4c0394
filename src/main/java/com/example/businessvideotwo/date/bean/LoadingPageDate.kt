package com.example.businessvideotwo.date.bean

/**
 * desc   : 数据-广告页
 */
data class LoadingPageDate(
    var id : Int = 0,
    var app_id : Int = 0,
    var landing_image : String? = null,
    var video_id : Int? = null,
    var weight : Int? = null,
    var createtime : Int? = null,
    var updatetime : Int? = null,
    var deletetime : Int? = null,
    var app : AppDate? = null,
    var video : VideoDate? = null,
    var btn_desc : String? = null,
    var check_pay_status : Int? = null,
    var is_apply : Int? = null,//应用位置
    var is_jump_web : Int? = null,//是否跳转网页
    var is_jump_miniprogram : Int? = null,//是否跳转小程序

    var min_age : Int? = null,//最小年龄
)
