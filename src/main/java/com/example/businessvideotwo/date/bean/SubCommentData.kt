package com.example.businessvideotwo.date.bean

/**
 * 子级评论数据
 */
data class SubCommentData(
        /**
         * 评论id
         */
        var id :Int=0,
        /**
         * 评论头像
         */
        var image :String?=null,
        /**
         * 评论昵称
         */
        var nickName :String?=null,
        /**
         * 点赞数量
         */
        var zan_number :Int=0,
        /**
         * 评论内容
         */
        var content :String?=null,
        /**
         * 评论时间
         */
        var time :String?=null,
        /**
         * 评论图片地址
         */
        var pinlun_image :List<String>?=null,
        /**
         * 点赞状态
         */
        var zan_status :Int=0,
)
