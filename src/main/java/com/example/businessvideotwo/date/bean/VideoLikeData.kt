/*
 * Holds one video record: nullable text fields, integer counters that default to zero, and a
 * default on every property, so it can be built without arguments.
 */
package com.example.businessvideotwo.date.bean

/**
 * vedio_id is the only text property that can never be null.
 */
data class VideoLikeData (
    var id :Int = 0,
    var title :String? =  null,
    var image :String? =  null,
    var videofile :String? =  null,
    var bo_number :Int = 0,
    var ping_number :Int = 0,
    var x_number  :Int = 0,
    var content :String? =  null,
    var create_time :String? =  null,
    var sys_id :Int = 0,
    var ding :String? =  null,
    var jieshao :String? =  null,
    var vedio_fen :String?  = null,
    var shikan_fen : String? =  null,
    var vedio_id : String = "",
    var feng_image : String? =  null
)
