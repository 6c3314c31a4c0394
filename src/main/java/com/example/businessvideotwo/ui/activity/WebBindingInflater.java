package com.example.businessvideotwo.ui.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import ui.binding.WebViewBinding;
import com.example.businessvideotwo.view.LollipopFixedWebView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Inflates the web page layout and binds its views.
 */
public final class WebBindingInflater extends FunctionReferenceImpl implements Function1<LayoutInflater, WebViewBinding> {

    public static final WebBindingInflater instance;

    @Override
    public WebViewBinding invoke(LayoutInflater p1) {
        View view = p1.inflate(com.example.businesslexue.R.layout.activity_web, null, false);
        int id = com.luck.picture.lib.R.id.back;
        ImageView backImage = (ImageView) view.findViewById(com.luck.picture.lib.R.id.back);
        if (backImage != null) {
            id = com.mobile.auth.R.id.title;
            TextView titleText = (TextView) view.findViewById(com.mobile.auth.R.id.title);
            if (titleText != null) {
                id = com.example.businesslexue.R.id.toolbar;
                Toolbar toolbar = (Toolbar) view.findViewById(com.example.businesslexue.R.id.toolbar);
                if (toolbar != null) {
                    id = com.example.businesslexue.R.id.webview;
                    LollipopFixedWebView webView = (LollipopFixedWebView) view.findViewById(com.example.businesslexue.R.id.webview);
                    if (webView != null) {
                        return new WebViewBinding((LinearLayout) view, backImage, titleText, toolbar, webView);
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public WebBindingInflater() {
        super(1, WebViewBinding.class, "inflate",
                "inflate(Landroid/view/LayoutInflater;)Lcom/example/businessvideotwo/databinding/ActivityWebBinding;",
                0);
    }

    static {
        instance = new WebBindingInflater();
    }
}
