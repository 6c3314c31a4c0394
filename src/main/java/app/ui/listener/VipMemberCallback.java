/*
 * Handles the membership plan list response for VipActivity. On code 200 it puts a three-column
 * grid on the activity's RecyclerView and installs a VipMemberAdapter built from the plan list. It
 * passes itself so the adapter and its click listeners can reach the activity. -1 signs the user
 * out, and any other code shows the server message.
 */
package app.ui.listener;

import android.content.Intent;
import android.util.Log;

import androidx.recyclerview.widget.GridLayoutManager;

import com.example.businesslexue.R;
import com.example.businessvideotwo.bean.OpenMemberBean;
import com.example.businessvideotwo.ui.activity.LoginActivity;
import com.example.businessvideotwo.ui.activity.VipActivity;
import com.zhy.http.okhttp.callback.StringCallback;

import base.JsonUtils;
import lib.prefs.util.SpUtils;
import lib.tools.common.toast.ToastLogger;
import okhttp3.Call;

/** 会员网络请求回调 */
public class VipMemberCallback extends StringCallback {

    public final VipActivity activity;

    public VipMemberCallback(VipActivity activity) {
        this.activity = activity;
    }

    @Override public void onError(Call call, Exception e, int i) {
        Log.e("TAG", "会员信息Exception~~~~~~~~    " + e.getMessage());
    }

    @Override public void onResponse(String response, int i) {
        Log.e("TAG", "会员信息onResponse~~~~~~~~    " + response);
        // Parsing and list setup share one try block, so a malformed body or a failure while
        // building the list is only logged with its message and no toast is shown.
        try {
            OpenMemberBean bean = JsonUtils.fromJson(response, OpenMemberBean.class);
            if (bean.getCode() == 200) {
                activity.recyclerView.setLayoutManager(new GridLayoutManager(activity, 3));
                VipMemberAdapter adapter = new VipMemberAdapter(this, activity, R.layout.item_openmember, bean.getList());
                activity.recyclerView.setAdapter(adapter);
            }else if (bean.getCode() == -1) {
                SpUtils.put(activity, "token", "");
                Intent intent = new Intent(activity, LoginActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                activity.startActivity(intent);
                ToastLogger.show(activity, "账号在其他设备登录");
            } else {
                ToastLogger.show(activity, ""+bean.getMsg());
            }
        } catch (Exception e) {
            Log.e("TAG", e.getMessage() + "  异常");
        }
    }
}
