/*
 * Sends a tap to the message center screen through ARouter by its route path. The callback
 * argument is not kept, and defaultPage is only copied into a local.
 */
package app.home;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.example.businessvideotwo.ui.activity.MessageCoreActivity;
import com.example.businessvideotwo.ui.fragment.FragmentHome.Callback;

public class HomeMessageCoreClickListener implements View.OnClickListener {
    public HomeMessageCoreClickListener(Callback callback) {
    }

    @Override
    public void onClick(View view) {
        int defaultPage = MessageCoreActivity.defaultPage;
        ARouter.getInstance().build("/main/MessageCoreActivity").navigation();
    }
}
