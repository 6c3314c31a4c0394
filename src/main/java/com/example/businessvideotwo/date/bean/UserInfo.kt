package com.example.businessvideotwo.date.bean

/**
 * Only id has a default, so the other properties must be supplied, though each may be null.
 */
data class UserInfo(
    var id:Int = 0, //用户编号
    var nickName:String?, //昵称
    var phone:String?, //手机号
    var image:String?, // 用户头像
    var type:String?, // 注册类型
    var create_time:String?, // 注册时间
    var token:String?, // token
    var user_time:String?, // 会员到期时间(会员类型)
    var shengri:String?, // 用户生日
    var agreement_no:String? // 注册协议

)
