package base;

import android.content.Context;

/**
 * The app's shared helpers: JSON parsing and the small view helpers filed under the same name.
 */
public final class JsonUtils {
    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int sp2px(Context context, float sp) {
        return (int) (sp * context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }
}
