/*
 * Holds a single final MutableLiveData of UserInfo for observers; the class adds no logic.
 */
package app.videodetail.coroutine;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.example.businessvideotwo.date.bean.UserInfo;

public final class UserInformationViewModel extends ViewModel {
    public final MutableLiveData<UserInfo> userInfoData = new MutableLiveData<>();
}
