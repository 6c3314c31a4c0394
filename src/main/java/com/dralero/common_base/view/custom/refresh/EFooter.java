/*
 * Footer for pull-up "load more" that inflates a footer layout and plays an animated GIF in its
 * loading icon. All setup happens once, in the constructor.
 */
package com.dralero.common_base.view.custom.refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.signature.ApplicationVersionSignature;
import com.example.businesslexue.R;

/*==============================================================================
 * 上拉加载更多
 *============================================================================*/
public class EFooter extends FrameLayout {

    public EFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.initLoadingView(context);
    }

    public final void initLoadingView(Context context) {
        // Inflated with no parent, so the root's XML layout params are not applied.
        View view = View.inflate(context, R.layout.view_loadmore_footer, null);
        ImageView loadingIcon = view.findViewById(R.id.loadingIcon);
        // signature keyed by the app's version code, cached per package
        Glide.with(context).asGif().load(R.drawable.loading_view2)
                .apply(RequestOptions.signatureOf(ApplicationVersionSignature.obtain(context)))
                .into(loadingIcon);
        // The child has no layout params, so FrameLayout gives it its default of match_parent in
        // both directions.
        this.addView(view);
    }

}
