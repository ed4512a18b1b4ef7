/*
 * Phone-number login screen: it picks a country code, watches the typed number to enable the
 * get-code button, and asks the host LoginActivity to send an SMS code or start a quick or
 * third-party login. The get-code button and the third-party login rows first require the
 * agreement checkbox; if it is unchecked a dialog is shown and, once the user agrees, the click
 * remembered in selectedViewId is replayed. A tag list fetched at start decides which mainland
 * numbers must pass a swipe check before the code is requested.
 */
package unnamed;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.FragmentActivity;

import com.callerex.skwy.R;
import com.callerex.skwy.base.request.exception.ApiException;
import com.callerex.skwy.login.activity.LoginActivity;
import com.callerex.skwy.login.activity.SelectCountryRegionActivity;
import com.callerex.skwy.login.bean.SelectCountryRegionBean;
import com.callerex.skwy.vestbag.VestBagManager;

import hwc.app.build.databinding.FragmentPhoneLoginPhoneBinding;

import java.util.ArrayList;
import java.util.List;

public class PhoneLoginFragment extends BaseBindingFragment3<FragmentPhoneLoginPhoneBinding> implements View.OnClickListener {
    /**
     * Trimmed text of tvPhoneCity; the text watcher reads it to choose the length rule.
     */
    public String phoneCityCode;
    /**
     * Set only when the watcher enables the get-code button, so after an edit that disables it
     * this still holds the last accepted number.
     */
    public String phoneNumber;
    public LoginActivity loginActivity;
    public final List<String> countryCodes = new ArrayList<>();
    /** Set once the tag query has answered, even with no tags. */
    public boolean countryCodesLoaded;
    /**
     * Id of the last clicked view, recorded in onClick so the agreement dialog can replay it; 0
     * means no click yet.
     */
    public int selectedViewId = 0;

    /**
     * Prefers the reference given to newInstance; otherwise caches the host activity if it is a
     * LoginActivity, else returns null, which callers guard against.
     */
    private LoginActivity getLoginActivity() {
        if (loginActivity == null) {
            FragmentActivity activity = getActivity();
            if (activity instanceof LoginActivity) {
                loginActivity = (LoginActivity) activity;
            }
        }
        return loginActivity;
    }

    public static PhoneLoginFragment newInstance(LoginActivity loginActivity) {
        PhoneLoginFragment fragment = new PhoneLoginFragment();
        fragment.loginActivity = loginActivity;
        return fragment;
    }

