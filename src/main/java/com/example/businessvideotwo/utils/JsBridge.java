/*
 * Launches a WeChat mini program through the WeChat open SDK. The JavaScript-facing method builds
 * a query string from JSON keys and values plus the stored token. It then hands the finished path
 * to the private static launcher, which creates the API object and sends a release-type launch
 * request. The public static variant does the same with the application instance and the path as
 * given.
 */
package com.example.businessvideotwo.utils;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.JavascriptInterface;

import com.example.businessvideotwo.application.EApplication;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import lib.prefs.util.SpUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsBridge {

    public static final String WX_MIN_APP_ID = "YOUR_MINI_PROGRAM_ID";

    /**
     * 唤起微信小程序无参方法
     * @param path
     */
    public static void openWechatMinApp(String path) {
        Log.d("JsBridge", "openWechatMinApp");
        Log.d("JsBridge", path);

        String appId = "YOUR_WX_APP_ID";

        IWXAPI api = WXAPIFactory.createWXAPI(EApplication.instance,appId);
        WXLaunchMiniProgram.Req  req= new WXLaunchMiniProgram.Req();
        req.userName = WX_MIN_APP_ID;
        //非必须参数
        req.path = path;
        req.miniprogramType =  WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;

        api.sendReq(req);
    }

    /**
     * 唤起微信小程序带参方法
     * @param path
     */
    @JavascriptInterface
    public void openWechatMinApp(String path, String keys, String value) {
        Log.d("JsBridge", "openWechatMinApp");
        // Builds "path?k1=v1&...&token=T". For example, path "pages/a", keys ["id"], value
        // {"id":5} and token "t" give "pages/a?id=5&token=t". When keys or value is empty, only
        // the token pair follows the "?".
        StringBuilder sb = new StringBuilder(path);
        sb.append("?");

        if (!TextUtils.isEmpty(keys) && !TextUtils.isEmpty(value)) {
            JSONArray keyArray;
            try {
                // keys must be a JSON array of names and value a JSON object holding each of them.
                // A missing name makes get throw, which lands in the catch below.
                keyArray = new JSONArray(keys);
                JSONObject valueObject = new JSONObject(value);
                for (int i = 0; i < keyArray.length(); i++) {
                    sb.append(keyArray.getString(i));
                    sb.append("=");
                    sb.append(valueObject.get(keyArray.getString(i)).toString());
                    sb.append("&");
                }
            } catch (JSONException e) {
                e.printStackTrace();
                Log.d("JsBridge", e.getMessage());
                // Keys the values do not hold would open the mini program with a half-built query.
                return;
            }


        }

        // The token is read from preferences with an empty default, so without a saved token the
        // query ends in "token=".
        String token = SpUtils.get(EApplication.instance, "token","").toString();
        sb.append("token");
        sb.append("=");
        sb.append(token);

        // 日志中不输出token
        Log.d("JsBridge", sb.substring(0, sb.length() - token.length()));
        openWechatMinApp(EApplication.instance, sb.toString());
    }

    /**
     * 调起微信小程序并传参或token，path必须为相加完成后的
     * @param path
     */
    private static void openWechatMinApp(Context context, String path) {

        String appId = "YOUR_WX_APP_ID";

        IWXAPI api = WXAPIFactory.createWXAPI(context,appId);
        WXLaunchMiniProgram.Req  req= new WXLaunchMiniProgram.Req();

        req.userName = WX_MIN_APP_ID;
        //非必须参数
        req.path = path;

        req.miniprogramType =  WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;

        api.sendReq(req);
    }

}
