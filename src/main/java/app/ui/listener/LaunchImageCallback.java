/*
 * Handles the launch screen image response for LoadActivity and stores the parsed LoadBean on the
 * activity. Code 200 either plays login_image as a video or shows it as an image with a jump icon.
 * Code 500 sends the user to login and closes the launch screen.
 */
package app.ui.listener;

import android.util.Log;
import android.view.View;

import com.bumptech.glide.Glide;
import base.JsonUtils;
import com.example.businessvideotwo.bean.LoadBean;
import com.example.businessvideotwo.ui.activity.LoadActivity;
import com.example.businessvideotwo.ui.activity.LoginActivity;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class LaunchImageCallback extends StringCallback {
    public final LoadActivity activity;

    public LaunchImageCallback(LoadActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onResponse(String response, int id) {
        Log.e("TAG", "启动页图片onResponse~~~~~~~~    " + response);

        try {
            // The bean goes into the activity's field rather than a local, so it stays set even if
            // a later step in this block throws.
            activity.loadBean = JsonUtils.fromJson(response, LoadBean.class);
            if (activity.loadBean.getCode() == 200){
                String login_image = activity.loadBean.getList().getLogin_image();

                // 没有跳转地址时按视频播放
                if (activity.loadBean.getList().getLogin_url().isEmpty()){
                    activity.img.setVisibility(View.GONE);
                    activity.jump_iv.setVisibility(View.GONE);
                    activity.video.setVisibility(View.VISIBLE);
                    activity.video.setUp(login_image, "");
                    activity.video.startVideo();
                }else {
                    // The jump icon is shown together with the image only in this branch; the
                    // video view is hidden so only one of them shows.
                    activity.img.setVisibility(View.VISIBLE);
                    activity.jump_iv.setVisibility(View.VISIBLE);
                    activity.video.setVisibility(View.GONE);
                    Glide.with(activity).load(activity.loadBean.getList().getLogin_image()).into(activity.img);
                }
            }else if (activity.loadBean.getCode() == 500){

                LoginActivity.navigateToLogin();

                activity.finish();

            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        Log.e("TAG", "启动页图片Exception~~~~~~~~    " + e.getMessage());
    }
}