    @Override
    public void initViews() {
        //默认选中 +86
        binding.tvPhoneCity.setText("+86");
        // Read back from the view so the stored code matches the displayed text.
        phoneCityCode = binding.tvPhoneCity.getText().toString().trim();

        // Each third-party login row is shown and gets a click listener only when the service
        // enables it.
        if (VestBagManager.getInstance().getService().isQqLoginEnabled()) {
            binding.llLoginQq.setVisibility(View.VISIBLE);
            ViewExtraKt.setClickListener(binding.llLoginQq, this);
        } else {
            binding.llLoginQq.setVisibility(View.GONE);
        }
        if (VestBagManager.getInstance().getService().isWeChatLoginEnabled()) {
            binding.llLoginWeChat.setVisibility(View.VISIBLE);
            ViewExtraKt.setClickListener(binding.llLoginWeChat, this);
        } else {
            binding.llLoginWeChat.setVisibility(View.GONE);
        }

        ViewExtraKt.setClickListener(binding.tvGetCode, this);
        ViewExtraKt.setClickListener(binding.icInputClear, this);
        ViewExtraKt.setClickListener(binding.tvPhoneCity, this);
        ViewExtraKt.setClickListener(binding.textTrouble, this);
        binding.idEtInputPhoneNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            // Empty input disables the button. For a mainland code exactly 11 characters are
            // required: at 10 it stays off, at 11 the number is stored and the button enabled. Any
            // other code accepts any non-empty input.
            @Override
            public void afterTextChanged(Editable s) {
                binding.icInputClear.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
                if (s.length() == 0) {
                    binding.tvGetCode.setEnabled(false);
                } else if (SelectCountryRegionActivity.Companion.isChinaCode(phoneCityCode)) {
                    if (s.length() != 11) {
                        binding.tvGetCode.setEnabled(false);
                    } else {
                        phoneNumber = s.toString();
                        binding.tvGetCode.setEnabled(true);
                    }
                } else {
                    phoneNumber = s.toString();
                    binding.tvGetCode.setEnabled(true);
                }
            }
        });
        // Starts disabled until the watcher sees acceptable input.
        binding.tvGetCode.setEnabled(false);
        // Cleared first so a repeated initView does not append the tags twice. Errors are ignored
        // and leave the tags unknown.
        countryCodes.clear();
        countryCodesLoaded = false;
        // A null list still marks the tags as loaded, leaving them empty, so afterwards no
        // mainland number needs the swipe check.
        AttrManager.getInstance().queryVirtualNumSegmentTags(new ApiCallback<List<String>>() {

            @Override
            public void onError(ApiException apiException) {
            }

            @Override
            public void onSuccess(List<String> countryCodeList) {
                if (countryCodeList != null) {
                    countryCodes.addAll(countryCodeList);
                }
                countryCodesLoaded = true;
            }
        });
        String channelName = SkwyCommonUtils.getChannel();
        // A channel name containing origin shows the origin badge and the alternate version text;
        // both texts are formatted with the fixed version 1.4.5.
        if (!TextUtils.isEmpty(channelName) && channelName.contains("origin")) {
            binding.ivOrigin.setVisibility(View.VISIBLE);
            binding.tvAppVersion.setText(String.format(getString(R.string.skwy_app_version_origin), "1.4.5"));
        } else {
            binding.tvAppVersion.setText(String.format(getString(R.string.skwy_app_version), "1.4.5"));
            binding.ivOrigin.setVisibility(View.GONE);
        }
        UiUtils.showKeyboard(binding.idEtInputPhoneNum);


        // Quick login has its own listener, so it neither records selectedViewId nor checks
        // agreement.
        binding.imgFastLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fastLogin();
            }
        });
    }

    public final void fastLogin() {
        // Does nothing unless the host activity is alive.
        if (ActivityUtilsKt.isAlive(getLoginActivity())) {
            getLoginActivity().resetAuthSdk();
        }
    }

    public final void loginWithWeChat() {
        if (getLoginActivity() != null) {
            getLoginActivity().startWeChatLogin();
        }
    }

    @Override
    public FragmentPhoneLoginPhoneBinding createBinding(LayoutInflater viewBindingInflate, ViewGroup container) {
        return FragmentPhoneLoginPhoneBinding.inflate(viewBindingInflate, container, false);
    }

    /**
     * True only for a mainland code when phoneNumber starts with one of the non-empty tags in
     * countryCodes. Before the tag query has answered, or after it failed, this is true for any
     * non-empty mainland number.
     */
    public final boolean isPhoneNumberValid() {
        if (!SelectCountryRegionActivity.Companion.isChinaCode(phoneCityCode)) {
            return false;
        }
        if (TextUtils.isEmpty(phoneNumber)) {
            return false;
        }
        if (!countryCodesLoaded) {
            return true;
        }
        // With tags 170 and 171, the number 17012345678 matches the first and returns true, while
        // 13812345678 matches none and falls through to false.
        for (String code : countryCodes) {
            if (!TextUtils.isEmpty(code)) {
                if (phoneNumber.startsWith(code)) {
                    return true;
                }
            }
        }
        return false;
    }

    public final void onGetCodeClick() {
        // Numbers matching a tag, or any mainland number while the tags are unknown, go through
        // the swipe check and get a code only on success. All other numbers get a code at once.
        if (isPhoneNumberValid() && getLoginActivity() != null) {
            // === 接入滑动验证的位置 ===
            SwipeVerifyDialog verifyDialog = new SwipeVerifyDialog(getLoginActivity());

            verifyDialog.showVerify(new SwipeVerifyDialog.Callback2() {
                @Override
                public void onResult(boolean success) {
                    if (success) {
                        // 验证成功，执行原本的获取验证码逻辑
                        sendVerificationCode();
                    }
                }
            });
        } else {
            sendVerificationCode();
        }
    }


    /**
     * Joins code and number with no separator, e.g. +86 and 13812345678 give +8613812345678.
     */
    public final void sendVerificationCode() {
        if (getLoginActivity() != null) {
            String fullPhone = phoneCityCode + phoneNumber;
            getLoginActivity().requestSmsCode(fullPhone);
        }
    }

    /**
     * Registered in a field initializer because AndroidX requires result launchers to be
     * registered before the fragment is created.
     */
    public ActivityResultLauncher<Intent> countryPickerLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                    result -> onCountryResult(result)
            );

    public final void onCountryResult(ActivityResult result) {
        // Only result code 1000 is handled; other results leave the code unchanged.
        if (result.getResultCode() == 1000) {
            try {

                SelectCountryRegionBean selectCountryRegionBean = result.getData().getParcelableExtra("extra_country_data");
                binding.tvPhoneCity.setText(selectCountryRegionBean.getCode());
                phoneCityCode = binding.tvPhoneCity.getText().toString().trim();
                // Setting the field to its own text fires the watcher, so the button is re-checked
                // under the new code's length rule; the cursor is then moved to the end. Failures
                // such as missing extras are logged.
                binding.idEtInputPhoneNum.setText(binding.idEtInputPhoneNum.getText());
                binding.idEtInputPhoneNum.setSelection(binding.idEtInputPhoneNum.length());
            } catch (Exception e) {
                AppLogger.error(e);

            }
        }
    }

    public final boolean isAgreed() {
        return binding.viewLoginAgree.isAgreed();
    }

    /**
     * If unchecked, shows the agreement dialog while the activity is alive and returns the
     * agreement state again, so the click stops unless agreement is already set. On agree, the
     * dialog replays the stored click through dispatchClickById, which skips the agreement check,
     * and then ticks the box.
     */
    public final boolean ensureAgreed() {
        boolean agreed = isAgreed();
        if (!agreed) {
            if (ActivityUtilsKt.isAlive(getLoginActivity())) {
                UserAgreementDialog userAgreementDialog = new UserAgreementDialog(getLoginActivity());
                userAgreementDialog.showWithListener(new UserAgreementDialog.AgreeListener() {
                    @Override
                    public void onAgree() {
                        if (selectedViewId > 0) {
                            dispatchClickById(selectedViewId);
                        }
                        binding.viewLoginAgree.setAgree(true);
                    }
                });
            }
            return isAgreed();
        }
        return agreed;
    }

    @Override
    public void onClick(View view) {
        // Recorded before the switch so a later agreement can replay this click.
        selectedViewId = view.getId();
        switch (view.getId()) {
            case R.id.tv_get_code:

                if (!ensureAgreed()) {
                    return;
                }
                onGetCodeClick();
                break;
            case R.id.icInputClear:
                // Clearing fires the watcher, which hides the clear icon and disables the get-code
                // button.
                binding.idEtInputPhoneNum.setText("");
                break;
            case R.id.tv_phone_city:
                Intent intent = SelectCountryRegionActivity.createIntent(requireContext());
                countryPickerLauncher.launch(intent);
                break;

            case R.id.ll_login_qq:
                if (!ensureAgreed()) {
                    return;
                }
                loginWithQq();
                break;
            case R.id.ll_login_weChat:
                if (!ensureAgreed()) {
                    return;
                }
                loginWithWeChat();
                break;

            case R.id.text_trouble:
                WeChatFeedback.INSTANCE.openFeedback();
                break;
        }
    }

    /**
     * Replays a click without checking agreement; ids without a case do nothing.
     */
    public final void dispatchClickById(int id) {
        switch (id) {
            case R.id.tv_get_code:
                onGetCodeClick();
                break;
            case R.id.ll_login_qq:
                loginWithQq();
                break;
            case R.id.ll_login_weChat:
                loginWithWeChat();
                break;
            case R.id.text_trouble:
                WeChatFeedback.INSTANCE.openFeedback();
                break;

        }
    }

    public final void loginWithQq() {
        if (getLoginActivity() != null) {
            getLoginActivity().startQqLogin();
        }
    }

    @Override
    public void onDestroy() {
        // Clears the agreement while the binding is still present, before the base class tears
        // down.
        if (binding != null) {
            binding.viewLoginAgree.clearAgreement();
        }
        super.onDestroy();
    }
}
