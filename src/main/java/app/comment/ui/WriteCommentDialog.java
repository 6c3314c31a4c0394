/*
 * Bottom dialog for typing a comment or reply of at most 50 characters. WriteCommentInflater
 * builds the view binding and fails fast if a view is missing. initView adds a watcher that keeps
 * a length counter and cuts longer input. It also hands the send button to
 * CommentSendClickListener, which trims the text and starts the send.
 */
package app.comment.ui;

import android.content.Context;
import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.businesslexue.R;
import ui.binding.WriteCommentDialogBinding;

import kotlin.jvm.functions.Function1;
import ui.base.BaseDialogFragment;

public final class WriteCommentDialog extends BaseDialogFragment<WriteCommentDialogBinding> {
    /** The id of the comment answered (commentType 1). */
    public String parentId;
    /** 0: a comment on the video videoId; 1: a reply to the comment parentId. */
    public int commentType;
    public CommentSendListener listener;
    public String videoId;


    public interface CommentSendListener {

        void onSend();

        void onCancel();
    }
    /**
     * Stateless, so one shared instance is passed to the base class.
     */
    public static final class WriteCommentInflater implements Function1<LayoutInflater, WriteCommentDialogBinding> {
        public static final WriteCommentInflater instance = new WriteCommentInflater();

        @Override
        public WriteCommentDialogBinding invoke(LayoutInflater layoutInflater) {
            final View inflate = layoutInflater.inflate(R.layout.write_comment_dialog, null, false);
            // i follows the id being looked up, so the exception names the first missing view,
            // e.g. edit_number.
            int i = R.id.btn_send_comment;
            final TextView sendComment = (TextView) inflate.findViewById(R.id.btn_send_comment);
            if (sendComment != null) {
                i = R.id.edit_comment;
                final EditText editComment = (EditText) inflate.findViewById(R.id.edit_comment);
                if (editComment != null) {
                    i = R.id.edit_number;
                    final TextView editNumber = (TextView) inflate.findViewById(R.id.edit_number);
                    if (editNumber != null) {
                        i = R.id.line2;
                        final LinearLayout linearLayout = (LinearLayout) inflate.findViewById(R.id.line2);
                        if (linearLayout != null) {
                            return new WriteCommentDialogBinding(
                                    (LinearLayout) inflate,
                                    sendComment,
                                    editComment,
                                    editNumber,
                                    linearLayout
                            );
                        }
                    }
                }
            }
            final String text = inflate.getResources().getResourceName(i);
            throw new NullPointerException("Missing required view with ID: ".concat(text));
        }
    }

    /**
     * Passes the shared inflater so the base class builds the binding.
     */
    public WriteCommentDialog(Context context) {
        super(WriteCommentInflater.instance, context);
    }

    @Override
    public void initView() {
        isBottom = true;
        getBinding().editComment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // 只要edittext内容有变化，便会调用这个方法
                Editable text = getBinding().editComment.getText();
                final int length = text.length();
                // The counter shows the raw length, so input of 53 characters briefly reads 53/50
                // before the cut below.
                getBinding().editNumber.setText(length + "/50");
                // 超过50字时截断，并尽量保留光标位置
                if (length > 50) {
                    // The cursor position is taken before the text is replaced, so it can be
                    // restored afterwards.
                    int editEnd = Selection.getSelectionEnd(text);
                    String newStr = text.toString().substring(0, 50);
                    // setText fires onTextChanged again with 50 characters, which sets the counter
                    // to 50/50 and skips this branch, so the nesting stops after one level.
                    getBinding().editComment.setText(newStr);
                    Editable newable = getBinding().editComment.getText();
                    // The cursor is clamped to the new end: at 53 it moves to 50, and at 10 it
                    // stays at 10.
                    Selection.setSelection(newable, editEnd > newable.length() ? newable.length() : editEnd);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        // When tapped, the listener reads this dialog's binding and context.
        getBinding().btnSendComment.setOnClickListener(new CommentSendClickListener(this));

    }

}
