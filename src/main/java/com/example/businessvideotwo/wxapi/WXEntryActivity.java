/*
 * Receives WeChat SDK callbacks after a share or mini-program launch, shows a toast for the
 * outcome, and, on a successful share, posts the saved token to a share-statistics endpoint.
 * onCreate creates the API handle and passes the launching intent to handleIntent, which calls
 * onReq or onResp. If the intent cannot be handled, the activity finishes at once. onResp calls
 * finish() on every path, and onNewIntent only swaps in the new intent.
 */
package com.example.businessvideotwo.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.share.ShareStatCallback;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.request.PostFormRequest;
import com.zhy.http.okhttp.request.RequestCall;
import lib.prefs.util.SpUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    /**
     * Set in onCreate before handleIntent runs, and used only there.
     */
    public IWXAPI wxApi;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.i("WXEntryActivity","WXEntryActivity");
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        // handleIntent returns false for an intent the SDK cannot parse, so no callback will come
        // and the activity closes immediately.
        if (!wxApi.handleIntent(getIntent(),this)){
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {

    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() == ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM) {//小程序返回
            // The return from a mini program is no share result: nothing to show or count.
            finish();
            return;
        }
        // errCode selects the toast text; only ERR_OK also sends a network request, and every
        // branch falls through to finish() below.
        switch (resp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                //分享成功
                //这里留着自己网络请求
                Toast.makeText(this, "分享成功", Toast.LENGTH_LONG).show();
                LinkedHashMap<String, String> params = new LinkedHashMap<>();
                // When no token is saved, the default given here is used, and it becomes the only
                // form field posted.
                String token = SpUtils.get(this, "token", "").toString();
                params.put("token",token);
                List<PostFormBuilder.FileInput> list = new ArrayList<>();
                // The file list stays empty, so the request carries just the token parameter.
                PostFormRequest request = new PostFormRequest("https://share-stats.example/api/tongji/fenXiang",this,params,null, list, 0);
                RequestCall task = new RequestCall(request);
                // The callback is handed this activity, which finish() after the switch then
                // closes.
                task.execute(new ShareStatCallback(WXEntryActivity.this));
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                //用户取消
                Toast.makeText(this, "发送取消", Toast.LENGTH_LONG).show();
                break;
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                //发送被拒绝
                Toast.makeText(this, "发送被拒绝", Toast.LENGTH_LONG).show();
                break;
            default:
                Toast.makeText(this, "发送返回", Toast.LENGTH_LONG).show();
                break;

        }
        finish();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Log.i("WXEntryActivity","onNewIntent");
        // The new intent is stored for later getIntent calls but is not passed to handleIntent
        // here.
        setIntent(intent);
    }
}
