/*
 * Phone entry screen where the user types a number and area code, then requests a verification
 * code through the hosting LoginBindPhoneActivity. initViews fills the area code from the current
 * user, wires throttled clicks to onClick, and attaches a PhoneTextWatcher that stores accepted
 * input and enables the get-code button. The area-code button opens a country picker; the launcher
 * registered in the constructor handles its result and rewrites both the shown code and areaCode.
 */
package unnamed;

import kotlin.text.StringsKt;
import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.FragmentActivity;

import com.callerex.skwy.R;
import com.callerex.skwy.login.activity.LoginBindPhoneActivity;
import com.callerex.skwy.login.activity.SelectCountryRegionActivity;
import com.callerex.skwy.login.bean.SelectCountryRegionBean;

import hwc.app.build.databinding.FragmentPhoneBindBinding;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PhoneBindFragment extends BaseBindingFragment3<FragmentPhoneBindBinding> implements View.OnClickListener {

    /**
     * Written by PhoneTextWatcher through setPhoneNumber only when the input passes its length
     * rule; it stays null before that.
     */
    @Nullable
    public String phoneNumber;
    /**
     * Mirrors the trimmed text of tvPhoneArea and is re-read from the view after each change.
     */
    @Nullable
    public String areaCode;
    @Nullable
    public LoginBindPhoneActivity bindActivity;

    @NotNull
    public final ActivityResultLauncher<Intent> countryPickerLauncher;

    @Override
    public void initViews() {
        // The binding may not exist yet, in which case nothing is wired.
        FragmentPhoneBindBinding b = binding;
        if (b == null) {
            return;
        }

        // 初始化区号
        String mobilePrefix = UserManager.getInstance().getSelfUser().getMobilePrefix();
        b.tvPhoneArea.setText(mobilePrefix);
        // The displayed text is read back trimmed, so the stored code matches what the user sees;
        // for example " +86 " becomes "+86".
        this.areaCode = StringsKt.trim((CharSequence) b.tvPhoneArea.getText().toString()).toString();

        // 点击事件
        ViewExtraKt.setThrottledClickListener$default(b.tvGetCode, this, 0L, 2, null);
        ViewExtraKt.setThrottledClickListener$default(b.ivBack, this, 0L, 2, null);
        ViewExtraKt.setThrottledClickListener$default(b.tvBindVerify, this, 0L, 2, null);
        ViewExtraKt.setThrottledClickListener$default(b.tvPhoneArea, this, 0L, 2, null);

        // 文本变化
        b.etInputPhoneNum.addTextChangedListener(new PhoneTextWatcher(b, this));

        // 自动弹键盘
        b.etInputPhoneNum.postDelayed(new ShowKeyboardTask(b), 500);
    }

    @Override
    public void onClick(@Nullable View v) {
        if (v == null) return;
        int id = v.getId();
        if (id == R.id.ivBack) {
            Activity act = this.getActivity();
            if (act != null) act.finish();
        } else if (id == R.id.tv_bind_verify) {
            LoginBindPhoneActivity act = getBindActivity();
            if (act != null) act.tryStartRealNameAuth();
        } else if (id == R.id.tv_get_code) {
            // Code and number are joined with no separator; for example "+44" and "7700900000"
            // give "+447700900000".
            String phone = areaCode + phoneNumber;
            LoginBindPhoneActivity act = getBindActivity();
            if (act != null) act.sendVerifyCode(phone);
        } else if (id == R.id.tv_phone_area) {
            // The result arrives in the launcher callback registered in the constructor.
            Intent intent = SelectCountryRegionActivity.Companion.createIntent(requireContext());
            countryPickerLauncher.launch(intent);
        }
    }

    @NotNull
    @Override
    public FragmentPhoneBindBinding createBinding(@NotNull LayoutInflater inflater,
                                                  @Nullable ViewGroup container) {
        return FragmentPhoneBindBinding.inflate(inflater, container, false);
    }

    // ============= getter / setter =============

    @Nullable
    public LoginBindPhoneActivity getBindActivity() {
        // Resolved lazily and cached. If newInstance was given null, the host activity is used
        // when it is a LoginBindPhoneActivity; otherwise null is returned and the click handlers
        // do nothing.
        if (bindActivity == null) {
            FragmentActivity act = getActivity();
            if (act instanceof LoginBindPhoneActivity) {
                bindActivity = (LoginBindPhoneActivity) act;
            }
        }
        return bindActivity;
    }

    public void setBindActivity(@Nullable LoginBindPhoneActivity bindActivity) {
        this.bindActivity = bindActivity;
    }

    @Nullable
    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(@Nullable String areaCode) {
        this.areaCode = areaCode;
    }

    /**
     * Static entry used by PhoneTextWatcher to store the accepted number.
     */
    public static final void setPhoneNumber(PhoneBindFragment fragment, String phoneNumber) {
        fragment.phoneNumber = phoneNumber;
    }

    // ============= companion =============

    @NotNull
    public static final PhoneBindFragment.Companion Companion = new Companion();

    public static final class Companion {
        public Companion() {}

        @NotNull
        public final PhoneBindFragment newInstance(@Nullable LoginBindPhoneActivity bindActivity) {
            PhoneBindFragment fragment = new PhoneBindFragment();
            fragment.setBindActivity(bindActivity);
            return fragment;
        }
    }

    // ============= init =============

    // 国家选择回调
    public PhoneBindFragment() {
        // Registration happens in the constructor because AndroidX requires activity-result
        // launchers to be registered before the fragment is created.
        PhoneBindFragment fragment = this;
        ActivityResultLauncher<Intent> launcher =
                registerForActivityResult(
                        new ActivityResultContracts.StartActivityForResult(),
                        result -> {
                            // Only result code 1000 with non-null data updates the area code; any
                            // other result leaves it unchanged.
                            if (result.getResultCode() == 1000) {
                                Intent data = result.getData();
                                if (data != null) {
                                    SelectCountryRegionBean countryData =
                                            data.getParcelableExtra("extra_country_data");

                                    FragmentPhoneBindBinding b = fragment.binding;
                                    if (b != null && b.tvPhoneArea != null) {
                                        // Falls back to "+86" when the picker returned no country
                                        // or no code.
                                        String code = (countryData != null && countryData.getCode() != null)
                                                ? countryData.getCode()
                                                : "+86";
                                        b.tvPhoneArea.setText(code);
                                    }

                                    CharSequence text = (fragment.binding != null && fragment.binding.tvPhoneArea != null)
                                            ? fragment.binding.tvPhoneArea.getText()
                                            : null;
                                    // areaCode is taken from the view after setText, so it matches
                                    // the displayed code, trimmed.
                                    fragment.areaCode = StringsKt.trim((CharSequence) String.valueOf(text)).toString();
                                }
                            }
                        }
                );
        this.countryPickerLauncher = launcher;
    }
}
