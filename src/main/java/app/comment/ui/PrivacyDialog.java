/*
 * Builds a privacy-consent dialog whose content view is inflated from a layout in onCreate. A
 * fixed HTML sentence is rendered, flattened to plain text and trimmed. It is then rebuilt with
 * two clickable spans over the service and privacy agreement titles, and LinkMovementMethod is
 * installed so those spans receive taps. The agree and disagree views get click listeners that are
 * handed this dialog. The public listener field, typed by PrivacyDialogListener, carries the two
 * outcomes to whoever sets it.
 */
package app.comment.ui;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import com.example.businesslexue.R;

public final class PrivacyDialog extends Dialog {
    /**
     * Context used to inflate the dialog layout, kept alongside the one handed to super.
     */
    public final Context context;
    public PrivacyDialogListener listener;

    public PrivacyDialog(Context mContext) {
        super(mContext);
        this.context = mContext;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = View.inflate(this.context, R.layout.dialog_privacy, null);
        TextView agreeButton = view.findViewById(R.id.argee);
        TextView protocolView = view.findViewById(R.id.protocol);
        String protocolText = "<font color='#FFFFFF' size='12dp'>你可以通过阅读完整的</font>" +
                "<font size='12dp' color='#4EABFC'>《服务协议》</font>" + "<font size='12dp' color='#333333'>和</font>" + "<font size='12dp' color='#4EABFC'>《隐私协议》</font>";
        // fromHtml with a flags argument exists only from API 24, so older devices take the
        // single-argument call.
        Spanned spanned = Build.VERSION.SDK_INT >= 24 ?
                Html.fromHtml(protocolText, Html.FROM_HTML_MODE_LEGACY) : Html.fromHtml(protocolText);
        protocolView.setText(spanned);
        // toString drops the color spans that fromHtml produced, so the final text is styled only
        // by the spans added below.
        String string = protocolView.getText().toString();
        // Trim leading and trailing characters up to and including ' '
        int start = 0;
        int end = string.length() - 1;
        boolean startFound = false;
        // First walks start forward past blanks, then walks end backward. An empty string gives
        // end = -1, skips the loop and yields an empty result.
        while (start <= end) {
            int blank = 0;
            char ch = string.charAt(!startFound ? start : end);
            if (ch <= ' ') {
                blank = 1;
            }
            if (!startFound) {
                if (blank == 0) {
                    startFound = true;
                } else {
                    start++;
                }
            } else {
                if (blank == 0) {
                    break;
                }
                end--;
            }
        }
        String trimmed = string.subSequence(start, end + 1).toString();
        SpannableStringBuilder ssb = new SpannableStringBuilder(trimmed);
        // Offsets index the trimmed sentence: ten leading characters and an opening bracket put
        // 服务协议 at 11 to 14. After the closing bracket, 和 and another bracket, 隐私协议 sits at 18 to
        // 21. End offsets are exclusive, and 33 is SPAN_EXCLUSIVE_EXCLUSIVE. Editing the sentence
        // means recounting these offsets.
        ssb.setSpan(new ServiceAgreementSpan(), 11, 15, 33);
        ssb.setSpan(new PrivacyAgreementSpan(), 18, 22, 33);
        // Without this movement method a TextView does not pass taps on to ClickableSpan.onClick.
        protocolView.setMovementMethod(LinkMovementMethod.getInstance());
        protocolView.setText(ssb);
        // Fully transparent, so a tapped link shows no highlight background.
        protocolView.setHighlightColor(Color.parseColor("#00000000"));
        agreeButton.setOnClickListener(new ConfirmClickListener(this));
        view.findViewById(R.id.disargee).setOnClickListener(new CancelClickListener(this));
        setContentView(view);
    }

    public interface PrivacyDialogListener {
        void onAgree();

        void onDisagree();
    }
}
