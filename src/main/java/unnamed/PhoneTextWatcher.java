/*
 * Text watcher for the phone input that enables the get-code button only for acceptable input and
 * stores that input on the fragment.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.callerex.skwy.login.activity.SelectCountryRegionActivity;

import hwc.app.build.databinding.FragmentPhoneBindBinding;

public final class PhoneTextWatcher implements TextWatcher {
    public final FragmentPhoneBindBinding binding;
    public final PhoneBindFragment fragment;

    public PhoneTextWatcher(FragmentPhoneBindBinding binding, PhoneBindFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Empty input disables the button and leaves the stored number untouched.
        if (s.length() == 0) {
            binding.tvGetCode.setEnabled(false);
            return;
        }

        String areaCode = fragment.getAreaCode();
        boolean isChina = SelectCountryRegionActivity.Companion.isChinaCode(areaCode != null ? areaCode : "");

        // For a China area code, only exactly 11 characters count, so 10 digits disable the
        // button. Other area codes accept any non-empty input. A rejected length keeps the
        // previously stored number.
        if (isChina) {
            if (s.length() != 11) {
                binding.tvGetCode.setEnabled(false);
            } else {
                PhoneBindFragment.setPhoneNumber(fragment, s.toString());
                binding.tvGetCode.setEnabled(true);
            }
        } else {
            // 国际手机号不用判断长度
            PhoneBindFragment.setPhoneNumber(fragment, s.toString());
            binding.tvGetCode.setEnabled(true);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
