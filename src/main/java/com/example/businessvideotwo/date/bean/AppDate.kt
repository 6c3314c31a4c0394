/*
 * Holds five nullable app fields, each null by default, so the class can be built with no
 * arguments.
 */
package com.example.businessvideotwo.date.bean

data class AppDate(
    var id:Int?=null,
    var app_name:String?=null,
    var app_system_type:String?=null,
    var app_bundle_label:String?=null,
    var app_system_type_text:String?=null
)
