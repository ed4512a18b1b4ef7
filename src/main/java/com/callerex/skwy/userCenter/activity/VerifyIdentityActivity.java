/*
 * Runs a two-page identity check in a ViewPager, first the page that sends an SMS code and then
 * the page that takes the code. onSendCode shows the loading dialog and calls
 * smsPresenter.onSuccess. The reply comes back through showText, which moves to page 1, or through
 * showSendCodeError. onSubmitSmsCode posts a VerifyCodeEvent on the EventBus, and onEvent turns
 * each ResultCodeBox it receives into a finish, a toast or a dialog. The two fragments must exist
 * before the adapter is built, because the adapter's constructor reads them.
 */
package com.callerex.skwy.userCenter.activity;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;

import com.hjq.toast.Toaster;
import com.callerex.skwy.R;
import com.callerex.skwy.base.activity.BaseActivity;

import hwc.app.build.databinding.ActivityVerifyIdentityBinding;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.BindPresenter;
import org.greenrobot.eventbus.Subscribe;
import unnamed.TitleBarDialog;
import androidx.fragment.app.FragmentStatePagerAdapter;
import unnamed.VerifyCodeEvent;
import unnamed.VerifyIdentityFirstFragment;
import unnamed.ResultCodeBox;
import unnamed.LoadingDialog;
import unnamed.VerifyPhoneCodeFragment;
import unnamed.BaseBindingFragment3;
import androidx.annotation.Nullable;
import org.greenrobot.eventbus.EventBus;
import unnamed.BackPressHelper;
import unnamed.ConfirmDialog2;
import unnamed.StringCallbackContract;
import unnamed.SkwyCommonUtils;

public class VerifyIdentityActivity extends BaseActivity<ActivityVerifyIdentityBinding> implements StringCallbackContract.StringView, VerifyPhoneCodeFragment.Callback {
    public FragmentAdapter pagerAdapter;
    public StringCallbackContract.StringCallback smsPresenter;
    /**
     * Fragment for page 0. showText and showSendCodeError switch off its send button.
     */
    public VerifyIdentityFirstFragment idPresenter;
    public VerifyPhoneCodeFragment phonePresenter;

    @Override
    public void onInit(@Nullable Bundle savedInstanceState) {
        smsPresenter = new BindPresenter(this);
        idPresenter = VerifyIdentityFirstFragment.newInstance(this);
        phonePresenter = VerifyPhoneCodeFragment.newInstance(this);
        // This has to come after the two newInstance calls, because the adapter constructor adds
        // idPresenter and phonePresenter to its list and would store nulls otherwise.
        pagerAdapter = new FragmentAdapter();
        binding.viewPager.setAdapter(pagerAdapter);
        // The handler returns true in both branches, so the default back action never runs. Page 0
        // closes at once; later pages ask the user to confirm first.
        BackPressHelper.register(this, () ->{
            if (binding.viewPager.getCurrentItem()>0){
                // 提示弹框
                ConfirmDialog2 dialog = new ConfirmDialog2(this);
                dialog.setMessage("退出后24小时之内无法再进行提现操作，您确定退出吗？");
                dialog.setConfirmListener(new ConfirmDialog2.ConfirmListener() {
                    @Override
                    public void onConfirm(ConfirmDialog2 dia) {
                        dia.dismiss();
                        finish();
                    }
                });
                dialog.show();
            }else {
                finish();
            }
            return true;
        });
    }

    @Override
    public ActivityVerifyIdentityBinding createBinding() {
        return ActivityVerifyIdentityBinding.inflate(getLayoutInflater());
    }

    @Override
    public void showText(String mobile) {
        LoadingDialog.getInstance(this).dismiss();
        // 短信发送成功，切换到验证码页
        binding.viewPager.setCurrentItem(1);
        idPresenter.setSendCodeEnabled(false);
        phonePresenter.startCountdown();
    }

    @Override
    public void showSendCodeError(int code) {
        LoadingDialog.getInstance(this).dismiss();
        // 根据错误码处理
        if (code==20041){
            idPresenter.setSendCodeEnabled(false);
        }else {
            // 其他错误码统一处理
            SkwyCommonUtils.handleErrorCode(code);
        }
    }

