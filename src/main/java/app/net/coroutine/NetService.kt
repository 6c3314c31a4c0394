package app.net.coroutine

import com.example.businessvideotwo.date.bean.AliPayDate
import com.example.businessvideotwo.date.bean.CommentDetailData
import com.example.businessvideotwo.date.bean.JoinCourseDate
import com.example.businessvideotwo.date.bean.LoadingPageDate
import com.example.businessvideotwo.date.bean.LoginBackDate
import com.example.businessvideotwo.date.bean.SplashDate
import com.example.businessvideotwo.date.bean.UserInfo
import com.example.businessvideotwo.date.bean.VideoDetailData
import com.example.businessvideotwo.date.bean.WXPayDate
import app.net.ServerOverride
import com.example.businessvideotwo.net.ApiService
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * 网络总管
 */
object NetService {

    private val service: ApiService = Retrofit.Builder()
        .client(
            OkHttpClient.Builder()
                .addInterceptor(HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BASIC))
                .let { ServerOverride.apply(it) }
                .build()
        )
        .baseUrl("http://videoapp.example/")
        .addConverterFactory(GsonConverterFactory.create(Gson()))
        .build()
        .create(ApiService::class.java)

    // 1 请求验证码
    suspend fun getCaptcha(
        number: String
    ): ApiService.OldPostResponse<String?> = withContext(Dispatchers.IO) {
        service.requestCaptcha(number).body()!!
    }

    // 2 提交登录信息
    suspend fun login(
        name: String,
        phone: String,
        code: String,
        captcha: String,
        openId: String,
        unionId: String,
        channel: String?
    ): LoginBackDate = withContext(Dispatchers.IO) {
        service.login(name, phone, code, captcha, openId, unionId, channel ?: "").body()!!
    }

    // 3 提交未成年人信息
    suspend fun reportMinor(
        token: String,
        city: String,
        age: String
    ): ApiService.PostResponse<String?> = withContext(Dispatchers.IO) {
        service.createMinorApplyRecord(token, city, age).body()!!
    }

    // 4 获取用户信息
    suspend fun postUserInfo(
        toke: String
    ): ApiService.OldPostResponse<UserInfo> = withContext(Dispatchers.IO) {
        service.getUserInfo(toke).body()!!
    }

    // 5 获取闪屏页数据
    suspend fun getSplashDate(
    ): ApiService.OldPostResponse<SplashDate> = withContext(Dispatchers.IO) {
        service.getSplash().body()!!
    }

    // 6 提交用户闪屏点击率
    suspend fun postStatisticUserPv(
        token: String, ip: String
    ): ApiService.OldPostResponse<String?> = withContext(Dispatchers.IO) {
        service.reportPageView(token, ip).body()!!
    }

    // 7 获取落地或视频详情页列表
    suspend fun getLandingPageList(
        token: String, pageType: String
    ): ApiService.PostResponse<List<LoadingPageDate>> = withContext(Dispatchers.IO) {
        service.getLandingPageList(token, pageType, "android").body()!!
    }

    // 8 足迹
    suspend fun postFootPrint(
        token: String, videoId: String
    ): ApiService.OldPostResponse<String?> = withContext(Dispatchers.IO) {
        service.getFootprint(token, videoId).body()!!
    }

    // 9 创建阿里支付宝订单
    suspend fun createAliPayOrder(
        token: String,
        ageRange: String,
        courseId: String,
        courseName: String,
        totalAmount: String,
        deviceType: Int,
        payType: Int
    ): ApiService.PostResponse<AliPayDate> = withContext(Dispatchers.IO) {
        service.createAliOrder(
            token,
            ageRange,
            courseId,
            courseName,
            totalAmount,
            deviceType,
            payType
        ).body()!!
    }

    // 10 创建微信支付订单
    suspend fun createWXPayOrder(
        token: String,
        ageRange: String,
        courseId: String,
        courseName: String,
        totalAmount: String,
        deviceType: Int,
        payType: Int
    ): ApiService.PostResponse<WXPayDate> = withContext(Dispatchers.IO) {
        service.createWxOrder(
            token,
            ageRange,
            courseId,
            courseName,
            totalAmount,
            deviceType,
            payType
        ).body()!!
    }

    // 11 量流图
    suspend fun postFlowChart(
        token: String
    ): ApiService.OldPostResponse<String?> = withContext(Dispatchers.IO) {
        service.recordImageBrowse(token).body()!!
    }

    // 12 视频评论
    suspend fun postVideoComment(
        token: String, videoId: String, content: String, at: String
    ): ApiService.OldPostResponse<String?> = withContext(Dispatchers.IO) {
        service.postComment(token, videoId, content, at).body()!!
    }

    // 13 显示评论详细回复
    suspend fun postCommentDetail(
        token: String, id: String, currentPageNum: String
    ): CommentDetailData = withContext(Dispatchers.IO) {
        service.getCommentDetail(token, id, currentPageNum).body()!!
    }

    // 14 一级评论回复
    suspend fun postCommentReply(
        token: String, parentId: String, content: String, at: String
    ): ApiService.OldPostResponse<String?> = withContext(Dispatchers.IO) {
        service.replyComment(token, parentId, content, at).body()!!
    }

    //15 获取视频详情
    suspend fun getVideoDetail(
        token: String, videoId: String, channel: String, pager: String
    ): VideoDetailData = withContext(Dispatchers.IO) {
        service.getVideoDetail(token, videoId, channel, pager).body()!!
    }

    //16 加入课程
    suspend fun joinCourse(
        token: String, id: String, courseId: String, weight: String
    ): ApiService.OldPostResponse<JoinCourseDate> = withContext(Dispatchers.IO) {
        service.applyJoinCourse(token, id, courseId, weight).body()!!
    }

    //17 视频点赞
    suspend fun postVideoLike(
        token: String, videoId: String
    ): ApiService.OldPostResponse<String?> = withContext(Dispatchers.IO) {
        service.likeVideo(token, videoId).body()!!
    }

    //18 记录录播放时间
    suspend fun postVideoPlayTime(
        token: String, videoId: String
    ): ApiService.OldPostResponse<String?> = withContext(Dispatchers.IO) {
        service.reportWatchTime(token, videoId).body()!!
    }

    //19 视频一观播放结束记录
    suspend fun postVideoPlayEnd(
        token: String
    ): ApiService.OldPostResponse<String?> = withContext(Dispatchers.IO) {
        service.reportPlayFinish(token).body()!!
    }

    //20 点赞评论接口
    suspend fun postCommentLike(
        token: String, id: String
    ): ApiService.OldPostResponse<String?> = withContext(Dispatchers.IO) {
        service.likeComment(token, id).body()!!
    }

    //21 收藏视频
    suspend fun postVideoCollect(
        token: String, videoId: String
    ): ApiService.OldPostResponse<String?> = withContext(Dispatchers.IO) {
        service.addFavorite(token, videoId).body()!!
    }

    //22 取消收藏视频
    suspend fun postVideoCollectCancel(
        token: String, videoId: String
    ): ApiService.OldPostResponse<String?> = withContext(Dispatchers.IO) {
        service.editCollect(token, videoId).body()!!
    }

}
