package com.example.businessvideotwo.date.bean

/**
 * desc   : 根评论数据
 */
data class RootCommentData(
    var id:Int = 0,
    var image :String? = null,
    var nickName: String? = null,
    var zan_number : Int = 0,
    var content :String? = null,
    var time :String? = null,
    var pinglun : SubCommentData? = null,//评论的子级评论
    var pinlun_image :List<String>? = null,
    var zan_status :Int = 0
)
