/*
 * Runs the profile screen. initData creates the view model and observes its user info; onResume
 * reloads it through postUserInfo, so the observer refreshes the rows after an edit on another
 * screen. pickAvatar starts the camera or the gallery. onActivityResult writes the result to
 * avatar.jpg in the cache, shows a progress dialog and uploads the file, and
 * UserImageUploadCallback takes the reply. loadUserInfo passes viewModel, so it relies on initData
 * having set it.
 */
package com.example.businessvideotwo.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.util.Log;
import android.widget.ProgressBar;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.example.businesslexue.R;
import com.helper.log.util.LogUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

import app.net.upload.HttpRequest;
import app.net.upload.HttpTask;
import app.ui.listener.UserPhoneClickListener;
import app.ui.listener.UserAvatarClickListener;
import app.ui.listener.UserBirthdayClickListener;
import app.ui.listener.UserImageUploadCallback;
import app.ui.listener.UserInfoBackClickListener;
import app.ui.listener.UserInfoObserver;
import app.ui.listener.UserNameClickListener;
import app.videodetail.coroutine.PostUserInfoKt;
import app.videodetail.coroutine.UserInformationViewModel;
import lib.prefs.util.SpUtils;
import okio.Okio;
import ui.base.BaseActivity;
import ui.binding.UserProfileBinding;

/**
 * The profile: avatar, nickname, phone and birthday from the server, each changed from its row.
 */
@Route(path = "/main/UserInformationActivity")
public final class UserInformationActivity extends BaseActivity<UserProfileBinding> {
    /**
     * Request codes that onActivityResult uses to tell a camera result from a gallery pick.
     */
    private static final int TAKE_PHOTO = 1;
    private static final int PICK_PHOTO = 2;

    /**
     * Shown while the avatar uploads; UserImageUploadCallback closes it.
     */
    public Dialog loadingDialog;
    /**
     * Set to true when the upload dialog is shown.
     */
    public boolean dialogShowing;
    public UserInformationViewModel viewModel;

    public UserInformationActivity() {
        super(UserProfileBinding::inflate);
    }

    @Override
    public void initData() {
        // ViewModelProvider returns the same view model across configuration changes, and the
        // observer is tied to this activity's lifecycle.
        viewModel = new ViewModelProvider(this).get(UserInformationViewModel.class);
        viewModel.userInfoData.observe(this, new UserInfoObserver(this));
    }

    @Override
    public void initView() {
        getBinding().head.setOnClickListener(new UserInfoBackClickListener(this));
        getBinding().llParentOne.setOnClickListener(new UserAvatarClickListener(this));
        getBinding().llParentTwo.setOnClickListener(new UserNameClickListener(this));
        getBinding().llParentThree.setOnClickListener(new UserPhoneClickListener(this));
        getBinding().llParentFour.setOnClickListener(new UserBirthdayClickListener(this));
    }

    /**
     * Reloaded on each return, so a name or phone changed on its own screen shows.
     */
    @Override
    public void onResume() {
        super.onResume();
        loadUserInfo();
    }

    public void loadUserInfo() {
        PostUserInfoKt.postUserInfo(viewModel);
    }

    /**
     * The avatar dialog's choice: true takes a photo with the camera, false picks one from the
     * gallery.
     */
    public void pickAvatar(boolean takePhoto) {
        if (takePhoto) {
            startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), TAKE_PHOTO);
        } else {
            // Picks from the shared image collection; the result's data holds the chosen image's
            // URI.
            startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), PICK_PHOTO);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or photo, or a result with no intent, leaves the avatar unchanged.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        // Each result overwrites the same cache file, so only the latest choice is uploaded.
        File file = new File(getCacheDir(), "avatar.jpg");
        // try-with-resources closes the file before the upload below reads it.
        try (OutputStream out = new FileOutputStream(file)) {
            if (requestCode == TAKE_PHOTO) {
                // Without an output file the camera hands back a small bitmap.
                ((Bitmap) data.getExtras().get("data")).compress(Bitmap.CompressFormat.JPEG, 90, out);
            } else {
                // A gallery pick yields a content URI, whose bytes are copied whole into the cache
                // file through Okio.
                try (InputStream in = getContentResolver().openInputStream(data.getData())) {
                    out.write(Okio.buffer(Okio.source(in)).readByteArray());
                }
            }
        } catch (IOException e) {
            Log.e("TAG", "头像Exception~~~~~~~~    " + e.getMessage());
            // After a write failure nothing is shown and nothing is uploaded.
            return;
        }
        // A new dialog is created for each upload, replacing the reference to any earlier one.
        loadingDialog = new Dialog(this, R.style.dialog);
        loadingDialog.setContentView(new ProgressBar(this));
        loadingDialog.show();
        dialogShowing = true;
        ArrayList<PostFormBuilder.FileInput> files = new ArrayList<>();
        // The form field is named file, and the sent filename is avatar.jpg for both sources.
        files.add(new PostFormBuilder.FileInput("file", file.getName(), file));
        // The token goes as a form parameter beside the file; an empty string when none is stored.
        HttpRequest request = new HttpRequest("https://api.service.example/api/user/upload", this,
                LogUtils.createParams("token", SpUtils.get(this, "token", "").toString()), null, files, 0);
        // The reply, success or failure, goes to UserImageUploadCallback together with this
        // activity.
        new HttpTask(request).enqueue(new UserImageUploadCallback(this));
    }
}
