/*
 * Submit handler on the nickname screen. An empty input shows a toast and sends nothing. Otherwise
 * it posts the stored token and the typed name as form fields to the user-name update endpoint and
 * lets SetNameCallback handle the reply.
 */
package app.ui.listener;

import android.view.View;

import lib.tools.common.toast.ToastLogger;
import com.example.businessvideotwo.ui.activity.SetNameActivity;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.request.PostFormRequest;
import com.zhy.http.okhttp.request.RequestCall;
import lib.prefs.util.SpUtils;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public final class SetNameClickListener implements View.OnClickListener {
    public final SetNameActivity activity;

    public SetNameClickListener(SetNameActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        SetNameActivity activity = this.activity;

        // Only an exactly empty field is rejected; a name made only of spaces is sent as typed.
        if (Intrinsics.areEqual(activity.getBinding().searchInput.getText().toString(), "")) {
            ToastLogger.show(activity, "昵称不能为空");
        } else {
            String nickName = activity.getBinding().searchInput.getText().toString();
            // With no stored token the default "" is sent.
            String token = SpUtils.get(activity, "token", "").toString();
            ArrayList<PostFormBuilder.FileInput> files = new ArrayList<>();
            // LinkedHashMap keeps the fields in insertion order, token before name.
            Map<String, String> params = new LinkedHashMap<>();
            params.put("token", token);
            params.put("name", nickName);
            // The empty file list makes this a plain form post. The activity serves as the request
            // tag, there are no headers (null), and id 0 is what the callback receives as id.
            PostFormRequest request = new PostFormRequest("https://video-api.example/api/user/userNameUpdate",
                    activity, params, null, files, 0);
            RequestCall task = new RequestCall(request);
            task.execute(new SetNameCallback(activity));
        }

    }
}
