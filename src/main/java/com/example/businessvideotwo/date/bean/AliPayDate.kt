/*
 * Holds one nullable pay_params string, null when not set.
 */
package com.example.businessvideotwo.date.bean

data class AliPayDate(
    var pay_params:String?=null
)
