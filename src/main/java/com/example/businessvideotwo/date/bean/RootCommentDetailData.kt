package com.example.businessvideotwo.date.bean

/**
 * 视频评论弹窗主数据类
 */
data class RootCommentDetailData(
    /**
     * 评论id
     */
    val id: Int = 0,

    /**
     * 用户id
     */
    val uid: Int = 0,

    /**
     * 视频id
     */
    val vedio_id: Int = 0,

    /**
     * 父评论id
     */
    val pid: Int = 0,

    /**
     * 评论内容
     */
    val content: String? = null,

    /**
     * 评论时间
     */
    val time: String? = null,

    /**
     * 点赞数
     */
    val zan_number: Int = 0,

    /**
     * 视频评论id
     */
    val pinlun_id: Int = 0,

    /**
     * 顶级评论id
     */
    val dingji_pid: Int = 0,

    /**
     * 评论状态
     */
    val ping_status: String? = null,

    /**
     * 状态
     */
    val status: String? = null,

    /**
     * 用户头像
     */
    val user_image: String? = null,

    /**
     * 用户昵称
     */
    val nickName: String? = null,

    /**
     * 点赞状态
     */
    val zan_status: Int = 0
)
