/*
 * Declares the app's HTTP API as a Retrofit interface. Each suspend method maps to one POST
 * endpoint under the base URL Retrofit is built with, so callers must invoke it from a coroutine.
 * Every method except getSplash sends its arguments as form fields; getSplash has no fields, so it
 * carries no @FormUrlEncoded, which Retrofit rejects on a method without any @Field. Results come
 * back wrapped in Retrofit's Response, so a caller checks the HTTP status before reading the
 * parsed body. That body is one of the two envelopes below or a bean type returned as is. The
 * session token travels as an ordinary form field named token, not a header.
 */
package com.example.businessvideotwo.net

import androidx.annotation.Keep
import com.example.businessvideotwo.date.bean.AliPayDate
import com.example.businessvideotwo.date.bean.CommentDetailData
import com.example.businessvideotwo.date.bean.JoinCourseDate
import com.example.businessvideotwo.date.bean.LoadingPageDate
import com.example.businessvideotwo.date.bean.LoginBackDate
import com.example.businessvideotwo.date.bean.SplashDate
import com.example.businessvideotwo.date.bean.UserInfo
import com.example.businessvideotwo.date.bean.VideoDetailData
import com.example.businessvideotwo.date.bean.WXPayDate
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

// 【关键】使用接口定义API，Retrofit库会帮你实现它
interface ApiService {
    // 【API服务接口】定义所有网络请求的接口方法
    // @keep注解：防止代码混淆时被删除
    @Keep
    data class OldPostResponse<T>(val code: Int, val msg: String, val list: T)
    /**
     * Newer envelope: same code and msg as OldPostResponse, plus a time string, with the payload
     * under data instead of list, so the JSON key names must match these property names.
     */
    @Keep
    data class PostResponse<T>(val code: Int, val msg: String, val time: String, val data: T)

    // 【关键】这是一个网络请求方法
    // @POST：表示这是一个POST请求
    // "api/login/loginImage"：这是接口路径，对应服务器地址
    // suspend：这是Kotlin协程的关键词，表示这个函数是异步的
    @POST("api/login/loginImage")
    suspend fun getSplash(): Response<OldPostResponse<SplashDate>>

    // 【关键】这是一个网络请求方法
    // @POST：表示这是一个POST请求
    // @FormUrlEncoded：表示请求体是表单格式
    // "api/login/login"：这是接口路径，对应服务器地址
    // suspend：这是Kotlin协程的关键词，表示这个函数是异步的
    @FormUrlEncoded
    @POST("api/login/login")
    suspend fun login(@Field("name") name: String,
                      @Field("phone") phone: String,
                      @Field("captcha") code: String,
                      @Field("qudao") qudao: String,
                      @Field("app_bundle_id") appBundleId: String,
                      @Field("android_id") androidId: String,
                      @Field("oaid") oaid: String): Response<LoginBackDate>


    // 【关键】这是另一个网络请求方法，用来获取验证码
    @FormUrlEncoded
    @POST("api/login/captcha")
    suspend fun requestCaptcha(
        @Field("phone") phone: String
    ): Response<OldPostResponse<String?>>


    // 获取用户信息
    @POST("api/user/userIndex")
    @FormUrlEncoded
    suspend fun getUserInfo(@Field("token") token: String): Response<OldPostResponse<UserInfo>>


    /**
     * Returns VideoDetailData directly rather than inside an envelope, and page is sent as text,
     * so a caller passing page 2 sends "page=2".
     */
    @POST("api/index/vedioDetail")
    @FormUrlEncoded
    suspend fun getVideoDetail(
        @Field("token") token: String,
        @Field("id") id: String,
        @Field("app_bundle_label") appBundleLabel: String,
        @Field("page") page: String
    ): Response<VideoDetailData>

    /**
     * The payload is a list, so an empty landing-page set parses as an empty list rather than
     * null.
     */
    @FormUrlEncoded
    @POST("api/yzx/landing_page/getLandingPageList")
    suspend fun getLandingPageList(
        @Field("token") token: String,
        @Field("app_bundle_label") appBundleLabel: String,
        @Field("system_type") systemType: String
    ): Response<PostResponse<List<LoadingPageDate>>>

    /**
     * time is a plain string field; a caller sending "0" sends exactly that text.
     */
    @FormUrlEncoded
    @POST("api/index/apply")
    suspend fun applyJoinCourse(
        @Field("token") token: String,
        @Field("id") id: String,
        @Field("time") time: String,
        @Field("age_range") ageRange: String
    ): Response<OldPostResponse<JoinCourseDate>>

    /**
     * Shares its path with createAliOrder; only the declared result type differs, and pay_type is
     * what tells the server which payment data to return. The Int fields are written as decimal
     * text in the form body.
     */
    @FormUrlEncoded
    @POST("api/yzx/apply_order/createOrder")
    suspend fun createWxOrder(
        @Field("token") token: String,
        @Field("age_range") ageRange: String,
        @Field("video_id") videoId: String,
        @Field("pay_type") payType: String,
        @Field("app_bundle_id") appBundleId: String,
        @Field("landing_page_id") landingPageId: Int,
        @Field("source") source: Int
    ): Response<PostResponse<WXPayDate>>

