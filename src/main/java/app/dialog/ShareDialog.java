/*
 * Share sheet that stores title, content and id in static fields, shows itself at the bottom of
 * the screen, and hands the chosen channel to ShareHelper. create must run before any share click,
 * since share reads the statics it sets, and shareHelper only exists after onCreate. The two share
 * buttons call share with 1 or 0 and then dismiss.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.businesslexue.R;
import app.share.ShareHelper;


public class ShareDialog extends Dialog {

    public Context context;

    /**
     * Built in onCreate, so share fails with a null reference if called before the dialog has been
     * created.
     */
    public ShareHelper shareHelper;

    public static String shareTitle;
    public static String shareContent;
    /**
     * Null or empty selects the generic download link in share; any other value is appended to the
     * item link.
     */
    public static String shareId = "";

    public static interface Listener {

    }

    public ShareDialog(Context context, int theme) {
        super(context, theme);
        this.context = context;
    }

    public static ShareDialog create(Context context, Listener listener, String title, String content, String id) {

        ShareDialog shareDialog = new ShareDialog(context, R.style.BottomDialogStyle);

        // The statics are overwritten on each call, so a later create changes what an earlier
        // dialog shares.
        shareTitle = title;
        shareContent = content;
        shareId = id;

        // show runs onCreate, which builds shareHelper and the click handlers; window size and
        // gravity are applied afterwards.
        if (!shareDialog.isShowing()) {
            shareDialog.show();
            WindowManager.LayoutParams layoutParam = shareDialog.getWindow().getAttributes();
            layoutParam.height = WindowManager.LayoutParams.WRAP_CONTENT;
            layoutParam.width = WindowManager.LayoutParams.MATCH_PARENT;

            shareDialog.getWindow().setAttributes(layoutParam);
            shareDialog.getWindow().setGravity(Gravity.BOTTOM);  //此处可以设置dialog显示的位置
        }

        return shareDialog;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCanceledOnTouchOutside(true);
        View view = View.inflate(context, R.layout.share_dialog, null);
        TextView momentsText = (TextView) view.findViewById(R.id.pqy);//朋友圈
        TextView friendsText = (TextView) view.findViewById(R.id.hy);//好友
        ImageView delete = (ImageView) view.findViewById(R.id.delete);//取消
        shareHelper = new ShareHelper(context);

        delete.setOnClickListener(new ShareCloseListener(this));
        momentsText.setOnClickListener(new ShareToMomentsListener(this));
        friendsText.setOnClickListener(new ShareToFriendsListener(this));
        setContentView(view);
    }

    /**
     * channel comes from the button handlers, 1 from the pqy view and 0 from the hy view, and is
     * passed to ShareHelper unchanged.
     */
    public void share(int channel) {
        String url = "";
        String title = "";
        String content = "";
        Context mContext = this.context;

        // Example: shareId "" picks the download page link, while shareId "42" picks the item link
        // ending in id=42. Both give the same title prefix.
        if (shareId == null || shareId.isEmpty()) {
            url = "http://h5-share.example/h5/#/pages/download/download";
            title = "[示例课堂]" + shareTitle;
            content = shareContent;
            mContext = this.context;

            shareHelper.share(url, title, content, mContext, channel);
        } else {
            url = "https://h5-share.example/h5/#/?id=" + shareId;
            title = "[示例课堂]" + shareTitle;
            content = shareContent;
            mContext = this.context;
            shareHelper.share(url, title, content, mContext, channel);
        }

    }
}
