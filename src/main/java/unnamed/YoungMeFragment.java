/*
 * Builds the teen-mode "me" screen: initViews fills the name and avatar from the signed-in user
 * and routes the four rows' clicks to onClick, which matches the view id and opens the settings,
 * feedback, user info or edit screen. createBinding supplies the inflated layout the base class
 * stores in binding, which initViews then reads.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.callerex.skwy.R;
import com.callerex.skwy.login.bean.User;
import com.callerex.skwy.young.activity.YoungEditActivity;
import com.callerex.skwy.young.activity.YoungSettingActivity;
import com.callerex.skwy.young.activity.YoungUserInfoActivity;

import hwc.app.build.databinding.FragmentYoungMeBinding;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

//青少年首页我模块
public final class YoungMeFragment extends BaseBindingFragment3<FragmentYoungMeBinding> implements View.OnClickListener {
    @Override
    public void initViews() {
        // With no signed-in user the name and avatar stay as laid out, but the click handlers
        // below are still attached.
        User user = UserManager.getInstance().getSelfUser();
        if (user != null) {
            binding.tvName.setText(user.getNickName(), 0, user.userId, user.headPic, user.surfing);
            GlideImageUtils.loadUrlImageAuto(binding.ivPic, HostUrlManager.compressImage2(user.getHeadPic()), R.mipmap.ic_pic_default_oval);
        }

        // Registers this fragment as the throttled click handler for each row; the trailing mask
        // and null are the Kotlin default-argument call form.
        ViewExtraKt.setThrottledClickListener$default(binding.llUserInfo, this, 0L, 2, null);
        ViewExtraKt.setThrottledClickListener$default(binding.llSetting, this, 0L, 2, null);
        ViewExtraKt.setThrottledClickListener$default(binding.llIdeaBack, this, 0L, 2, null);
        ViewExtraKt.setThrottledClickListener$default(binding.tvExitYoung, this, 0L, 2, null);
    }

    @Override
    @NotNull
    public FragmentYoungMeBinding createBinding(@NotNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        // Passing false leaves attaching the inflated root to the parent to the fragment
        // framework.
        FragmentYoungMeBinding binding = FragmentYoungMeBinding.inflate(inflater, parent, false);
        return binding;
    }


    @Override
    public void onClick(@Nullable View view) {
        // A null view yields a null id, which fails every test below and returns without action.
        Integer viewId = view != null ? Integer.valueOf(view.getId()) : null;

        // Ids are tested in turn for settings, feedback, user info and exit; any other id returns
        // without action, and the exit row opens YoungEditActivity.
        if (viewId == null || viewId != R.id.ll_setting) {
            if (viewId == null || viewId != R.id.ll_idea_back) {
                if (viewId == null || viewId != R.id.llUserInfo) {
                    if (viewId == null || viewId != R.id.tvExitYoung) {
                        return;
                    }
                    new ActivityRouter(getActivity()).startActivity(YoungEditActivity.class);
                } else {
                    new ActivityRouter(getActivity()).startActivity(YoungUserInfoActivity.class);
                }
            } else {
                WeChatFeedback.INSTANCE.openFeedback();
            }
        } else {
            new ActivityRouter(getActivity()).startActivity(YoungSettingActivity.class);
        }
    }
}
