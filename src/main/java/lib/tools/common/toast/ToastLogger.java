package lib.tools.common.toast;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

/**
 * Short toasts for the app's messages; each kind shows its text the same plain way, the centre
 * toast in the middle of the screen.
 */
public final class ToastLogger {
    /**
     * Every kind of message except the centre toast goes through here with the short duration, so
     * changing this line changes them all.
     */
    public static void show(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void showToast(Context context, String message) {
        show(context, message);
    }

    public static void showCustomToast(Context context, String message) {
        show(context, message);
    }

    public static void showError(Context context, String message) {
        show(context, message);
    }

    public static void showSuccess(Context context, String message) {
        show(context, message);
    }

    public static void showWarning(Context context, String message) {
        show(context, message);
    }

    public static void showCenterToast(Context context, String message) {
        Toast toast = Toast.makeText(context, message, Toast.LENGTH_SHORT);
        // Zero offsets place the toast exactly at the screen's centre rather than at the default
        // bottom position.
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
