package app.videodetail.coroutine;

import lifecycle.coroutines.b0;
import lifecycle.coroutines.t;

import com.example.businessvideotwo.date.bean.UserInfo;

public final class UserInformationViewModel extends b0 {
    /**
     * The field is final, so this holder object is never replaced.
     */
    public final t<UserInfo> userInfoData = new t<>();
}
