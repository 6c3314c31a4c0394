/*
 * Holds one video's detail record, and every property has a default, so an instance can be built
 * empty and filled later.
 */
package com.example.businessvideotwo.date.bean

/**
 * Plain Int fields default to 0, but is_jump_web, is_jump_miniprogram and min_age default to null,
 * so readers must handle null apart from 0.
 */
data class VideoDetailVideoData(

    //基础字段
    var id:Int = 0,
    var title:String? = null,
    var image:String? = null,
    var videofile:String? = null,
    var bo_number:Int = 0,
    var zan_number:Int = 0,
    var ping_number:Int = 0,
    var introduce_image:String? = null,
    var x_number:Int = 0,
    var shoucang:Int = 0,
    var content:String? = null,
    var create_time:String? = null,

    var sys_id:Int = 0,

    var ding:String? = null,
    var jieshao:String? = null,
    var vedio_fen:String? = null,
    var shikan_fen:String? = null,

    var zan:Int = 0,
    var shoucang_number:Int = 0,

    var check_pay_status:Int = 0,
    var is_apply:Int = 0,
    var is_jump_web:Int? = null,
    var is_jump_miniprogram:Int? = null,
    var min_age:Int? = null // 适合年龄
)
