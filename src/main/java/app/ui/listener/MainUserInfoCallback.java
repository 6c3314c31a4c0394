/*
 * Handles the user-info HTTP response for MainActivity. The body is parsed into MyBean, and the
 * result code picks one of three paths: store the type value, force a fresh login, or show the
 * server message.
 */
package app.ui.listener;

import android.content.Intent;
import android.util.Log;

import base.JsonUtils;
import lib.tools.common.toast.ToastLogger;
import com.example.businessvideotwo.bean.MyBean;
import com.example.businessvideotwo.ui.activity.LoginActivity;
import com.example.businessvideotwo.ui.activity.MainActivity;
import lib.prefs.util.SpUtils;
import com.zhy.http.okhttp.callback.StringCallback;
import okhttp3.Call;

public final class MainUserInfoCallback extends StringCallback {
	public final MainActivity activity;

	@Override
	public void onError(Call call, Exception e, int i) {
		Log.e("TAG", "\u7528\u6237\u4fe1\u606fException~~~~~~~~    " + e);
	}

	public MainUserInfoCallback(MainActivity mainActivity) {
		activity = mainActivity;
	}

	@Override
	public void onResponse(String obj, int i) {
		String obj1 = (String) obj;
		Log.e("TAG", "\u7528\u6237\u4fe1\u606fonResponse~~~~~~~~    " + obj1);
		MyBean myBean = JsonUtils.fromJson(obj1, MyBean.class);
		// Code 200 saves the list's type under "type_hy"; joining it to "" stores it as text, so 2
		// becomes "2".
		if (myBean.getCode() == 200) {
			SpUtils.put(activity, "type_hy", "" + myBean.getList().getType());
		} else if (myBean.getCode() == -1) {
			SpUtils.put(activity, "token", "");
			Intent intent = (new Intent(activity, LoginActivity.class))
					.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
			activity.startActivity(intent);
			ToastLogger.show(activity, "\u8d26\u53f7\u5728\u5176\u4ed6\u8bbe\u5907\u767b\u5f55");
		} else {
			// Because of the concatenation, a null message shows as the text "null" instead of
			// failing.
			String s = "" + myBean.getMsg();
			ToastLogger.show(activity, s);
		}
	}
}
