/*
 * Drives the launcher activity through a first start. It captures the consent dialog and taps
 * agree, then waits until the splash shows its image and its skip control. It then lets the
 * splash's delayed work run until another activity is started, and opens that one itself. show
 * prints each screen's visible text to standard output and draws the screen into a PNG file.
 */
package support;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.businesslexue.R;
import com.example.businessvideotwo.ui.activity.LoadActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The start command (see README): the launcher activity on a first start, against the stand-in
 * server; prints what each screen shows and saves it as a PNG under target/screens.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends AppTest {

    @Test
    public void start() throws Exception {
        Activity splash = Robolectric.buildActivity(LoadActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
        Dialog consent = ShadowDialog.getLatestDialog();
        // The dialog's height is AT_MOST 1920 pixels, so its picture is only as tall as its
        // content; the activity screens below fill the whole 1920 with EXACTLY.
        show("1-consent", consent.getWindow().getDecorView(), View.MeasureSpec.AT_MOST);

        consent.findViewById(R.id.argee).performClick();
        waitFor(() -> splash.findViewById(R.id.jump_iv).getVisibility() == View.VISIBLE);
        waitFor(() -> ((ImageView) splash.findViewById(R.id.img)).getDrawable() != null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        show("2-splash", splash.getWindow().getDecorView(), View.MeasureSpec.EXACTLY);

        // Advancing the main looper's clock two more seconds lets the splash's delayed posts run;
        // the started activity is then awaited, since it may be started from another thread.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Robolectric only records a started intent and does not create its activity, so the
        // activity is built by hand from the intent's class name, with the intent itself.
        Activity login = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        show("3-" + login.getClass().getSimpleName(), login.getWindow().getDecorView(), View.MeasureSpec.EXACTLY);
    }

    static void show(String name, View root, int heightMode) throws Exception {
        System.out.println("== " + name);
        print(root);
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, heightMode));
        root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
        // Math.max keeps the bitmap at least 1 by 1, because createBitmap rejects a zero width or
        // height, for example from a root that measured empty.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screens/" + name + ".png");
        // The path is relative to the working directory; mkdirs creates target/screens the first
        // time.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("   saved " + file);
    }

    static void print(View view) {
        // A view that is invisible or gone is skipped together with all of its children.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // A text view prints its text, or its hint in brackets when the text is empty; other
            // views print nothing for themselves.
            if (text.getText().length() > 0) System.out.println("   " + text.getText());
            else if (text.getHint() != null) System.out.println("   [" + text.getHint() + "]");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
        }
    }
}
