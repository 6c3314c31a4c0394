package com.example.businessvideotwo.date.bean

/**
 * Same paging shape as SubCommentTotalData, but its entries are RootCommentData rather than
 * SubCommentDetailData.
 */
data class VideoCommentData(
    var total:Int = 0, // 评论总数
    var per_page:Int = 0, // 每页的评论数量
    var current_page:Int = 0, // 当前页
    var last_page:Int = 0, // 最后一页
    var data:List<RootCommentData>? = null // 评论数据
)
