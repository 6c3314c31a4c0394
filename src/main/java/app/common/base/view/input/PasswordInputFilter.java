/*
 * Caps each edit so the field never grows past the view's passwordLength. It appends each accepted
 * character to the view's inputChars and passes the resulting text to the view's listener.
 */
package app.common.base.view.input;

import android.text.InputFilter;
import android.text.Spanned;

import com.dralero.common_base.view.custom.PwdView;

/**
 * Keeps PwdView's input to its length and records each typed character for the dots.
 */
public class PasswordInputFilter implements InputFilter {
    public final PwdView view;

    public PasswordInputFilter(PwdView view) {
        this.view = view;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Room is the limit minus the text that survives once the replaced range is removed. For
        // example, with a limit of 6 and dest "abcd" with no selection, room is 6 - 4 = 2.
        int room = view.passwordLength - (dest.length() - (dend - dstart));
        // Keeps at most room characters. A negative room is clamped to 0, so a full field accepts
        // nothing.
        CharSequence kept = source.subSequence(start, Math.min(end, start + Math.max(room, 0)));
        for (int i = 0; i < kept.length(); i++) {
            view.inputChars.add(String.valueOf(kept.charAt(i)));
        }
        // A deletion passes an empty source, so this filter neither notifies the listener nor
        // changes inputChars for it.
        if (kept.length() > 0 && view.listener != null) {
            String text = dest.subSequence(0, dstart) + kept.toString() + dest.subSequence(dend, dest.length());
            view.listener.onPasswordChanged(text);
        }
        // Returning null tells Android to accept the source unchanged. Otherwise the shortened
        // text replaces it.
        return kept.length() == end - start ? null : kept;
    }
}
