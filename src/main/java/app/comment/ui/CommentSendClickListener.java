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
        // 排除首尾空格后 判断是否为空
        String text = dialog.getBinding().editComment.getText().toString();
        // Trims from both ends every char at or below code 32 (space and control chars), like
        // String.trim. An input of "  ab " keeps indices 2..3, giving "ab".
        int end = text.length() - 1;
        int start = 0;
        boolean startFound = false;
        // The first phase moves start forward past blanks. Once a non-blank is found, the
        // second phase moves end back until a non-blank is found. An all-blank or empty input
        // leaves start past end, so the result is "".
        while (start <= end) {
            boolean isEmpty = Intrinsics.compare(text.charAt(!startFound ? start : end), 32) <= 0;
            if (!startFound) {
                if (isEmpty) {
                    start++;
                } else {
                    startFound = true;
                }
            } else {
                if (!isEmpty) {
                    break;
                }
                end--;
            }
        }
        // Only non-blank text is sent.
        if (!Intrinsics.areEqual(text.subSequence(start, end + 1).toString(), "")) {
            //输入框 文本消息可以发出

            String sendText = dialog.getBinding().editComment.getText().toString();
            int sendEnd = sendText.length() - 1;
            int sendStart = 0;
            boolean sendStartFound = false;
            while (sendStart <= sendEnd) {
                boolean sendIsEmpty = Intrinsics.compare(sendText.charAt(!sendStartFound ? sendStart : sendEnd), 32) <= 0;
                if (!sendStartFound) {
                    if (sendIsEmpty) {
                        sendStart++;
                    } else {
                        sendStartFound = true;
                    }
                } else {
                    if (!sendIsEmpty) {
                        break;
                    }
                    sendEnd--;
                }
            }
            String commentContent = Intrinsics.stringPlus(sendText.subSequence(sendStart, sendEnd + 1).toString(), "");

            Log.d("CommentSend", Intrinsics.stringPlus("the comment is ", commentContent));

            // Launches the send coroutine on the main thread with the dialog and the trimmed content.
            new CommentSendCoroutine(dialog, commentContent).start();
        } else {
            // 输入框为空
            ToastLogger.show(dialog.context, "评论内容或图片不能为空");
        }
    }
}
