/*
 * Pairs a response code and msg with the vedio, zixun, pinlun, xihuan and company_info parts; only
 * code is non-null and reassignable.
 */
package com.example.businessvideotwo.date.bean

data class VideoDetailData(
    var code: Int = 0,
    val msg: String? = null,
    val vedio: VideoDetailVideoData? = null,
    val zixun: VideoDetailConsult? = null,
    val pinlun: VideoCommentData? = null,
    val xihuan: List<VideoLikeData>? = null,
    val company_info: CompayInfo? = null,
)
