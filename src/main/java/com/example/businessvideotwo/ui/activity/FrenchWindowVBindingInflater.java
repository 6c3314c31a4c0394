/*
 * Builds a VideoDetailBinding by inflating the landing-page layout and looking up its five
 * required child views. It works as a one-argument function object, so BaseActivity can call it
 * with a LayoutInflater. If any required view is absent, it fails at once with an exception that
 * names the missing view.
 */
package com.example.businessvideotwo.ui.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.example.businessvideotwo.AGVideo.AGVideoMin;
import com.example.businessvideotwo.view.NestedParent;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import ui.binding.VideoDetailBinding;

/**
 * Function reference to the landing page's binding inflate, handed to BaseActivity to build the
 * VideoDetailBinding.
 */
public final class FrenchWindowVBindingInflater extends FunctionReferenceImpl implements Function1 {
    public static final FrenchWindowVBindingInflater INSTANCE = new FrenchWindowVBindingInflater();

    public FrenchWindowVBindingInflater() {
        // Arguments give arity 1, the owning class, the referenced method name and its JVM
        // signature, which Kotlin uses for reflection and equality of the reference.
        super(1, VideoDetailBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lui/binding/VideoDetailBinding;", 0);
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        // Inflated with no parent and not attached, so the caller receives a detached root to set
        // as content.
        View inflate = layoutInflater.inflate(com.example.businesslexue.R.layout.activity_french_windowv, null, false);
        // i always holds the ID being checked. If the ad player is found but the image view is
        // not, i is the imageView ID when control reaches the throw.
        int i = com.example.businesslexue.R.id.ad_player;
        AGVideoMin agVideoMin = (AGVideoMin) inflate.findViewById(com.example.businesslexue.R.id.ad_player);
        if (agVideoMin != null) {
            i = com.example.businesslexue.R.id.imageView;
            SubsamplingScaleImageView scaleImageView = (SubsamplingScaleImageView) inflate.findViewById(com.example.businesslexue.R.id.imageView);

            if (scaleImageView != null) {
                i = com.example.businesslexue.R.id.nest_control;
                NestedParent nestedParent = (NestedParent) inflate.findViewById(com.example.businesslexue.R.id.nest_control);

                if (nestedParent != null) {
                    i = com.example.businesslexue.R.id.pay;
                    Button button = (Button) inflate.findViewById(com.example.businesslexue.R.id.pay);
                    if (button != null) {
                        i = com.example.businesslexue.R.id.skip;
                        ImageView imageView = (ImageView) inflate.findViewById(com.example.businesslexue.R.id.skip);
                        if (imageView != null) {
                            // The layout's root must be a ConstraintLayout, or this cast throws
                            // ClassCastException.
                            return new VideoDetailBinding((ConstraintLayout) inflate, agVideoMin, scaleImageView, nestedParent, button, imageView);
                        }
                    }
                }
            }
        }
        // Turns the ID of the first missing view into its resource name for the exception message.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
