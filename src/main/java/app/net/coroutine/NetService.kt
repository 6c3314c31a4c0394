/*
 * Wraps each backend endpoint of the Retrofit ApiService in a suspend function that moves to
 * Dispatchers.IO, makes the request and unwraps the Retrofit Response. One Retrofit instance,
 * built when the NetService object is first touched, is shared by every wrapper through
 * apiService. Callers run these from a coroutine and must catch Exception. On the error path the
 * thrown exception carries no status code, only the body text. Return types differ per endpoint
 * (OldPostResponse, PostResponse or a bare data class), and the wrappers pass them through
 * unchanged.
 */
package app.net.coroutine

import android.util.Log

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
 * Every call below follows one rule: a 2xx response returns its parsed body, any other status
 * throws an Exception whose message is the raw error body text.
 */
object NetService {

    /**
     * Built once, on first access to the object, and reused by all wrappers. The OkHttp builder is
     * handed to ServerOverride.apply, and whatever builder that returns is the one built, after
     * the logging interceptor is already added. BASIC logging writes only request and response
     * lines, not headers or bodies. The base URL keeps its trailing slash, which Retrofit requires
     * for relative endpoint paths to resolve under it.
     */
    val apiService: ApiService = Retrofit.Builder()
        .client(
            OkHttpClient.Builder()
                .addInterceptor(HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BASIC))
                .let { ServerOverride.apply(it) }
                .build()
        )
        .baseUrl("https://videoapp.example/")
        .addConverterFactory(GsonConverterFactory.create(Gson()))
        .build()
        .create(ApiService::class.java)

    // 1 请求验证码
    suspend fun getCaptcha(
        number: String
    ): ApiService.OldPostResponse<String?> = withContext(Dispatchers.IO) {
        // Running inside withContext(Dispatchers.IO) keeps the request and the blocking read of
        // the error stream off the caller's thread. The result resumes on the caller's context.
        val response =
            apiService.requestCaptcha(number)
        // isSuccessful is true only for codes 200 through 299, so a 3xx, 404 or 500 response lands
        // in the throw branch.
        if (response.isSuccessful) {
            // The !! means a 2xx with no parsed body, such as a 204, raises NullPointerException
            // instead of returning null, even though the declared payload type is String?.
            response.body()!!
        } else {
            // With no error body, both safe calls yield null and the thrown Exception has a null
            // message. readText consumes the stream, so the text can be read only once.
            throw Exception(response.errorBody()?.charStream()?.readText())
        }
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
        // A null channel is sent as an empty string, so the server always receives the parameter.
        // All seven arguments are Strings passed by position, so swapping two would still compile
        // but send wrong fields.
        val response =
            apiService.login(name, phone, code, captcha, openId, unionId, channel ?: "")
        if (response.isSuccessful) {
            response.body()!!
        } else {
            throw Exception(response.errorBody()?.charStream()?.readText())
        }
    }

    // 3 提交未成年人信息
    suspend fun reportMinor(
        token: String,
        city: String,
        age: String
    ): ApiService.PostResponse<String?> = withContext(Dispatchers.IO) {
        // city and age go as plain strings, so any range or format check on age happens in the
        // caller or on the server, not here.
        val response =
            apiService.createMinorApplyRecord(token, city, age)
        if (response.isSuccessful) {
            response.body()!!
        } else {
            throw Exception(response.errorBody()?.charStream()?.readText())
        }
    }

    // 4 获取用户信息
    suspend fun postUserInfo(
        token: String
    ): ApiService.OldPostResponse<UserInfo> = withContext(Dispatchers.IO) {
        // The result type must match what ApiService.getUserInfo declares, so moving an endpoint
        // between OldPostResponse and PostResponse means changing both places.
        val response =
            apiService.getUserInfo(token)
        if (response.isSuccessful) {
            response.body()!!
        } else {
            throw Exception(response.errorBody()?.charStream()?.readText())
        }
    }

    // 5 获取闪屏页数据
    suspend fun getSplashDate(
    ): ApiService.OldPostResponse<SplashDate> = withContext(Dispatchers.IO) {
        // Needs no token argument, so nothing from login is required before calling it.
        val response =
            apiService.getSplash()
        if (response.isSuccessful) {
            response.body()!!
        } else {
            throw Exception(response.errorBody()?.charStream()?.readText())
        }
    }

    // 6 提交用户闪屏点击率
    suspend fun postStatisticUserPv(
        token: String, ip: String
    ): ApiService.OldPostResponse<String?> = withContext(Dispatchers.IO) {
        // ip is forwarded as given; nothing in this layer determines the device address.
        val response =
            apiService.reportPageView(token, ip)
        if (response.isSuccessful) {
            response.body()!!
        } else {
            throw Exception(response.errorBody()?.charStream()?.readText())
        }
    }

    // 7 获取落地或视频详情页列表
    suspend fun getLandingPageList(
        token: String, pageType: String
    ): ApiService.PostResponse<List<LoadingPageDate>> = withContext(Dispatchers.IO) {
        // The platform argument is fixed to "android", so callers choose only pageType.
        val response =
            apiService.getLandingPageList(token, pageType, "android")
        if (response.isSuccessful) {
            response.body()!!
        } else {
            throw Exception(response.errorBody()?.charStream()?.readText())
        }
    }

    // 8 足迹
    suspend fun postFootPrint(
        token: String, videoId: String
    ): ApiService.OldPostResponse<String?> = withContext(Dispatchers.IO) {
        val response =
            apiService.getFootprint(token, videoId)
        if (response.isSuccessful) {
            response.body()!!
        } else {
            throw Exception(response.errorBody()?.charStream()?.readText())
        }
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
        // ageRange through totalAmount are all Strings passed by position, so reordering them
        // compiles silently. totalAmount stays a String, so no number formatting or rounding
        // happens here.
        val response =
            apiService.createAliOrder(
                token,
                ageRange,
                courseId,
                courseName,
                totalAmount,
                deviceType,
                payType
            )
        // The AliPayDate body is returned unchanged; acting on it to start the payment is left to
        // the caller.
        if (response.isSuccessful) {
            response.body()!!
        } else {
            throw Exception(response.errorBody()?.charStream()?.readText())
        }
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
        // Takes the same seven arguments as createAliPayOrder and differs only in calling
        // createWxOrder and returning WXPayDate. payType is still passed explicitly rather than
        // being implied by the method.
        val response =
            apiService.createWxOrder(
                token,
                ageRange,
                courseId,
                courseName,
                totalAmount,
                deviceType,
                payType
            )
        if (response.isSuccessful) {
            response.body()!!
        } else {
            throw Exception(response.errorBody()?.charStream()?.readText())
        }
    }

    // 11 量流图
    suspend fun postFlowChart(
        token: String
    ): ApiService.OldPostResponse<String?> = withContext(Dispatchers.IO) {
        // Sends only the token; no image or page identifier is included.
        val response =
            apiService.recordImageBrowse(token)
        if (response.isSuccessful) {
            response.body()!!
        } else {
            throw Exception(response.errorBody()?.charStream()?.readText())
        }
    }

    // 12 视频评论
    suspend fun postVideoComment(
        token: String, videoId: String, content: String, at: String
    ): ApiService.OldPostResponse<String?> = withContext(Dispatchers.IO) {
        // content and at are sent as given, with no trimming or length check in this layer.
        val response =
            apiService.postComment(token, videoId, content, at)
        if (response.isSuccessful) {
            response.body()!!
        } else {
            throw Exception(response.errorBody()?.charStream()?.readText())
        }
    }

    // 13 显示评论详细回复
    suspend fun postCommentDetail(
        token: String, id: String, currentPageNum: String
    ): CommentDetailData = withContext(Dispatchers.IO) {
        // currentPageNum is a String, so the caller formats the page index. The result is a bare
        // CommentDetailData rather than a response envelope.
        val response =
            apiService.getCommentDetail(token, id, currentPageNum)
        if (response.isSuccessful) {
            response.body()!!
        } else {
            throw Exception(response.errorBody()?.charStream()?.readText())
        }
    }

    // 14 一级评论回复
    suspend fun postCommentReply(
        token: String, parentId: String, content: String, at: String
    ): ApiService.OldPostResponse<String?> = withContext(Dispatchers.IO) {
        // Same shape as postVideoComment, but the target is an existing comment given by parentId
        // instead of a video.
        val response =
            apiService.replyComment(token, parentId, content, at)
        if (response.isSuccessful) {
            response.body()!!
        } else {
            throw Exception(response.errorBody()?.charStream()?.readText())
        }
    }

    //15 获取视频详情
    suspend fun getVideoDetail(
        token: String, videoId: String, channel: String, pager: String
    ): VideoDetailData = withContext(Dispatchers.IO) {
        // channel is non-null here, unlike in login, so no empty-string fallback is applied.
        val response =
            apiService.getVideoDetail(token, videoId, channel, pager)
        if (response.isSuccessful) {
            response.body()!!
        } else {
            throw Exception(response.errorBody()?.charStream()?.readText())
        }
    }

    //16 加入课程
    suspend fun joinCourse(
        token: String, id: String, courseId: String, weight: String
    ): ApiService.OldPostResponse<JoinCourseDate> = withContext(Dispatchers.IO) {
        val response =
            apiService.applyJoinCourse(token, id, courseId, weight)
        if (response.isSuccessful) {
            // Logs Response.toString, which shows the status line and request URL but not the
            // body. It runs before the !!, so the line is logged even when the body turns out to
            // be null.
            Log.d("joinCourse", response.toString())
            response.body()!!
        } else {
            throw Exception(response.errorBody()?.charStream()?.readText())
        }
    }

    //17 视频点赞
    suspend fun postVideoLike(
        token: String, videoId: String
    ): ApiService.OldPostResponse<String?> = withContext(Dispatchers.IO) {
        val response =
            apiService.likeVideo(token, videoId)
        if (response.isSuccessful) {
            response.body()!!
        } else {
            throw Exception(response.errorBody()?.charStream()?.readText())
        }
    }

    //18 记录录播放时间
    suspend fun postVideoPlayTime(
        token: String, time: String
    ): ApiService.OldPostResponse<String?> = withContext(Dispatchers.IO) {
        // time is sent as a String, so its unit and format are fixed by the caller.
        val response =
            apiService.reportWatchTime(token, time)
        if (response.isSuccessful) {
            response.body()!!
        } else {
            throw Exception(response.errorBody()?.charStream()?.readText())
        }
    }

    //19 视频一观播放结束记录
    suspend fun postVideoPlayEnd(
        token: String
    ): ApiService.OldPostResponse<String?> = withContext(Dispatchers.IO) {
        val response =
            apiService.reportPlayFinish(token)
        if (response.isSuccessful) {
            response.body()!!
        } else {
            throw Exception(response.errorBody()?.charStream()?.readText())
        }
    }

    //20 点赞评论接口
    suspend fun postCommentLike(
        token: String, id: String
    ): ApiService.OldPostResponse<String?> = withContext(Dispatchers.IO) {
        // id identifies the comment, whereas postVideoLike identifies the video by videoId.
        val response =
            apiService.likeComment(token, id)
        if (response.isSuccessful) {
            response.body()!!
        } else {
            throw Exception(response.errorBody()?.charStream()?.readText())
        }
    }

    //21 收藏视频
    suspend fun postVideoCollect(
        token: String, videoId: String
    ): ApiService.OldPostResponse<String?> = withContext(Dispatchers.IO) {
        val response =
            apiService.addFavorite(token, videoId)
        if (response.isSuccessful) {
            response.body()!!
        } else {
            throw Exception(response.errorBody()?.charStream()?.readText())
        }
    }

    //22 取消收藏视频
    suspend fun postVideoCollectCancel(
        token: String, videoId: String
    ): ApiService.OldPostResponse<String?> = withContext(Dispatchers.IO) {
        // Cancelling uses editCollect with the same token and videoId pair that postVideoCollect
        // sends to addFavorite, so the two calls mirror each other at this layer.
        val response =
            apiService.editCollect(token, videoId)
        if (response.isSuccessful) {
            response.body()!!
        } else {
            throw Exception(response.errorBody()?.charStream()?.readText())
        }
    }

}
