package com.example.businessvideotwo.date.bean

/**
 * 用于获取视频详情的咨询
 */
data class VideoDetailConsult(
    var id: Int = 0,
    var image: String? = null,
    var title : String? = null,
    var content: String? = null,
    var lianjie: String? = null,
    var xian_tim: Int = 0,
    var vedio_type: String? = null,
    var type_id: Int = 0,
    var status: String? = null,
    var create_time : String? = null,
    var anniu : String? = null,
)
