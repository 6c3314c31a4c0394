/*
 * Holds a login reply's fields; code defaults to 0, the strings to null.
 */
package com.example.businessvideotwo.date.bean

data class LoginBackDate(
    var code: Int = 0,
    var msg: String? = null,
    var list: String? = null,
    var captcha: String? = null,
    var token: String? = null,
)
