/*
 * Text view whose content is set entirely by the service that VestBagManager returns; it keeps no
 * state of its own. Each overload first turns its input into a UserInfo and then ends in the
 * two-argument form.
 */
package com.callerex.skwy.userCenter.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.callerex.skwy.login.bean.UserInfo;
import com.callerex.skwy.userCenter.bean.UserDetailBean;
import com.callerex.skwy.vestbag.VestBagManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class UserInfoExtraView extends AppCompatTextView {

    public UserInfoExtraView(@NonNull Context context) {
        super(context);
    }

    public UserInfoExtraView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public UserInfoExtraView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setSelfUserInfoExtra() {
        setUserInfoExtra(UserInfo.buildSelf());
    }

    public void setUserInfoExtra(UserDetailBean user) {
        setUserInfoExtra(UserInfo.buildUserDetail(user));
    }

    /**
     * isNeedCompany is true for every overload except the two-argument one, where the caller
     * chooses it.
     */
    public void setUserInfoExtra(UserInfo user) {
        setUserInfoExtra(user, true);
    }

    public void setUserInfoExtra(UserInfo user, boolean isNeedCompany) {
        // The service is fetched again on each call. The view itself is passed in, so any change
        // to its content is made by that service.
        VestBagManager.getInstance().getService().bindUserInfoExtra(this, user, isNeedCompany);
    }
}
