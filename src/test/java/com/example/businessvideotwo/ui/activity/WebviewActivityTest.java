package com.example.businessvideotwo.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import com.example.businessvideotwo.utils.JsBridge;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.util.Arrays;

import lib.prefs.util.SpUtils;
import support.AppTest;
import support.WeChatApp;

@RunWith(RobolectricTestRunner.class)
public class WebviewActivityTest extends AppTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void token() {
        SpUtils.put(app, "token", "tok123");
    }

    /** The last mini program launch that reached WeChat: {app id, mini program, path, type, data}. */
    private static String[] lastLaunch() {
        // Reads the newest launch; with no launch recorded the index is -1 and this throws.
        return WeChatApp.miniProgramLaunches.get(WeChatApp.miniProgramLaunches.size() - 1);
    }

    @Test
    public void openVideoLoadsThePageWithTheToken() {
        // openVideo only records a start, and the shadow hands back that intent to build the
        // activity.
        WebviewActivity.Companion.openVideo(3, "课程", true, false);
        WebviewActivity activity = Robolectric.buildActivity(WebviewActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();

        assertEquals("百变声线", activity.getBinding().titleText.getText().toString());
        // The saved token tok123 is added after the video id.
        assertEquals("https://web.vendor.example/index.html#/?video_id=3&token=tok123",
                shadowOf(activity.getBinding().webView).getLastLoadedUrl());
    }

    @Test
    public void thePagesBridgeCallAndAJsbridgeLinkLaunchTheMiniProgram() throws Exception {
        WeChatApp.install();
        Intent page = new Intent(app, WebviewActivity.class).putExtra("url", server.baseUrl() + "/files/splash_ad.html")
                .putExtra("enableJsBridge", true);
        WebviewActivity activity = Robolectric.buildActivity(WebviewActivity.class, page).setup().get();
        WebView web = activity.getBinding().webView;

        // The page reaches what the WebView exposes: public instance methods marked @JavascriptInterface.
        Object bridge = shadowOf(web).getJavascriptInterface("jsBridge");
        // Finds the bridge method by reflection instead of by name, taking the first public
        // instance method annotated @JavascriptInterface.
        Method call = Arrays.stream(bridge.getClass().getMethods())
                .filter(m -> m.isAnnotationPresent(JavascriptInterface.class) && !Modifier.isStatic(m.getModifiers()))
                .findFirst().orElseThrow();
        // With keys [video_id] and data {video_id:3}, the launch path becomes
        // pages/a/a?video_id=3&token=tok123, the saved token added last.
        call.invoke(bridge, "pages/a/a", "[\"video_id\"]", "{\"video_id\":3}");
        assertEquals(JsBridge.WX_MIN_APP_ID, lastLaunch()[1]);
        assertEquals("pages/a/a?video_id=3&token=tok123", lastLaunch()[2]);

        // A proxy that returns this Uri for any method call serves as the request.
        WebResourceRequest link = (WebResourceRequest) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{WebResourceRequest.class}, (proxy, method, args) -> Uri.parse("jsbridge://yzx/pages/b/b?id=7"));
        // The client must claim the link, launch the mini program with the path after the host and
        // finish the activity.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, link));
        assertEquals("/pages/b/b?id=7", lastLaunch()[2]);
        assertTrue(activity.isFinishing());
    }
}
