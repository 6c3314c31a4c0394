package com.example.businessvideotwo.date.bean

/**
 * Every property has a default, so a missing field decodes to zero or null rather than failing; a
 * zero id or pid cannot be told apart from an absent one.
 */
data class SubCommentDetailData(
    val id:Int = 0, // 评论ID
    val uid:Int = 0, // 用户ID
    val vedio_id:Int = 0, // 视频ID
    val pid:Int = 0,  // 父ID
    val content:String? = null, // 评论内容
    val time:String? = null, // 评论时间
    val zan_number:Int = 0, // 评论点赞数量
    val pinlun_id:Int = 0, // 回复的评论id
    val dingji_pid:Int = 0, // 顶级评论id
    val ping_status:String? = null, // 评论状态
    val status:String? = null, // 状态
    val user_image:String? = null, // 评论用户头像
    val nickName:String? = null, // 评论昵称
    val nickName2:String? = null, // 回复昵称
    val zan_status:Int = 0, // 当前用户是否已点赞
)
