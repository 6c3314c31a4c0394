/*
 * Shows a web page inside the app. ARouter fills the title, URL and bridge flag from the intent,
 * and the view setup then configures the WebView, adds a JavaScript bridge object and loads the
 * URL if it is http or https. The WebViewClient catches links with the jsbridge scheme, which can
 * call JsBridge.openWechatMinApp before closing the screen. Creating the screen also posts a
 * page-view statistic. The Companion builds the ARouter launches that other code uses to open this
 * screen.
 */
package com.example.businessvideotwo.ui.activity;

import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import lib.prefs.util.SpUtils;
import com.example.businessvideotwo.application.EApplication;
import ui.base.BaseActivity;
import ui.binding.ActivityWebBinding;
import app.ui.listener.WebviewPvStatCallback;
import app.ui.listener.WebviewBackClickListener;
import com.example.businessvideotwo.utils.JsBridge;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.request.PostFormRequest;
import com.zhy.http.okhttp.request.RequestCall;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

@Route(path = "/main/WebviewActivity")
public final class WebviewActivity extends BaseActivity<ActivityWebBinding> {

  public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
  
  /**
   * Filled by inject from the title_name extra.
   */
  @Autowired
  public String titleName;
  @Autowired
  public String url;
  /**
   * When true, jsbridge links can call JsBridge.openWechatMinApp. When false, such links only
   * close the screen.
   */
  @Autowired
  public boolean enableJsBridge;

  public WebviewActivity() {
    // BaseActivity receives the inflater that builds the binding used through getBinding.
    super(WebBindingInflater.instance);
  }

  @Override
  public void initView() {
    getBinding().titleText.setText(this.titleName);
    getBinding().backImage.setOnClickListener(new WebviewBackClickListener(this));

    WebViewClient webViewClient = new WebViewClient() {
      @Override
      public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {

        Log.d("wsrWeb", "override URl");
        Uri uri = request == null ? null : request.getUrl();
        // A null request throws here.
        Objects.requireNonNull(uri);
        boolean isAppScheme = "jsbridge".equals(uri.getScheme());
        if (isAppScheme) {
          if (enableJsBridge) {
            // A jsbridge link with any other authority is swallowed: the screen stays open and
            // nothing loads.
            if (!"yzx".equals(uri.getAuthority())) return true;
            JsBridge.openWechatMinApp(
                uri.getPath() + "?" + uri.getQuery());
          }
          // Reached by any jsbridge link with authority yzx, and by every jsbridge link when the
          // bridge is off.
          WebviewActivity.this.finish();
          return true;
        } else {
          // Other schemes keep the default WebView handling.
          return super.shouldOverrideUrlLoading(view, request);
        }
      }
    };

    WebView webView = getBinding().webView;
    WebSettings settings = webView.getSettings();
    webView.setWebViewClient(webViewClient);

    settings.setJavaScriptEnabled(true);// 设置支持javascript脚本
    settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
    // Pages are fetched from the network each time, not from the cache.
    settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
    settings.setUseWideViewPort(true); // 将图片调整到适合webView的大小
    settings.setLoadWithOverviewMode(true); // 缩放至屏幕的大小

    settings.setSupportZoom(false);
    settings.setBuiltInZoomControls(false);
    settings.setDisplayZoomControls(false);
    settings.setAllowFileAccess(false);
    settings.setJavaScriptCanOpenWindowsAutomatically(true);
    settings.setLoadsImagesAutomatically(true);
    settings.setDefaultTextEncodingName("utf-8");
    settings.setDomStorageEnabled(true);
    settings.setAppCacheEnabled(true);
    settings.setLightTouchEnabled(true);
    settings.setNeedInitialFocus(true);

    // Page scripts reach the JsBridge object under the name jsBridge.
    getBinding().webView.addJavascriptInterface(new JsBridge(), "jsBridge");

    // Concatenation turns a null url into the text "null". Its scheme is null, so nothing is
    // loaded.
    String pageUrl = "" + this.url;
    String pageScheme = Uri.parse(pageUrl).getScheme();
    if ("http".equalsIgnoreCase(pageScheme) || "https".equalsIgnoreCase(pageScheme)) {
      getBinding().webView.loadUrl(pageUrl);
    }
    return;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // 浏览量统计
    String ipAddr = SpUtils.getIpAddress(WebviewActivity.this);
    String pvToken = SpUtils.get(WebviewActivity.this, "token", "").toString();
    List<PostFormBuilder.FileInput> pvHeaders = new ArrayList<>();
    Map<String, String> pvParams = new LinkedHashMap<>();
    pvParams.put("token", pvToken);
    pvParams.put("ip", ipAddr);
    PostFormRequest pvRequest = new PostFormRequest("https://api.vendor.example/api/tongji/tongJiPv",
            WebviewActivity.this, pvParams, null, pvHeaders, 0);
    RequestCall pvTask = new RequestCall(pvRequest);
    pvTask.execute(new WebviewPvStatCallback());
  }

  @Override
  public void onDestroy() {
    // The WebView is emptied and destroyed before the base class finishes its teardown.
    getBinding().webView.removeAllViews();
    getBinding().webView.removeAllViewsInLayout();
    getBinding().webView.destroy();
    super.onDestroy();
  }

  @Override
  public void initData() {
    // Fills titleName, url and enableJsBridge from the intent, and they keep their defaults until
    // this runs.
    ARouter.getInstance().inject(this);
    Log.d("wsr", "the enableJsBridge is " + this.enableJsBridge);

  }

  public static final class Companion {

    public Companion(DefaultConstructorMarker $constructor_marker) {
    }

    /**
     * The extra keys match those the generated injector reads.
     */
    public final void openWebPage(String url, String title, boolean enableJsBridge) {
      ARouter.getInstance().build("/main/WebviewActivity").withString("title_name", title)
              .withString("url", url).withBoolean("enableJsBridge", enableJsBridge).navigation();
    }

    /**
     * With openWeb set, the web player opens and the bridge is on only for VIPs. Otherwise VIPs go
     * straight to the mini program page and others get nothing.
     */
    public final void openVideo(int videoId, String title, boolean openWeb, boolean isVip) {
      Object token = EApplication.getInstance().initHelper.get("token", "");
      if (openWeb) {
        // videoId 42 with token abc gives the fragment #/?video_id=42&token=abc. Concatenation
        // turns the token object into text.
        String url = "https://web.vendor.example/index.html#/?video_id=" + videoId + "&token=" + token;
        Log.d("FrenchWindowWsr", "video_id=" + videoId);
        openWebPage(url, "百变声线", isVip);
      } else if (isVip) {
        String url = "pages/PaymentSuccessful/PaymentSuccessful.html?video_id=" + videoId + "&token=" + token;
        JsBridge.openWechatMinApp(url);
      }
    }
  }
}
