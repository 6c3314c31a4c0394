/*
 * Covers both halves of sharing: ShareDialog building a SendMessageToWX request that is sent as an
 * intent to the WeChat package, and WXEntryActivity handling the response. share() rebuilds the
 * request from that intent's extras the way the receiving app would. A successful share response
 * shows a toast, posts one statistics request and finishes the activity, while a mini program
 * response finishes with neither.
 */
package com.example.businessvideotwo.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.example.businesslexue.R;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import app.dialog.ShareDialog;
import lib.prefs.util.SpUtils;
import support.AppTest;
import support.WeChatApp;

/**
 * Sharing: ShareDialog hands the page to the WeChat SDK; WeChat's result comes back to
 * WXEntryActivity, which counts a successful share.
 */
@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest extends AppTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** The share that reached WeChat, read back as the WeChat app reads it. */
    private SendMessageToWX.Req share() {
        Intent toWeChat = shadowOf(app).getNextStartedActivity();
        assertEquals("com.tencent.mm", toWeChat.getComponent().getPackageName());
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // fromBundle reads back the extras the SDK wrote, so the test checks exactly what WeChat
        // would receive.
        req.fromBundle(toWeChat.getExtras());
        return req;
    }

    @Test
    public void shareHandsThePageToWeChatAndASuccessfulShareIsCounted() throws Exception {
        WeChatApp.install();
        String code = server.store().issueCaptcha("13500135004");
        String token = server.store().login("", "13500135004", code, Map.of());
        SpUtils.put(app, "token", token);
        // A bare Activity hosts the dialog, so only ShareDialog's own code runs.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();

        ShareDialog.create(host, null, "Excel 数据透视表入门", "十分钟学会透视表", "1").findViewById(R.id.hy).performClick();
        SendMessageToWX.Req toFriend = share();
        // With id 1 the page URL ends in ?id=1 and the title gets the app's prefix; the hy button
        // sends to a chat session.
        assertEquals("https://h5-share.example/h5/#/?id=1", ((WXWebpageObject) toFriend.message.mediaObject).webpageUrl);
        assertEquals("[示例课堂]Excel 数据透视表入门", toFriend.message.title);
        assertEquals(SendMessageToWX.Req.WXSceneSession, toFriend.scene);

        // An empty title and id share the download page, and the pqy button sends to the timeline.
        ShareDialog.create(host, null, "", "课程推荐", "").findViewById(R.id.pqy).performClick();
        SendMessageToWX.Req toMoments = share();
        assertEquals("http://h5-share.example/h5/#/pages/download/download", ((WXWebpageObject) toMoments.message.mediaObject).webpageUrl);
        assertEquals(SendMessageToWX.Req.WXSceneTimeline, toMoments.scene);

        // Hits are compared with the count before the response, so earlier requests don't affect
        // the check.
        int shares = server.hits("api/tongji/fenXiang");
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
        SendMessageToWX.Resp shared = new SendMessageToWX.Resp();
        shared.errCode = SendMessageToWX.Resp.ErrCode.ERR_OK;
        entry.onResp(shared);
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
        // The counting request runs in the background, so the test waits for it.
        waitFor(() -> server.hits("api/tongji/fenXiang") == shares + 1);
        assertTrue(entry.isFinishing());
    }

    @Test
    public void aMiniProgramReturnIsNoShare() {
        int shares = server.hits("api/tongji/fenXiang");
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
        WXLaunchMiniProgram.Resp back = new WXLaunchMiniProgram.Resp();
        back.errCode = BaseResp.ErrCode.ERR_OK;
        // A mini program return with ERR_OK is not a share: no toast and no counting request,
        // though the activity still finishes.
        entry.onResp(back);
        // Idling first runs anything posted, so a toast shown later would still be counted.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, ShadowToast.shownToastCount());
        assertEquals(shares, server.hits("api/tongji/fenXiang"));
        assertTrue(entry.isFinishing());
    }
}
