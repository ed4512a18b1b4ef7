/*
 * A dialog showing a user card that slides up on show and slides down before it closes. It acts as
 * the view for a UserDetailPresenter: a load failure still opens the dialog, a loaded UserInfo
 * fills the card and passes its id to the presenter, and showUserDetail converts a detail bean
 * before filling the card. Taps on fl_container and the card's own dismiss callback both run the
 * animated dismiss.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.callerex.skwy.R;
import com.callerex.skwy.login.bean.UserInfo;
import com.callerex.skwy.userCenter.bean.UserDetailBean;
import com.callerex.skwy.userCenter.bean.UserDetailContractBean;
import com.callerex.skwy.voiceroom.view.UserCardView;

import hwc.app.build.databinding.DialogUserCardBinding;

import java.util.List;
import androidx.annotation.NonNull;

/**
 * 个人资料卡
 */
public class UserCardDialog extends Dialog implements View.OnClickListener
        , MergeUserContract.MergeView, UserInfoListener {

    public DialogUserCardBinding userCardBinding;

    public MergeUserContract.MergeListener presenter;

    public UserCardDialog(@NonNull Context context) {
        super(context, R.style.Dialog);
        // Runs in the constructor, so the binding and presenter exist before any listener callback
        // arrives.
        initView();
    }

    private void initView() {
        userCardBinding = DialogUserCardBinding.inflate(getLayoutInflater());
        setContentView(userCardBinding.getRoot());

        userCardBinding.userCardView.setCardCallback(new UserCardView.CardCallback() {
            @Override
            public void onDismiss() {
                // Goes through this class's dismiss override, so the close animation and its guard
                // apply.
                UserCardDialog.this.dismiss();
            }
        });
        presenter = new UserDetailPresenter(this);

        ViewExtraKt.setClickListener(userCardBinding.flContainer, this);
    }

    @Override
    public void onLoadFailed() {
        show();
    }

    @Override
    public void onLoadSucceeded(UserInfo userInfo) {
        // Passes the id as decimal text before the card data is set; for example, id 42 becomes
        // "42".
        presenter.onMergeFailure(String.valueOf(userInfo.getUserId()));
        userCardBinding.userCardView.setData(userInfo);
    }

    /**
     * Prevents the close animation from starting twice. It is set on the first dismiss and
     * cleared once the close animation ends.
     */
    public boolean isDismissing;

    @Override
    public void dismiss() {
        if (isDismissing) {
            return;
        }

        isDismissing = true;

        Animation closeAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.anim_slide_close_to_bottom);
        closeAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                isDismissing = false;
                // Calls Dialog's own dismiss, which skips this override, so the window closes only
                // after the slide-out finishes.
                UserCardDialog.super.dismiss();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        // The animation runs on the card view, not on the dialog window, which stays open until
        // onAnimationEnd.
        userCardBinding.userCardView.startAnimation(closeAnimation);
    }

    @Override
    public void showContracts(List<UserDetailContractBean> pitList) {

    }

    @Override
    public void showUserDetail(UserDetailBean userInfo) {
        UserInfo user = UserInfo.buildUserDetail(userInfo);
        userCardBinding.userCardView.setData(user);
    }

    @Override
    public void showMergeStep(int step) {

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();

        // Only fl_container is handled; clicks from other views are ignored.
        if (id == R.id.fl_container) {
            dismiss();
            return;
        }
    }

    @Override
    public void show() {
        try {
            // super.show comes first so the window exists before the open animation starts. A
            // BadTokenException from an already destroyed activity is caught and logged instead of
            // thrown.
            super.show();

            Animation openAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.anim_slide_open_from_bottom);

            userCardBinding.userCardView.startAnimation(openAnimation);
        } catch (WindowManager.BadTokenException e) {
            AppLogger.log("创建弹窗失败，Activity已销毁");
        }
    }
}
