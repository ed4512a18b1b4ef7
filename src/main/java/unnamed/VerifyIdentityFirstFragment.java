/*
 * Fragment that shows the signed-in user's phone number and a send-code button. A click passes the
 * number to an OnSendCodeListener, which comes from newInstance or, if that is null, from a host
 * activity that implements the interface. If no local user exists, initViews logs out, shows an
 * expiry toast and returns early. setSendCodeEnabled switches the button between its normal label
 * and a disabled message.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.hjq.toast.Toaster;
import com.callerex.skwy.R;
import com.callerex.skwy.login.bean.User;

import hwc.app.build.databinding.FragmentVerifyIdentityFirstBinding;

public class VerifyIdentityFirstFragment extends BaseBindingFragment3<FragmentVerifyIdentityFirstBinding> implements View.OnClickListener {
    public OnSendCodeListener listener;
    public String mobile;

    /**
     * The listener is kept only in the field and not in the arguments, so getListener falls back
     * to the host activity whenever this field is null.
     */
    public static VerifyIdentityFirstFragment newInstance(OnSendCodeListener listener) {
        VerifyIdentityFirstFragment fragment = new VerifyIdentityFirstFragment();
        fragment.listener = listener;
        return fragment;
    }


    @Override
    public void initViews() {
        User user = UserManager.getInstance().getSelfUser();
        // Returning early leaves mobile null and attaches no click handler to the send-code
        // button.
        if (user == null) {
            // 本地无用户信息
            UserManager.getInstance().logoutWithQuit(false);
            Toaster.show(R.string.skwy_login_expired_desc);
            return;
        }
        mobile = user.mobile;
        binding.tvPhone.setText(PhoneFormatter.format(mobile));

        ViewExtraKt.setClickListener(binding.tvSendCode, this);
    }


    @Override
    public FragmentVerifyIdentityFirstBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentVerifyIdentityFirstBinding.inflate(inflater, container, false);
    }

    /**
     * Caches the activity as the listener on first use. Returns null if neither a listener nor a
     * suitable activity exists.
     */
    public final OnSendCodeListener getListener() {
        if (listener == null) {
            FragmentActivity activity = getActivity();
            if (activity instanceof OnSendCodeListener) {
                listener = (OnSendCodeListener) activity;
            }
        }
        return listener;
    }

    public void setSendCodeEnabled(boolean isEnable) {
        if (isEnable) {
            binding.tvSendCode.setText(SkwyCommonUtils.getResString(R.string.skwy_text_send_code));
            binding.tvSendCode.setEnabled(true);
        } else {
            // Says verification attempts are used up and no verification is possible for 24 hours.
            binding.tvSendCode.setText("验证次数用尽，24小时之内无法进行验证");
            binding.tvSendCode.setEnabled(false);
        }

    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_send_code) {
            // The second getListener call returns the now-cached field, so both calls yield the
            // same listener.
            if (getListener() != null) {
                getListener().onSendCode(mobile);
            }
        }
    }


    public interface OnSendCodeListener {
        void onSendCode(String mobile);
    }
}
