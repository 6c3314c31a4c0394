package app.home;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

public final class MessageNavClickListener implements View.OnClickListener {

    public static final MessageNavClickListener instance = new MessageNavClickListener();

    /**
     * Opens the message screen by its route path, which must match the path the target activity
     * registers.
     */
    @Override
    public final void onClick(View view) {
        ARouter.getInstance().build("/main/MessageActivity").navigation();
    }
}
