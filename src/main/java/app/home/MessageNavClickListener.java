/*
 * Sends a tap to the message screen through ARouter's path lookup. Having no fields, the class is
 * served by a single shared instance on every view it is set on.
 */
package app.home;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.example.businessvideotwo.ui.activity.MessageActivity;
import com.example.businessvideotwo.ui.fragment.FragmentHome;

public final class MessageNavClickListener implements View.OnClickListener {

    /**
     * Created once when the class initializes, so every caller shares this object.
     */
    public static final MessageNavClickListener instance = new MessageNavClickListener();

    @Override
    public final void onClick(View view) {
        // The static values are read but not used.
        int state = FragmentHome.state;
        int defaultPosition = MessageActivity.defaultPosition;
        ARouter.getInstance().build("/main/MessageActivity").navigation();
    }
}
