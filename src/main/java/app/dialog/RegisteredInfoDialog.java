/*
 * Dialog that, when created, posts the stored login token to a server endpoint and lets
 * RegisteredNameCallback fill nameView from the reply. The static show factory builds it and
 * displays it full width at the bottom of the screen. A static showing flag keeps a second one
 * from being displayed until dismiss clears it. Its public view fields are bound in onCreate and
 * read by the callback.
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
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.request.PostFormRequest;
import com.zhy.http.okhttp.request.RequestCall;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import lib.prefs.util.SpUtils;

public class RegisteredInfoDialog extends Dialog {


    /**
     * Set to 1 once show displays a dialog and back to 0 by dismiss; shared by every instance.
     */
    public static int showing = 0;

    public TextView copyQcodeView;//点击复制
    public ImageView qcodeImage;//二维码图片
    public TextView qcodeText;//二维码文字
    public TextView nameView;
    public Context context;

    public RegisteredInfoDialog(Context context, int theme) {
        super(context, theme);
        this.context = context;
    }

    public static RegisteredInfoDialog show(Context context) {

        RegisteredInfoDialog dialog = new RegisteredInfoDialog(context, R.style.CenterDialogStyle);

        // When the flag is already 1, the newly built dialog is returned without being shown.
        if (showing == 0) {
            if (!dialog.isShowing()) {
                dialog.show();
                // Full width, wrap-content height, anchored to the bottom edge of the screen.
                WindowManager.LayoutParams layoutParam = dialog.getWindow().getAttributes();
                layoutParam.height = WindowManager.LayoutParams.WRAP_CONTENT;
                layoutParam.width = WindowManager.LayoutParams.MATCH_PARENT;


                dialog.getWindow().setAttributes(layoutParam);
                dialog.getWindow().setGravity(Gravity.BOTTOM);  //此处可以设置dialog显示的位置
            }

            showing = 1;
        }
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCanceledOnTouchOutside(true);
        View view = View.inflate(context, R.layout.registered_info_dialog, null);

        ImageView close = (ImageView) view.findViewById(R.id.close);
        copyQcodeView = (TextView) view.findViewById(R.id.copy_qcode_tv);//点击复制
        TextView viewQcodeView = (TextView) view.findViewById(R.id.view_qcode_tv);
        qcodeImage = (ImageView) view.findViewById(R.id.qcode_img_iv1);
        qcodeText = (TextView) view.findViewById(R.id.qcode_text_iv1);
        nameView = (TextView) view.findViewById(R.id.name);

        close.setOnClickListener(new RegisteredCloseListener(this));

        // Token is read from preferences with an empty default and is sent even when empty.
        String token = SpUtils.get(context, "token", "").toString();

        //====================请求获取已报名文字=============================//
        String baoMingName = "https://course-api.example/api/index/baoMingName";
        ArrayList<PostFormBuilder.FileInput> params = new ArrayList<>();
        LinkedHashMap<String, String> baomingnameMap = new LinkedHashMap<>();
        baomingnameMap.put("token", token);

        // nameView is bound above, before the request is issued, so the callback can write to it.
        PostFormRequest request = new PostFormRequest(baoMingName, RegisteredInfoDialog.this, baomingnameMap, null, params, 0);

        new RequestCall(request)
                .execute(new RegisteredNameCallback(this));

        setContentView(view);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Clears the shared flag so the next call to show will display a dialog again.
        showing = 0;
    }

}
