/*
 * The Int fields default to 0, and wx and qrcode_image default to null.
 */
package com.example.businessvideotwo.date.bean

data class JoinCourseDate(
    var id:Int=0,
    var admin_id:Int=0,
    var wx:String?=null,
    var qrcode_image:String?=null,
    var createtime:Int=0,
    var updatetime:Int=0
)
