package base;

import android.content.Context;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.core.text.HtmlCompat;

import com.google.gson.Gson;

/**
 * The app's shared helpers: JSON parsing and the small view helpers filed under the same name.
 */
public final class JsonUtils {
    public static int dp2px(Context context, float dp) {
        // The +0.5f rounds to nearest before the int cast; for example, 10dp at density 2.75 gives
        // 27.5 + 0.5, which is 28px.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int sp2px(Context context, float sp) {
        // scaledDensity includes the user's font scale, so the result grows with larger system
        // text.
        return (int) (sp * context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }

    public static <T> T fromJson(String json, Class<T> type) {
        // A null or empty json gives null, and malformed json throws JsonSyntaxException.
        return new Gson().fromJson(json, type);
    }

    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // An identifier of 0 means the dimen was not found, and the height is then 0.
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    /** Puts the image left of the text, at its own size. */
    public static void setDrawable(TextView view, int resId) {
        view.setCompoundDrawablesWithIntrinsicBounds(resId, 0, 0, 0);
    }

    /** Shows the HTML text in the web view. */
    public static void setHtmlText(WebView view, String html) {
        // A null html loads an empty page.
        view.loadDataWithBaseURL(null, html == null ? "" : html, "text/html", "utf-8", null);
    }

    /** Shows HTML (an agreement, a video's intro) as styled text. */
    public static void setHtmlText(TextView textView, String html) {
        textView.setText(HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY));
    }
}
