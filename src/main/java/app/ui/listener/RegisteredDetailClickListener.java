/*
 * Requests the detail of one registration entry when it is clicked. The stored token and the entry
 * id are posted as form fields to the detail endpoint with no files. RegisteredDetailCallback
 * receives the response for the activity.
 */
package app.ui.listener;

import android.view.View;

import com.example.businessvideotwo.bean.RegisteredListBean;
import com.example.businessvideotwo.ui.activity.RegisteredActivity;
import com.helper.log.util.LogUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.request.PostFormRequest;
import com.zhy.http.okhttp.request.RequestCall;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import lib.prefs.util.SpUtils;

public class RegisteredDetailClickListener implements View.OnClickListener{
    public final RegisteredActivity activity;
    public final RegisteredListBean.ListBean.DataBean bean;

    public RegisteredDetailClickListener(RegisteredActivity activity, RegisteredListBean.ListBean.DataBean bean) {
        this.activity = activity;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        // The id is converted to a string through the builder because the form parameters are
        // strings.
        String id = LogUtils.newBuilder("")
                .append(bean.getId()).toString();
        String token = SpUtils.get(activity.context, "token", "").toString();
        ArrayList<PostFormBuilder.FileInput> files = new ArrayList<>();
        LinkedHashMap params = LogUtils.createParams("token", token, "id", id);
        PostFormRequest request = new PostFormRequest("https://api.example/api/user/myBaoMingDetail", activity, params, null,
                files, 0);
        new RequestCall(request).execute(new RegisteredDetailCallback(activity));
    }
}
