/*
 * Sends a POST built from an HttpRequest: enqueue picks a multipart body when files are present
 * and a form body otherwise, wraps it with an UploadProgressListener bound to the callback, and
 * enqueues it with a RequestCallback that gets the retry count. Set the timeout fields before
 * calling enqueue. request, call and client stay null until enqueue fills them.
 */
package app.net.upload

import app.net.http.core.RequestCallback
import com.zhy.http.okhttp.OkHttpUtils
import com.zhy.http.okhttp.builder.PostFormBuilder
import com.zhy.http.okhttp.callback.Callback
import okhttp3.Call
import okhttp3.FormBody
import okhttp3.Headers
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.UnsupportedEncodingException
import java.net.FileNameMap
import java.net.URLConnection
import java.net.URLEncoder
import java.util.concurrent.TimeUnit

class HttpTask(var info: RequestConfig) {

    var request: Request? = null
    var call: Call? = null
    var client: OkHttpClient? = null
    var connectTimeoutMs: Long = 0
    var readTimeoutMs: Long = 0
    var callTimeoutMs: Long = 0
    fun <T> enqueue(callback: Callback<T>) {
        // info must be an HttpRequest; any other RequestConfig fails this cast with
        // ClassCastException.
        val req = info as HttpRequest
        val files: List<PostFormBuilder.FileInput?>? = req.files
        var body: RequestBody
        if (files != null && !files.isEmpty()) {
            val requestBody = MultipartBody.Builder()
            requestBody.setType(MultipartBody.FORM)
            val params = req.params
            if (params != null && !params.isEmpty()) {
                for (key in params.keys) {
                    val value = params!![key]
                    // Each param becomes its own part with a bare form-data header and no media
                    // type; a null value throws at value!!.
                    requestBody.addPart(
                        Headers.headersOf("Content-Disposition", "form-data; name=\"" + key + "\""),
                        value!!.toRequestBody(null)
                    )
                }
            }
            for (fileInput in files) {
                val fileNameMap: FileNameMap = URLConnection.getFileNameMap()
                var contentType: String? = null
                try {
                    // The content type is guessed from the file name's extension, and URL-encoding
                    // keeps the dot, so "a b.png" becomes "a+b.png" and still maps to image/png;
                    // unknown extensions fall back to application/octet-stream below.
                    contentType = fileNameMap.getContentTypeFor(URLEncoder.encode(fileInput!!.filename, "UTF-8"))
                } catch (e: UnsupportedEncodingException) {
                    e.printStackTrace()
                }
                if (contentType == null) {
                    contentType = "application/octet-stream"
                }
                body = fileInput!!.file.asRequestBody(contentType!!.toMediaType())
                requestBody.addFormDataPart(fileInput.key, fileInput.filename, body)
            }
            body = requestBody.build()
        } else {
            val formBody = FormBody.Builder()
            val params = req.params
            if (params != null) {
                for (key in params.keys) {
                    val value = params[key]
                    // Null keys or values throw here, while a null or empty params map yields an
                    // empty form body.
                    formBody.add(key!!, value!!)
                }
            }
            body = formBody.build()
        }
        val requestBody: RequestBody = UploadRequestBody(body, UploadProgressListener(req, callback))
        val builder = req.builder
        builder!!.method("POST", requestBody)
        request = builder.build()
        val client: OkHttpClient
        // The shared client serves the call only when all three timeouts are unset; setting any
        // one of them switches to a derived client.
        if (connectTimeoutMs <= 0 && readTimeoutMs <= 0 && callTimeoutMs <= 0) {
            client = OkHttpUtils.getInstance().okHttpClient
        } else {
            // Unset timeouts default to 10000 ms and are written back to the fields, so
            // connectTimeoutMs 3000 with the others at 0 becomes 3000, 10000 and 10000.
            connectTimeoutMs = if (connectTimeoutMs <= 0) 10000L else connectTimeoutMs
            readTimeoutMs = if (readTimeoutMs <= 0) 10000L else readTimeoutMs
            callTimeoutMs = if (callTimeoutMs <= 0) 10000L else callTimeoutMs
            client = OkHttpUtils.getInstance().okHttpClient.newBuilder()
                    .connectTimeout(connectTimeoutMs, TimeUnit.MILLISECONDS)
                    .readTimeout(readTimeoutMs, TimeUnit.MILLISECONDS)
                    .callTimeout(callTimeoutMs, TimeUnit.MILLISECONDS)
                    .build()
            // Only the derived client is stored; when the shared client is used, this field keeps
            // its earlier value.
            this.client = client
        }
        call = client.newCall(request!!)
        call!!.enqueue(RequestCallback(OkHttpUtils.getInstance(), callback, info.retryCount))
    }

}
