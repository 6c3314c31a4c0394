/*
 * Inflates the web layout and checks that the back image, title text, toolbar and web view all
 * exist before building an ActivityWebBinding from them.
 */
package com.example.businessvideotwo.ui.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import ui.binding.ActivityWebBinding;
import com.example.businessvideotwo.view.LollipopFixedWebView;

import kotlin.jvm.functions.Function1;

/**
 * Inflates the web page layout and binds its views.
 */
public final class WebBindingInflater implements Function1<LayoutInflater, ActivityWebBinding> {

    /**
     * Shared instance built in the static block and passed to BaseActivity by WebviewActivity.
     */
    public static final WebBindingInflater instance;

    @Override
    public ActivityWebBinding invoke(LayoutInflater inflater) {
        // Inflated without a parent, and the root is returned for the caller to attach.
        View view = inflater.inflate(com.example.businesslexue.R.layout.activity_web, null, false);
        // id always holds the id being looked up, so the error names the first view missing. For
        // example, a layout without title reports title.
        int id = com.example.businesslexue.R.id.back;
        ImageView backImage = (ImageView) view.findViewById(com.example.businesslexue.R.id.back);
        if (backImage != null) {
            id = com.example.businesslexue.R.id.title;
            TextView titleText = (TextView) view.findViewById(com.example.businesslexue.R.id.title);
            if (titleText != null) {
                id = com.example.businesslexue.R.id.toolbar;
                Toolbar toolbar = (Toolbar) view.findViewById(com.example.businesslexue.R.id.toolbar);
                if (toolbar != null) {
                    id = com.example.businesslexue.R.id.webview;
                    LollipopFixedWebView webView = (LollipopFixedWebView) view.findViewById(com.example.businesslexue.R.id.webview);
                    if (webView != null) {
                        // The root must be a LinearLayout, or the cast throws.
                        return new ActivityWebBinding((LinearLayout) view, backImage, titleText, toolbar, webView);
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    static {
        instance = new WebBindingInflater();
    }
}
