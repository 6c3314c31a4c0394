/*
 * Sends the logout request from the set-up screen. The token is read from shared preferences and
 * becomes the only form parameter. The form is posted with an empty file list, and the response is
 * handed to LogoutCallback.
 */
package app.ui.listener;

import android.view.View;

import com.example.businessvideotwo.ui.activity.SetUpActivity;

import com.helper.log.util.LogUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.request.PostFormRequest;
import com.zhy.http.okhttp.request.RequestCall;

import lib.prefs.util.SpUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class SetUpLogoutClickListener implements View.OnClickListener {

    public final SetUpActivity activity;

    public SetUpLogoutClickListener(SetUpActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // A missing token defaults to an empty string, so the request is still sent, with an empty
        // value.
        String token = SpUtils.get(activity, "token", "").toString();
        ArrayList<PostFormBuilder.FileInput> files = new ArrayList<>();
        LinkedHashMap<String, String> params = LogUtils.createParams("token", token);
        PostFormRequest request = new PostFormRequest("https://service.example/api/login/zhuXiao", activity, params, null,
                files, 0);
        // The request is asynchronous; what happens after logout is decided in LogoutCallback.
        new RequestCall(request).execute(new LogoutCallback(activity));
    }
}
