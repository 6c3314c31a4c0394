package app.net;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Points every request at one server when the system property "app.server" names it (for
 * example http://127.0.0.1:8089): scheme, host and port are rewritten, the path stays. Without
 * the property the URLs stay as written.
 */
public final class ServerOverride implements Interceptor {
    public static OkHttpClient.Builder apply(OkHttpClient.Builder builder) {
        return builder.addInterceptor(new ServerOverride());
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // The property is read on every request, so it can change while the client lives.
        String server = System.getProperty("app.server");
        if (server == null || server.isEmpty()) {
            return chain.proceed(request);
        }
        // HttpUrl.get throws IllegalArgumentException on a malformed value, which fails the
        // request instead of falling back.
        HttpUrl target = HttpUrl.get(server);
        // Path and query stay. If the property names no port, HttpUrl supplies the scheme's
        // default, 80 or 443.
        HttpUrl url = request.url().newBuilder().scheme(target.scheme()).host(target.host()).port(target.port()).build();
        return chain.proceed(request.newBuilder().url(url).build());
    }
}
