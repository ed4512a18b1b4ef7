/*
 * Dialog that collects a name and an ID number and submits them, with userId, through
 * UserRequestApi.checkVerification. The submit button is enabled only while both fields hold text
 * and the number reaches minIdLength, and submit repeats those checks. A successful call sets
 * submitSucceeded before dismissing, which stops the overridden dismiss from reporting cancel. Any
 * other way of closing reports cancel to callback. setUserId and setCallback take effect only if
 * called before the request is sent or answered, since both values are read at that point.
 */
package unnamed;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.hjq.toast.Toaster;
import com.callerex.skwy.R;
import com.callerex.skwy.base.request.exception.ApiException;

import hwc.app.build.databinding.DialogInputUserIdBinding;
import androidx.annotation.NonNull;

public class UserIdDialog extends BaseBindingDialog3<DialogInputUserIdBinding> {

    public String userId;
    /**
     * Minimum number of characters accepted in the ID number field, checked both when enabling the
     * button and in submit.
     */
    public final int minIdLength = 13;
    public UserIdCallback callback;
    /**
     * Set only on success and never reset, so once verification succeeds, every later dismiss call
     * skips cancel.
     */
    public boolean submitSucceeded = false;

    public UserIdDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public DialogInputUserIdBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
        return DialogInputUserIdBinding.inflate(inflater, parent, false);
    }

    @Override
    public void initListeners() {
        // 监听键盘弹出，dialog随着一起上移
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        binding.imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        binding.textSubmit.setOnClickListener(this::onSubmitClick);

        binding.tvIdVerifyAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    // The argument tells the callback which agreement link was tapped: "realname"
                    // or "liveness".
                    callback.onAgreement("realname");
                }
            }
        });
        binding.tvFaceAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    callback.onAgreement("liveness");
                }
            }
        });

        binding.inputIdName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String name = s.toString();
                // Each watcher reads the other field's current text, so the button state reflects
                // both inputs whichever one changed.
                String idNumber = binding.inputIdNumber.getText().toString();
                updateSubmitEnabled(name, idNumber);
            }
        });

        binding.inputIdNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String idNumber = s.toString();
                String name = binding.inputIdName.getText().toString();
                updateSubmitEnabled(name, idNumber);
            }
        });
    }

    private void updateSubmitEnabled(String name, String number) {
        // The button enables only when both fields are non-empty and the number is at least
        // minIdLength characters long, matching the check in submit().
        boolean enable = !TextUtils.isEmpty(name) && !TextUtils.isEmpty(number)
                && number.length() >= minIdLength;
        binding.textSubmit.setEnabled(enable);
    }

    public final void onSubmitClick(View view) {
        submit();
    }

    private void submit() {
        // The loading dialog is shown before validation, so every early return below must hide it
        // again.
        setLoading(true);
        String name = binding.inputIdName.getText().toString();
        if (TextUtils.isEmpty(name)) {
            setLoading(false);
            Toaster.show(R.string.skwy_user_id_name_empty_tip);
            return;
        }
        String idNumber = binding.inputIdNumber.getText().toString();
        if (TextUtils.isEmpty(idNumber)) {
            setLoading(false);
            Toaster.show(R.string.skwy_user_id_number_empty_tip);
            return;
        }
        // A number shorter than minIdLength, for example 12 characters, is rejected with the same
        // tip as an empty number.
        if (idNumber.length() < minIdLength) {
            setLoading(false);
            Toaster.show(R.string.skwy_user_id_number_empty_tip);
            return;
        }

        // userId is null here if setUserId was never called, and it is passed on as it is.
        UserRequestApi.checkVerification(name, idNumber, userId, new BaseBeanCallback<Object>() {
            @Override
            public void onSuccess(Object bean) {
                // This must be set before the dismiss below, or dismiss would report cancel after
                // a success.
                submitSucceeded = true;
                if (callback != null) {
                    callback.onSuccess();
                }
                // 更新信息
                if (UserManager.getInstance().getSelfUser().userId > 0) {
                    // The profile is refreshed only when a logged-in user exists, judged by a
                    // positive self userId.
                    UserManager.getInstance().refreshSelfUserInfo();
                }
                setLoading(false);
                dismiss();
            }

            @Override
            public void onError(ApiException e) {
                setLoading(false);
                // Listed error codes map to their own string resources; any other code shows a
                // generic message with the code appended.
                switch (e.getCode()) {
                    case 20064:
                        Toaster.show(R.string.skwy_user_id_20064);
                        break;
                    case 20065:
                        Toaster.show(R.string.skwy_user_id_20065);
                        break;
                    case 20066:
                        Toaster.show(R.string.skwy_user_id_20066);
                        break;
                    case 20067:
                        Toaster.show(R.string.skwy_user_id_20067);
                        break;
                    case 20069:
                        Toaster.show(R.string.skwy_user_id_20069);
                        break;
                    case 20087:
                        Toaster.show(R.string.skwy_user_id_20087);
                        break;
                    default:
                        Toaster.show("出错了，code:" + e.getCode());
                }
            }
        });
    }

    public interface UserIdCallback {
        // 用户实名验证成功
        void onSuccess();

        // 用户取消实名验证
        void cancel();

        // 点击协议
        void onAgreement(String type);
    }

    public void setCallback(UserIdCallback callback) {
        this.callback = callback;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public void dismiss() {
        // Runs for the close button, for a successful submit and for any other dismissal; cancel
        // fires in every case except success.
        if (!submitSucceeded) {
            if (callback != null) {
                callback.cancel();
            }
        }
        super.dismiss();
    }

    public final void setLoading(boolean loading) {
        if (loading) {
            // Both branches go through LoadingDialog with this dialog's context, so every show in
            // submit needs a matching hide on each of its paths.
            LoadingDialog.showSafely(getContext());
        } else {
            LoadingDialog.dismissSafely(getContext());
        }
    }
}
