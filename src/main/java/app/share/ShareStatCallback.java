package app.share;

import com.example.businessvideotwo.wxapi.WXEntryActivity;

import f.p.a.a.e.b_2;

import j.f_2;

public class ShareStatCallback extends b_2 {


    private static final String TAG = "TAG";

    /**
     * The WXEntryActivity argument is not stored.
     */
    public ShareStatCallback(WXEntryActivity wxEntryActivity) {
    }

    @Override
    public void a(f_2 call, Exception e, int id) {
        f.c.a.a.a.D(e, f.c.a.a.a.r("分享统计Exception~~~~~~~~    "), TAG);
    }

    @Override
    public void b(Object response, int id) {
        f.c.a.a.a.E("分享统计onResponse~~~~~~~~    ", (String) response, TAG);
    }
}
