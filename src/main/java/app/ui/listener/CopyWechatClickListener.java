/*
 * Copies the WeChat ID of a registration-detail item to the clipboard and shows a toast. It then
 * tries to start the launcher activity of package com.tencent.mm. The owning
 * RegisteredDetailCallback supplies the activity used for the clipboard service, the toasts and
 * starting the intent.
 */
package app.ui.listener;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.example.businessvideotwo.bean.BaoMingDetailBean;

import lib.tools.common.toast.ToastLogger;

/** 复制微信点击监听器 */
public class CopyWechatClickListener implements View.OnClickListener {

    public final RegisteredDetailCallback owner;
    public final BaoMingDetailBean.ListBean item;

    public CopyWechatClickListener(RegisteredDetailCallback owner, BaoMingDetailBean.ListBean bean) {
        this.owner = owner;
        this.item = bean;
    }

    @Override
    public void onClick(View view) {
        // The clipboard service, both toasts and startActivity all go through owner.activity, so
        // this listener works only while that activity is alive.
        ClipboardManager clipboard = (ClipboardManager) owner.activity.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("Label", item.getWx());
        clipboard.setPrimaryClip(clip);
        ToastLogger.show(owner.activity.context, "复制成功");
        // Any exception from starting the activity, such as when no app provides that component,
        // is reported as the app not being installed. By then the copy and the first toast have
        // already happened.
        try {
            Intent intent =new Intent("android.intent.action.MAIN");
            ComponentName cmp=new ComponentName("com.tencent.mm","com.tencent.mm.ui.LauncherUI");
            intent.addCategory("android.intent.category.LAUNCHER");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setComponent(cmp);
            owner.activity.startActivity(intent);
        }catch (Exception e){
            ToastLogger.show(owner.activity.context, "检查到您手机没有安装微信，请安装后使用该功能");
        }
    }
}