    /**
     * Runs on the main thread because every branch touches dialogs or toasts.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ResultCodeBox resultCode) {
        LoadingDialog.getInstance(this).dismiss();
        // A result of 0 closes the screen. 60033, 60032 and 60039 get their own messages, and any
        // other code goes to SkwyCommonUtils.handleErrorCode.
        switch (resultCode.resultCode) {
            case 0:{
                finish();
                break;
            }
            case 60033:{
                Toaster.show(SkwyCommonUtils.getResString(R.string.skwy_text_input_code_err));
                break;
            }
            case 60032:{
                // 身份证验证失败
                Toaster.show(SkwyCommonUtils.getResString(R.string.skwy_withdraw_id_info_error));
                break;
            }
            case 60039:{
                TitleBarDialog dialog = new TitleBarDialog(this);
                dialog.setTitleAndDesc(SkwyCommonUtils.getResString(R.string.skwy_withdraw_id_error_title), SkwyCommonUtils.getResString(R.string.skwy_withdraw_id_error_desc));
                // The cancel button is hidden, so onConfirm, which opens WithdrawSignActivity and
                // closes this screen, is the only button action.
                dialog.hideCancel();
                dialog.setConfirmText(SkwyCommonUtils.getResString(R.string.skwy_re_bind));
                dialog.setCallback(new TitleBarDialog.TitleBarCallback() {
                    @Override
                    public void onCancel() {
                        dialog.dismiss();
                    }

                    @Override
                    public void onConfirm(boolean disableSub) {
                        // 重新绑定：打开提现签约页并关闭当前页
                        tracker.startActivity(WithdrawSignActivity.class);
                        dialog.dismiss();
                        finish();
                    }
                });
                dialog.show();

                break;
            }
            default:{
                SkwyCommonUtils.handleErrorCode(resultCode.resultCode);
                break;
            }
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // pagerAdapter is still null if onInit never ran.
        if (pagerAdapter != null) {
            pagerAdapter.releaseFragments();
        }
    }

    @Override
    public void onSendCode(String mobile) {
        // 发送短信，然后跳转验证手机号码
        LoadingDialog.getInstance(this).show();
        // The loading dialog stays open until showText or showSendCodeError dismisses it.
        smsPresenter.onSuccess(mobile);
    }

    @Override
    public void onSubmitSmsCode(String mobile, String code) {
        // 验证手机短信验证码
        LoadingDialog.getInstance(this).show();
        // Only the code goes into the event. onEvent dismisses the loading dialog when a
        // ResultCodeBox arrives.
        EventBus.getDefault().post(new VerifyCodeEvent(code));
    }

    /**
     * Keeps a fixed list holding the two fragments built in onInit. getItem returns those same
     * instances instead of creating new ones.
     */
    public class FragmentAdapter extends FragmentStatePagerAdapter {
        public List<BaseBindingFragment3> fragments;

        public FragmentAdapter() {
            super(getSupportFragmentManager());
            fragments = new ArrayList<>();
            fragments.add(idPresenter);
            fragments.add(phonePresenter);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments == null ? 0 : fragments.size();
        }

        @Nullable
        @Override
        public Parcelable saveState() {
            // Returning null means the pager saves no adapter state, so nothing is restored from
            // it.
            return null;
        }

        /**
         * Calls onDestroy directly on each fragment held in the list that is created but not yet destroyed.
         */
        public void releaseFragments() {
            if (fragments != null) {
                for (BaseBindingFragment3 fragment : fragments) {
                    Lifecycle.State state = fragment.getLifecycle().getCurrentState();
                    // isAtLeast(CREATED) also holds for STARTED and RESUMED, so only fragments
                    // that are INITIALIZED or already DESTROYED are skipped.
                    if (state.isAtLeast(Lifecycle.State.CREATED)) {
                        fragment.onDestroy();
                    }
                }
            }
        }
    }

}
