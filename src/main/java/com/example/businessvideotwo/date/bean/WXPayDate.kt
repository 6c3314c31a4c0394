/*
 * Holds payment parameters parsed by Gson, where every property is nullable and defaults to null.
 */
package com.example.businessvideotwo.date.bean

import com.google.gson.annotations.SerializedName

/**
 * packageValue carries the JSON key package, which is a Kotlin keyword.
 */
data class WXPayDate(
    var sub_appid: Any? = null,
    private var sub_mch_id: Any? = null,
    var partnerid: String? = null,
    var prepayid: String? = null,
    @SerializedName("package")
    var packageValue: String? = null,
    var timestamp: Int? = null,
    var appid: String? = null,
    var noncestr: String? = null,
    var sign: String? = null
)
