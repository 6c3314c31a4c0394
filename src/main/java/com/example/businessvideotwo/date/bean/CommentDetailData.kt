/*
 * The code field defaults to 0, while msg, list and list2 default to null.
 */
package com.example.businessvideotwo.date.bean

data class CommentDetailData(
    var code:Int=0,
    var msg:String?=null,
    var list:RootCommentDetailData?=null,//根评论
    var list2:SubCommentTotalData?=null//子评论
)
