/*
 * Handles the reply to an image upload on the user-information screen and may send a second
 * request. Both outcomes first dismiss and clear the activity's loading dialog and reset
 * dialogShowing; an error then only logs. A reply is parsed as Userimgage. When its code is 200,
 * the returned file value is posted with the stored token to userImageUpdate, and UserInfoCallback
 * handles that reply.
 */
package app.ui.listener;

import android.app.Dialog;
import android.util.Log;

import com.example.businessvideotwo.bean.Userimgage;
import com.example.businessvideotwo.ui.activity.UserInformationActivity;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zhy.http.okhttp.request.PostFormRequest;
import com.zhy.http.okhttp.request.RequestCall;

import base.JsonUtils;
import lib.prefs.util.SpUtils;
import okhttp3.Call;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public final class UserImageUploadCallback extends StringCallback {
    public final UserInformationActivity activity;

    public UserImageUploadCallback(UserInformationActivity userInformationActivity) {
        this.activity = userInformationActivity;
    }

    @Override
    public void onError(Call call, Exception e, int i) {
        UserInformationActivity userInformationActivity = this.activity;
        Dialog dialog = userInformationActivity.loadingDialog;
        // The dialog may already be null, so it is dismissed only if present; the field and the
        // flag are reset either way.
        if (dialog != null) {
            dialog.dismiss();
        }
        userInformationActivity.loadingDialog = null;
        userInformationActivity.dialogShowing = false;
        Log.e("TAG", "图片onError~~~~~~~~    " + e.getMessage());
    }

    @Override
    public void onResponse(String obj, int i) {
        String str = (String) obj;
        UserInformationActivity userInformationActivity = this.activity;
        Dialog dialog = userInformationActivity.loadingDialog;
        // The loading dialog is closed before the body is parsed, so it goes away whatever the
        // reply code is.
        if (dialog != null) {
            dialog.dismiss();
        }
        userInformationActivity.loadingDialog = null;
        userInformationActivity.dialogShowing = false;
        Log.e("TAG", "图片onResponse~~~~~~~~    " + str);
        Userimgage userimgage = JsonUtils.fromJson(str, Userimgage.class);
        // Any other code, such as 400, stops here after logging, and no update request is sent.
        if (userimgage.getCode() == 200) {
            String file = userimgage.getFile();
            UserInformationActivity userInformationActivity2 = this.activity;
            // If no token is stored, it defaults to the empty string.
            String token = SpUtils.get(userInformationActivity2, "token", "").toString();
            ArrayList<PostFormBuilder.FileInput> arrayList = new ArrayList<>();
            Map<String, String> linkedHashMap = new LinkedHashMap<>();
            linkedHashMap.put("token", token);
            linkedHashMap.put("image", file);
            PostFormRequest request = new PostFormRequest("https://api.service.example/api/user/userImageUpdate",
                    userInformationActivity2, linkedHashMap, null, arrayList, 0);
            // Like the other form posts, the update has no headers, an empty file list and request
            // id 0.
            new RequestCall(request).execute(new UserInfoCallback(userInformationActivity2));
        }
    }
}
