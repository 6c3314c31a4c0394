/*
 * A WebView whose constructor, on API levels 21 and 22 only, passes a context made by
 * createConfigurationContext with an empty Configuration. Other versions use the given context
 * unchanged.
 */
package com.example.businessvideotwo.view;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.util.AttributeSet;
import android.webkit.WebView;

public class LollipopFixedWebView extends WebView {
    public LollipopFixedWebView(Context context, AttributeSet attributeSet) {
        super(
                21 <= Build.VERSION.SDK_INT && Build.VERSION.SDK_INT <= 22 ?
                        context.createConfigurationContext(new Configuration()) : context, attributeSet);
    }
}
