/*
 * Observer that fills UserInformationActivity's profile views from a UserInfo. Glide loads the
 * image into bannerImage, and the nickname, the phone and the getShengri value go into three text
 * views.
 */
package app.ui.listener;

import androidx.lifecycle.Observer;

import com.bumptech.glide.Glide;
import ui.binding.UserProfileBinding;
import com.example.businessvideotwo.date.bean.UserInfo;
import com.example.businessvideotwo.ui.activity.UserInformationActivity;

/**
 *  观察获取个人信息
 */
public final class UserInfoObserver implements Observer {
	public final UserInformationActivity activity;

	public UserInfoObserver(UserInformationActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onChanged(Object obj) {
		final UserInformationActivity activity = this.activity;
		// A value that is not a UserInfo throws ClassCastException here.
		UserInfo it = (UserInfo) obj;
		Glide.with(activity).load(it.getImage()).into(((UserProfileBinding)activity.getBinding()).bannerImage);
		((UserProfileBinding)activity.getBinding()).countOne.setText(it.getNickName());
		((UserProfileBinding)activity.getBinding()).countTwo.setText(it.getPhone());
		((UserProfileBinding)activity.getBinding()).nameText.setText(it.getShengri());
	}
}
