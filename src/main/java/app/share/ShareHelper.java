/*
 * Sends a web-page link to WeChat through its open SDK. The constructor creates the IWXAPI for the
 * fixed app ID. share fills a WXMediaMessage with the URL, title, description and the app icon as
 * thumbnail, then sends it to a chat or the timeline.
 */
package app.share;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import com.example.businesslexue.R;
import com.helper.log.util.LogUtils;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class ShareHelper {

    private static final String APP_ID = "YOUR_WECHAT_APP_ID";

    public final IWXAPI wxApi;

    public ShareHelper(Context context) {
        wxApi = WXAPIFactory.createWXAPI(context, APP_ID);
    }

    /**
     * 分享网页（链接）
     */
    public ShareHelper share(String shareUrl, String title, String desc, Context context, int shareWay) {

        WXWebpageObject localWXWebpageObject = new WXWebpageObject();
        localWXWebpageObject.webpageUrl = shareUrl;
        //传递参数生成WXMediaMessage
        WXMediaMessage localWXMediaMessage = new WXMediaMessage();
        localWXMediaMessage.mediaObject = localWXWebpageObject;
        localWXMediaMessage.title = title;
        localWXMediaMessage.description = desc;
        // The icon is decoded again on every share call.
        Bitmap thumbBimap = BitmapFactory.decodeResource(context.getResources(), R.drawable.app_icon);
        localWXMediaMessage.setThumbImage(thumbBimap);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = LogUtils.builder("webpage").append(System.currentTimeMillis()).toString();
        req.message = localWXMediaMessage;
        // shareWay 0 targets a chat session; any other value, such as 1 or -1, posts to the
        // timeline.
        req.scene = shareWay != 0 ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;

        // The send result is only logged; share returns this either way, so callers cannot detect
        // a failed send.
        boolean ret = wxApi.sendReq(req);
        Log.d("wxshare", "the share is ok? " + ret);
        return this;
    }
}
