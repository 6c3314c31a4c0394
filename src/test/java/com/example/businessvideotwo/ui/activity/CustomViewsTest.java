/*
 * Exercises custom views inside real screens with native graphics. It checks that the refresh
 * footer of MessageCoreActivity loads a GIF icon, that the login logo is clipped at its corners,
 * and that FlowLayout with flowRowGravity 1 packs its line against the right edge. draw measures,
 * lays out and renders a view into a bitmap so that pixels and positions can be checked.
 */
package com.example.businessvideotwo.ui.activity;

import static com.example.businessvideotwo.ui.activity.MessageActivityTest.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.dralero.common_base.view.custom.FlowLayout;
import com.dralero.common_base.view.custom.refresh.EFooter;
import com.example.businesslexue.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import support.AppTest;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CustomViewsTest extends AppTest {

    static Bitmap draw(View view, int width, int height) {
        // EXACTLY specs ask the view to take exactly the given size; the bitmap then uses whatever
        // size was measured.
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        Bitmap bitmap = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    @Test
    public void listScreenPullsUpOnTheLoadingFooter() {
        logIn();
        MessageCoreActivity list = Robolectric.buildActivity(MessageCoreActivity.class).setup().get();
        View footer = list.smartRefresh.getRefreshFooter().getView();
        assertTrue(footer instanceof EFooter);
        ImageView icon = footer.findViewById(R.id.loadingIcon);
        waitFor(() -> icon.getDrawable() instanceof GifDrawable);
    }

    @Test
    public void roundedImagesClipTheCornersTheirAttributesGive() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Bitmap logo = draw(login.findViewById(R.id.logo), 72, 72);
        // Pixel (1,1) lies in a clipped corner and stays transparent, while the centre (36,36)
        // shows the image's own colour.
        assertEquals(Color.TRANSPARENT, logo.getPixel(1, 1));
        assertEquals(0xFFFF5A2E, logo.getPixel(36, 36));
    }

    @Test
    public void flowLayoutWithRowGravityOnePlacesItsLineRightToLeft() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        FlowLayout flow = new FlowLayout(login, Robolectric.buildAttributeSet().addAttribute(R.attr.flowRowGravity, "1").build());
        View first = new View(login);
        View second = new View(login);
        flow.addView(first, new ViewGroup.MarginLayoutParams(30, 20));
        flow.addView(second, new ViewGroup.MarginLayoutParams(40, 20));
        draw(flow, 200, 100);
        // Laid right to left in a 200 px row, the first 30 px child ends at 200 and starts at 170,
        // so the 40 px second child starts at 170 - 40 = 130.
        assertEquals(130, second.getLeft());
        assertEquals(170, first.getLeft());
        assertEquals(200, first.getRight());
    }
}
