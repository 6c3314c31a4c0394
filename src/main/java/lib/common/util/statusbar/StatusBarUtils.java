package lib.common.util.statusbar;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Draws the activity under a transparent status bar with dark icons; layouts that need the space
 * hold a statusBar view that BaseActivity sizes to the bar's height.
 */
public final class StatusBarUtils {
    public static void initStatus(Activity activity) {
        Window window = activity.getWindow();
        // The translucent flag would tint the bar. Clearing it and drawing the bar backgrounds
        // lets the transparent color below apply.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // LAYOUT_FULLSCREEN draws content under the bar, and LIGHT_STATUS_BAR gives dark icons.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        window.setStatusBarColor(Color.TRANSPARENT);
    }
}
