/*
 * Drives the profile-completion screen after login: the user picks a gender and types a nickname,
 * and the done button sends both to LoginCompleterPresenter, whose results come back through the
 * RequestCallback methods. Picking a gender restyles the two toggles, shows the matching picture
 * and slides it 44 dp, then locks re-selection of that same gender. The skip button and initData
 * both go through handleNextTime. It either finishes the activity at once or first launches phone
 * binding through LoginBindPhoneHelper, whose result decides between finishing and a delayed
 * failure toast.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.hjq.toast.Toaster;
import com.callerex.skwy.R;

import hwc.app.build.databinding.FragmentLoginCompleterBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LoginCompleterFragment extends BaseBindingFragment<FragmentLoginCompleterBinding> implements LoginCompleterContract.RequestCallback {

    public LoginBindPhoneHelper bindHelper;
    /**
     * 0 until a gender is picked, then 1 for male or 2 for female; it is submitted as its decimal
     * string, so an untouched choice sends "0".
     */
    public int gender = 0;
    /**
     * Null until the nickname field changes; submitProfile passes it as is, so saving without
     * typing sends null.
     */
    public String nickName = null;
    /**
     * Each flag is set when its own gender's slide ends and cleared when the other gender's slide
     * ends, so tapping the gender already chosen neither restyles nor replays the slide.
     */
    public boolean maleSelectLocked;
    public boolean femaleSelectLocked;
    public LoginCompleterPresenter presenter;

    @Override
    public FragmentLoginCompleterBinding inflateBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        return FragmentLoginCompleterBinding.inflate(inflater, container, false);
    }

    @Override
    public void initView() {
        // A clickable root consumes taps on empty areas of this fragment instead of letting them
        // fall through to views behind it.
        binding.getRoot().setClickable(true);
        binding.getRoot().setFocusable(true);

        // 女生
        binding.textFemale.setOnClickListener(v -> {
            selectFemale();
        });
        // 男生
        binding.textMale.setOnClickListener(v -> {
            selectMale();
        });
        // 完成
        binding.btnDone.setOnClickListener(v -> submitProfile());
        // 输入昵称
        binding.inputNickName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                nickName = s.toString();
                refreshDoneButton();
            }
        });
        // The presenter and the bind helper are created only here, so submitProfile and
        // handleNextTime must not run before initView.
        presenter = new LoginCompleterPresenter(this);
        binding.textNextTime.setOnClickListener(v -> {
            // 以后再说
            handleNextTime();
        });
        initBindHelper();
        refreshDoneButton();
    }

    @Override
    public void onRequestFailed(int code, Object data) {
        LoadingDialog.getInstance(getContext()).dismiss();
        // Code 20009 gets its own nickname toast; every other code goes to the shared error
        // handler.
        if (code != 20009) {
            SkwyCommonUtils.handleErrorCode(code);
        } else {
            Toaster.show((int) R.string.skwy_nick_name_contain_key);
        }
    }

    @Override
    public void initData() {
        // Dismisses the loading dialog, then leaves the screen the same way the skip button does.
        LoadingDialog.getInstance(getContext()).dismiss();
        handleNextTime();
    }

    /**
     * Callback passed to LoginBindPhoneHelper in initBindHelper; loginType is unused, and a failed
     * binding toasts after 200 ms instead of finishing.
     */
    public final void onBindPhoneResult(int loginType, boolean success) {
        if (success) {
            finishActivity();
        } else {
            Toaster.delayedShow((int) R.string.skwy_login_failed_reason_bind_phone, 200L);
        }
    }

    public final void submitProfile() {
        // onRequestFailed and initData dismiss the loading dialog shown here.
        LoadingDialog.getInstance(getContext()).show();
        presenter.saveProfile(String.valueOf(gender), nickName);
    }

    public final void selectMale() {
        // Ignored while male is locked after its own slide; selectFemale mirrors this with the
        // opposite styles and visibility and with gender 2.
        if (!maleSelectLocked) {
            binding.textMale.setBackgroundResource(R.drawable.bg_login_select_male);
            binding.textMale.setTextColor(SkwyCommonUtils.getResColor(R.color.skwy_white));
            binding.textFemale.setBackgroundResource(R.drawable.bg_login_select_sex);
            binding.textFemale.setTextColor(SkwyCommonUtils.getResColor(R.color.skwy_white_60));
            binding.imgGirl.setVisibility(View.GONE);
            binding.imgBoy.setVisibility(View.VISIBLE);
            gender = 1;
            refreshDoneButton();
            // 滑动出来
            slideBoyImage();
        }
    }

    public final void selectFemale() {
        if (!femaleSelectLocked) {
            binding.textMale.setBackgroundResource(R.drawable.bg_login_select_sex);
            binding.textMale.setTextColor(SkwyCommonUtils.getResColor(R.color.skwy_white_60));
            binding.textFemale.setBackgroundResource(R.drawable.bg_login_select_female);
            binding.textFemale.setTextColor(SkwyCommonUtils.getResColor(R.color.skwy_white));
            binding.imgGirl.setVisibility(View.VISIBLE);
            binding.imgBoy.setVisibility(View.GONE);
            gender = 2;
            refreshDoneButton();
            slideGirlImage();
        }
    }

    /**
     * Routes every binding result to onBindPhoneResult.
     */
    public final void initBindHelper() {
        bindHelper = new LoginBindPhoneHelper(this, (i, b) -> onBindPhoneResult(i, b));
    }

    public final void finishActivity() {
        Activity activity = getActivity();
        if (activity != null) {
            activity.finish();
        }
    }

    public final void handleNextTime() {
        // When no phone binding is needed the activity closes at once; otherwise closing waits for
        // onBindPhoneResult.
        if (UserManager.getInstance().needBindPhone()) {
            bindHelper.launchLoginBindPhone();
        } else {
            finishActivity();
        }
    }

    /**
     * 从右向左滑动
     */
    public final void slideGirlImage() {
        // The negative offset moves the girl picture 44 dp to the left; the animation starts from
        // 0 every time, so a replay jumps back before it slides.
        int dp44 = -ScreenUtils.dp2px(44.0f);
        ObjectAnimator animator = ObjectAnimator.ofFloat(binding.imgGirl, View.TRANSLATION_X, 0f,
                dp44);
        animator.setDuration(500);
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(@NonNull Animator animation) {
                // Both toggles are disabled for the 500 ms slide, so a second selection cannot
                // start another animation midway.
                binding.textMale.setEnabled(false);
                binding.textFemale.setEnabled(false);
            }

            @Override
            public void onAnimationEnd(@NonNull Animator animation) {
                binding.textMale.setEnabled(true);
                binding.textFemale.setEnabled(true);
                // 女性不能再选
                femaleSelectLocked = true;
                maleSelectLocked = false;
            }

            @Override
            public void onAnimationCancel(@NonNull Animator animation) {

            }

            @Override
            public void onAnimationRepeat(@NonNull Animator animation) {

            }
        });
        animator.start();
    }

    /**
     * 更新完成按钮
     */
    public final void refreshDoneButton() {
        // Enables the button whatever the gender or nickname, so it is always tappable.
        binding.btnDone.setEnabled(true);
    }

    public final void slideBoyImage() {
        // The positive offset slides the boy picture 44 dp to the right; the end listener mirrors
        // slideGirlImage but sets the male lock.
        int dp44 = ScreenUtils.dp2px(44.0f);
        ObjectAnimator animator = ObjectAnimator.ofFloat(binding.imgBoy, View.TRANSLATION_X, 0f,
                dp44);
        animator.setDuration(500);
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(@NonNull Animator animation) {
                binding.textMale.setEnabled(false);
                binding.textFemale.setEnabled(false);
            }

            @Override
            public void onAnimationEnd(@NonNull Animator animation) {
                binding.textMale.setEnabled(true);
                binding.textFemale.setEnabled(true);
                // 男性不能再选
                maleSelectLocked = true;
                femaleSelectLocked = false;
            }

            @Override
            public void onAnimationCancel(@NonNull Animator animation) {

            }

            @Override
            public void onAnimationRepeat(@NonNull Animator animation) {

            }
        });
        animator.start();
    }
}
