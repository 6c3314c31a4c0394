/*
 * Holds a video's id, title, apply_fee and videofile; each field defaults to null.
 */
package com.example.businessvideotwo.date.bean

data class VideoDate(
    var id: Int? = null,
    var title: String? = null,
    var apply_fee: String? = null,
    var videofile: String? = null
)
