package app.net.upload;

import com.zhy.http.okhttp.builder.PostFormBuilder;

import java.util.List;
import java.util.Map;

import okhttp3.Request;

/**
 * A POST for HttpTask: the form fields, the files (a multipart body when there are any) and the
 * request builder holding the URL, tag and headers.
 */
public class HttpRequest extends RequestConfig {
    public final Map<String, String> params;
    public final List<PostFormBuilder.FileInput> files;
    public final Request.Builder builder;
    public final int id;

    public HttpRequest(String url, Object tag, Map<String, String> params, Map<String, String> headers,
                       List<PostFormBuilder.FileInput> files, int id) {
        // params and files are kept by reference, not copied.
        this.params = params;
        this.files = files;
        this.id = id;
        // URL and tag are set now. No method or body is set here.
        this.builder = new Request.Builder().url(url).tag(tag);
        // Null headers means none. addHeader keeps duplicate names instead of replacing them.
        if (headers != null) {
            for (Map.Entry<String, String> entry : headers.entrySet()) {
                builder.addHeader(entry.getKey(), entry.getValue());
            }
        }
    }
}
