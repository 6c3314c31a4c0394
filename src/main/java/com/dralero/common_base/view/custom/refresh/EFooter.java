package com.dralero.common_base.view.custom.refresh;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.example.businesslexue.R;

import f.e.a.c_2;
import f.e.a.h_2;
import f.e.a.i_2;
import f.e.a.m.f_2;
import f.e.a.q.e_2;
import f.e.a.r.a;

import java.util.UUID;
import java.util.concurrent.ConcurrentMap;

/*==============================================================================
 * 上拉加载更多
 *============================================================================*/
public class EFooter extends FrameLayout {

    public EFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.initLoadingView(context);
    }

    /**
     * Inflates the footer layout and loads loading_view2 into its icon. The load is tagged with a
     * signature that identifies the installed app version.
     */
    public final void initLoadingView(Context context) {
        PackageInfo packageInfo = null;
        View view = View.inflate(context, R.layout.view_loadmore_footer, null);
        ImageView loadingIcon = view.findViewById(R.id.loadingIcon);
        i_2 requestManager = c_2.e(context);
        h_2 requestBuilder = requestManager.k(f.e.a.m.o.f.c_2.class).a(i_2.b);
        requestBuilder.L = R.drawable.loading_view2;
        requestBuilder.O = true;
        // signature keyed by the app's version code, cached per package
        Context builderContext = requestBuilder.A;
        ConcurrentMap<String, f_2> versionSignatures = a.a;
        String packageName = builderContext.getPackageName();
        f_2 signature = a.a.get(packageName);
        // On a cache miss the signature is built once and then stored, so later footers in this
        // process reuse it.
        if (signature == null) {
            try {
                packageInfo = builderContext.getPackageManager().getPackageInfo(builderContext.getPackageName(), 0);
            } catch (PackageManager.NameNotFoundException e) {
                Log.e("AppVersionSignature",
                        new StringBuilder().append("Cannot resolve info for").append(builderContext.getPackageName()).toString(), e);
            }
            // If the package info cannot be resolved, a random UUID stands in for the version
            // code. That signature is still cached for this process.
            String version = packageInfo != null ? String.valueOf(packageInfo.versionCode) : UUID.randomUUID().toString();
            signature = new f.e.a.r.c_2(version);
            // If another thread stored a signature first, that one is used, so every caller ends
            // up with the same instance.
            f_2 existing = a.a.putIfAbsent(packageName, signature);
            if (existing != null) {
                signature = existing;
            }
        }
        requestBuilder.a(new e_2().l(signature)).a(new e_2()).u(loadingIcon);
        this.addView(view);
    }

}
