/*
 * Logs the user out on click. It blanks the token in SpUtils preferences and in the application's
 * initHelper, then starts LoginActivity.
 */
package app.ui.listener;

import android.content.Intent;
import android.view.View;

import com.example.businessvideotwo.application.EApplication;
import com.example.businessvideotwo.ui.activity.LoginActivity;
import com.example.businessvideotwo.ui.activity.SetUpActivity;

import lib.prefs.util.SpUtils;

public final class LogoutClickListener implements View.OnClickListener {
    public final SetUpActivity activity;

    public LogoutClickListener(SetUpActivity setUpActivity) {
        this.activity = setUpActivity;
    }

    @Override
    public final void onClick(View view) {
        SetUpActivity setUpActivity = this.activity;
        SpUtils.put(setUpActivity, "token", "");
        EApplication.getInstance().initHelper.put("token", "");
        // new task and clear task flags
        Intent intent = new Intent(setUpActivity, LoginActivity.class).setFlags(268468224);
        setUpActivity.startActivity(intent);
    }
}
