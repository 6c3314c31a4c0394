package app.home;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zhy.http.okhttp.callback.StringCallback;

public class MessageCoreClickListener implements View.OnClickListener {
    /**
     * The callback argument is accepted but never kept.
     */
    public MessageCoreClickListener(StringCallback callback) {
    }

    @Override
    public void onClick(View view) {
        ARouter.getInstance().build("/main/MessageCoreActivity").navigation();
    }
}
