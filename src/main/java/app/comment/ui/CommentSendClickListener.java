package app.comment.ui;

import android.util.Log;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import lib.tools.common.toast.ToastLogger;

/**
 * Sends the trimmed comment text from a WriteCommentDialog, or shows a toast when the text is
 * blank.
 */
public final class CommentSendClickListener implements View.OnClickListener {

    public final WriteCommentDialog dialog;

    public CommentSendClickListener(WriteCommentDialog dialog) { this.dialog = dialog; }

    @Override
    public final void onClick(View view) {
        WriteCommentDialog dialog_local = dialog;
        // 排除首尾空格后 判断是否为空
        String binding_0 = dialog_local.getBinding().editComment.getText().toString();
        // Trims from both ends every char at or below code 32 (space and control chars), like
        // String.trim. An input of "  ab " keeps indices 2..3, giving "ab".
        int txt_len = binding_0.length() - 1;
        int start_index = 0;
        boolean if_is_emtry = false;
        // The first phase moves start_index forward past blanks. Once a non-blank is found, the
        // second phase moves txt_len back until a non-blank is found. An all-blank or empty input
        // leaves start_index past txt_len, so the result is "".
        while (start_index <= txt_len) {
            boolean isEmpty = Intrinsics.compare(binding_0.charAt(!if_is_emtry ? start_index : txt_len), 32) <= 0;
            if (!if_is_emtry) {
                if (isEmpty) {
                    start_index++;
                } else {
                    if_is_emtry = true;
                }
            } else {
                if (!isEmpty) {
                    break;
                }
                txt_len--;
            }
        }
        // Only non-blank text is sent.
        if (!Intrinsics.areEqual(binding_0.subSequence(start_index, txt_len + 1).toString(), "")) {
            //输入框 文本消息可以发出

            String binding_00 = dialog_local.getBinding().editComment.getText().toString();
            int txt1_len = binding_00.length() - 1;
            int start_index1 = 0;
            boolean if_is_emtry1 = false;
            while (start_index1 <= txt1_len) {
                boolean isEmpty0 = Intrinsics.compare(binding_00.charAt(!if_is_emtry1 ? start_index1 : txt1_len), 32) <= 0;
                if (!if_is_emtry1) {
                    if (isEmpty0) {
                        start_index1++;
                    } else {
                        if_is_emtry1 = true;
                    }
                } else {
                    if (!isEmpty0) {
                        break;
                    }
                    txt1_len--;
                }
            }
            String commentContent = Intrinsics.stringPlus(binding_00.subSequence(start_index1, txt1_len + 1).toString(), "");

            String tag = "CommentSend";
            Log.d(tag, Intrinsics.stringPlus("the comment is ", commentContent));

            // Launches the send coroutine on the main thread with the dialog and the trimmed content.
            new CommentSendCoroutine(dialog_local, commentContent).start();
        } else {
            // 输入框为空
            ToastLogger.show(dialog_local.context, "评论内容或图片不能为空");
        }
    }
}
