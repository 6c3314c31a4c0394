/*
 * Opens the /main/MessageCoreDetails route for one message. It passes a fixed title_name and the
 * message id, turned into a string, as the id extra. The constructor also receives the activity
 * but keeps only the bean.
 */
package app.ui.listener;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.example.businessvideotwo.bean.MessageCoreBean;
import com.example.businessvideotwo.ui.activity.MessageCoreActivity;
import com.example.businessvideotwo.ui.activity.MessageCoreDetails;

public class MessageCoreDetailClickListener implements View.OnClickListener {

    public final MessageCoreBean.ListBean.DataBean bean;

    @Override
    public void onClick(View view) {
        String str = "" + this.bean.getId();
        ARouter.getInstance().build("/main/MessageCoreDetails").withString("title_name", "消息详情")
                .withString("id", str).navigation();
    }

    public MessageCoreDetailClickListener(MessageCoreActivity messageCoreActivity, MessageCoreBean.ListBean.DataBean dataBean) {
        this.bean = dataBean;
    }
}
