package app.net.coroutine

import android.util.Log

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Every call below follows one rule: a 2xx response returns its parsed body, any other status
 * throws an Exception whose message is the raw error body text.
 */
object NetService {

    /**
     * Created once when NetService is first accessed and shared by every call.
     */
    private val apiService: ApiService = ServiceFactory.apiService

    suspend fun getVideoDetail(
        videoId: String,
        startDate:String,
        endDate:String,
        timeZone: String
    ): ResultBean<VideoDetailBean> = withContext(Dispatchers.IO) {
        // The network call runs on Dispatchers.IO, so these functions may be called from the main
        // thread without blocking it.
        val response =
            apiService.getVideoDetail(
                videoId,
                startDate,
                endDate,
                timeZone
            )
        if (response.isSuccessful) {
            // The !! throws NullPointerException when a 2xx response has no body (for example
            // 204), so callers see a different exception type than for an HTTP error.
            response.body()!!
        } else {
            // The error body is read fully into a String here; if it is absent the message is
            // null, so callers cannot rely on a non-null message.
            throw Exception(response.errorBody()?.charStream()?.readText())
        }
    }

    suspend fun postVideoLike(
        videoId: String,
        body: String
    ): ResultBean<VideoLikeReturnBean> = withContext(Dispatchers.IO) {
        val response =
            apiService.likeVideo(
                videoId,
                body
            )
        if (response.isSuccessful) {
            response.body()!!
        } else {
            throw Exception(response.errorBody()?.charStream()?.readText())
        }
    }

    suspend fun joinCourse(
        courseId: String,
        userId: String,
        userName: String,
        mobile: String
    ): ResultBean<PostJoinCourseBean> = withContext(Dispatchers.IO) {
        val response =
            apiService.applyJoinCourse(
                courseId,
                userId,
                userName,
                mobile
            )
        if (response.isSuccessful) {
            // Logs only the response status line and URL, not the body, before returning it.
            Log.d("joinCourse", response.toString())
            response.body()!!
        } else {
            throw Exception(response.errorBody()?.charStream()?.readText())
        }
    }
    suspend fun postVideoPlayEnd(
        body: String
    ):ResultBean<VideoReportBean> = withContext(Dispatchers.IO) {
        val response =
            apiService.reportPlayFinish(body)
        if (response.isSuccessful) {
            response.body()!!
        } else {
            throw Exception(response.errorBody()?.charStream()?.readText())
        }
    }

    /**
     * Arguments are passed straight through in this order; swapping any two strings compiles but
     * sends wrong fields.
     */
    suspend fun login(
       mobile:String,
       email: String,
       verificationCode: String,
       password: String,
       profilePicture: String,
       username: String,
        userType:String
    ):ResultBean<PostLoginReturnBean> = withContext(Dispatchers.IO) {
        val response =
            apiService.login(
                mobile,
               email,
                verificationCode,
                password ,
                profilePicture,
               username ,
                userType
            )
        if (response.isSuccessful) {
            response.body()!!
        } else {
            throw Exception(response.errorBody()?.charStream()?.readText())
        }
    } suspend fun postVideoPlayTime(
        videoId: String,
        body: String
    ):ResultBean<VideoReportBean> = withContext(Dispatchers.IO) {
        val response =
            apiService.reportWatchTime(videoId,body)
        if (response.isSuccessful) {
            response.body()!!
        } else {
            throw Exception(response.errorBody()?.charStream()?.readText())
        }
    }
    /**
     * Page number and size go to the service as strings; any validation of their range happens on
     * the server side.
     */
    suspend fun postCommentDetail(
        videoUUID: String,
        pageNo: String,
        pageSize: String
    ):ResultBean<CommentBean> = withContext(Dispatchers.IO) {
        val response =
            apiService.getCommentDetail(videoUUID, pageNo, pageSize)
        if (response.isSuccessful) {
            response.body()!!
        } else {
            throw Exception(response.errorBody()?.charStream()?.readText())
        }
    } suspend fun reportMinor(
        userId: String,
        applyType: String,
        body: String
    ):ResultBean<BaseBean> = withContext(Dispatchers.IO) {
        val response =
            apiService.createMinorApplyRecord(userId, applyType, body)
        if (response.isSuccessful) {
            response.body()!!
        } else {
            throw Exception(response.errorBody()?.charStream()?.readText())
        }
    }

    suspend fun postCommentLike(
        id: String,
        body: String
    ):ResultBean<CommentLikeBean> = withContext(Dispatchers.IO) {
        val response =
            apiService.likeComment(id, body)
        if (response.isSuccessful) {
            response.body()!!
        } else {
            throw Exception(response.errorBody()?.charStream()?.readText())
        }
    }


}
