/*
 * Holds one page of sub-comment results, along with the paging counters for that page.
 */
package com.example.businessvideotwo.date.bean

/**
 * Every field has a default, so an omitted data list is null, not empty.
 */
data class SubCommentTotalData(
    val total:Int = 0, // 评论总数
    val per_page:Int = 0, // 每页的评论数量
    val current_page:Int = 0, // 当前页
    val last_page:Int = 0, // 最后一页
    val data:List<SubCommentDetailData>? = null // 评论数据
)
