/*
 * Shows the signed-in user's avatar, nickname and gender, read once from UserManager in onInit. If
 * there is no user, it shows a data-error toast and closes before touching any views.
 */
package com.callerex.skwy.young.activity;

import android.os.Bundle;

import com.hjq.toast.Toaster;
import com.callerex.skwy.R;
import com.callerex.skwy.base.activity.BaseActivity;
import com.callerex.skwy.login.bean.User;

import hwc.app.build.databinding.ActivityYoungUserInfoBinding;

import unnamed.GlideImageUtils;
import unnamed.HostUrlManager;
import androidx.annotation.Nullable;
import unnamed.SkwyCommonUtils;
import unnamed.UserManager;

public class YoungUserInfoActivity extends BaseActivity<ActivityYoungUserInfoBinding> {
    @Override
    public void onInit(@Nullable Bundle savedInstanceState) {
        User user = UserManager.getInstance().getSelfUser();
        if (user == null) {
            Toaster.show(R.string.skwy_data_error);
            finish();
            return;
        }
        // The head picture URL is passed through compressImage, and the default oval image is
        // shown if loading fails.
        GlideImageUtils.loadUrlImageAuto(binding.ivPic, HostUrlManager.compressImage(user.getHeadPic()), R.mipmap.ic_pic_default_oval);
        binding.tvNickName.setText(user.getNickName());

        // Sex code 2 shows the woman string and 1 the man string. Any other value, such as 0,
        // clears the field.
        if (user.getSex() == 2) {
            binding.tvGender.setText(SkwyCommonUtils.getResString(R.string.skwy_woman));
        } else if (user.getSex() == 1) {
            binding.tvGender.setText(SkwyCommonUtils.getResString(R.string.skwy_man));
        } else {
            binding.tvGender.setText("");
        }
    }

    @Override
    public ActivityYoungUserInfoBinding createBinding() {
        return ActivityYoungUserInfoBinding.inflate(getLayoutInflater());
    }
}