    /**
     * Same request shape as createWxOrder, but parses the data field as AliPayDate, so the
     * pay_type value sent must match the result type chosen here.
     */
    @FormUrlEncoded
    @POST("api/yzx/apply_order/createOrder")
    suspend fun createAliOrder(
        @Field("token") token: String,
        @Field("age_range") ageRange: String,
        @Field("video_id") videoId: String,
        @Field("pay_type") payType: String,
        @Field("app_bundle_id") appBundleId: String,
        @Field("landing_page_id") landingPageId: Int,
        @Field("source") source: Int
    ): Response<PostResponse<AliPayDate>>

    /**
     * Uses the newer PostResponse envelope with a nullable data string, so a null data value does
     * not fail parsing.
     */
    @FormUrlEncoded
    @POST("api/yzx/count/createNonageApplyRecord")
    suspend fun createMinorApplyRecord(
        @Field("token") token: String,
        @Field("id") id: String,
        @Field("age_range") ageRange: String
    ): Response<PostResponse<String?>>

    /**
     * Watch time is sent as a string field; no unit or format is checked on this side.
     */
    @FormUrlEncoded
    @POST("api/tongji/shiTime")
    suspend fun reportWatchTime(
        @Field("token") token: String,
        @Field("time") time: String
    ): Response<OldPostResponse<String?>>

    /**
     * Only the token identifies what is reported.
     */
    @FormUrlEncoded
    @POST("api/tongji/wanBo")
    suspend fun reportPlayFinish(
        @Field("token") token: String
    ): Response<OldPostResponse<String?>>

    /**
     * Like reportPlayFinish, the token is the only field.
     */
    @FormUrlEncoded
    @POST("api/tongji/liuImage")
    suspend fun recordImageBrowse(
        @Field("token") token: String
    ): Response<OldPostResponse<String?>>

    /**
     * The client supplies its own ip value as a form field.
     */
    @FormUrlEncoded
    @POST("api/tongji/tongJiPv")
    suspend fun reportPageView(
        @Field("token") token: String,
        @Field("ip") ip: String
    ): Response<OldPostResponse<String?>>

    /**
     * The Kotlin name is videoId, but the form key is "id", so the server sees id=<video id>.
     */
    @FormUrlEncoded
    @POST("api/index/dianZan")
    suspend fun likeVideo(
        @Field("token") token: String,
        @Field("id") videoId: String
    ): Response<OldPostResponse<String?>>

    /**
     * Same form shape as likeVideo, a token plus the video id under the key "id".
     */
    @FormUrlEncoded
    @POST("api/index/shouCang")
    suspend fun addFavorite(
        @Field("token") token: String,
        @Field("id") videoId: String
    ): Response<OldPostResponse<String?>>

    /**
     * content and image are non-null, so both keys are always sent, and an empty string goes out
     * as an empty value.
     */
    @FormUrlEncoded
    @POST("api/index/huiFu")
    suspend fun replyComment(
        @Field("token") token: String,
        @Field("pinlun_id") commentId: String,
        @Field("content") content: String,
        @Field("image") image: String
    ): Response<OldPostResponse<String?>>

    /**
     * The form key is spelled vedio_id and must match the server exactly.
     */
    @FormUrlEncoded
    @POST("api/index/pinLun")
    suspend fun postComment(
        @Field("token") token: String,
        @Field("vedio_id") videoId: String,
        @Field("content") content: String,
        @Field("image") image: String
    ): Response<OldPostResponse<String?>>

    /**
     * The comment id goes out under the key "id", the same key the video calls use.
     */
    @FormUrlEncoded
    @POST("api/index/pinLunZan")
    suspend fun likeComment(
        @Field("token") token: String,
        @Field("id") commentId: String
    ): Response<OldPostResponse<String?>>

    /**
     * Like getVideoDetail, this returns its bean unwrapped and sends page as text.
     */
    @FormUrlEncoded
    @POST("api/index/pinLunDetail")
    suspend fun getCommentDetail(
        @Field("token") token: String,
        @Field("id") commentId: String,
        @Field("page") page: String
    ): Response<CommentDetailData>

    /**
     * The video id is sent under the key "id", and the result carries only a nullable string.
     */
    @FormUrlEncoded
    @POST("api/index/zuJi")
    suspend fun getFootprint(
        @Field("token") token: String,
        @Field("id") videoId: String
    ): Response<OldPostResponse<String?>>

    /**
     * The parameter named userId is sent under the key "id" to an endpoint under api/user.
     */
    @FormUrlEncoded
    @POST("api/user/shouCangEdit")
    suspend fun editCollect(
        @Field("token") token: String,
        @Field("id") userId: String
    ): Response<OldPostResponse<String?>>
}
