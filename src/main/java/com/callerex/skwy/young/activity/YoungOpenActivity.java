/*
 * Sets up young mode. The user types a 4-digit password twice, then picks an age if none is
 * stored, and the open request is sent to YoungOpenViewModel. handlePasswordInput moves through
 * these steps using firstPassword, confirmPassword and selectedAge as shared state, and a stored
 * age read from SpHelper skips the picker step. observeResults handles the request's result code;
 * the success path saves the age, turns young mode on in YoungModeManager and closes the screen.
 */
package com.callerex.skwy.young.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.hjq.toast.Toaster;
import com.callerex.skwy.R;
import com.callerex.skwy.base.activity.BaseActivity;
import com.callerex.skwy.common.views.SeparatedEditText;

import hwc.app.build.databinding.ActivityYoungOpenBinding;

import unnamed.YoungModeManager;
import kotlin.jvm.functions.Function1;
import unnamed.UiUtils;
import kotlin.Lazy;
import unnamed.LoadingDialog;
import kotlin.jvm.internal.Intrinsics;
import unnamed.YoungOpenViewModel;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlin.LazyKt;
import unnamed.ViewExtraKt;
import unnamed.SpHelper;
import kotlin.Unit;
import unnamed.SkwyCommonUtils;

public final class YoungOpenActivity extends BaseActivity<ActivityYoungOpenBinding> implements View.OnClickListener {
    /**
     * An empty firstPassword means the first entry is still pending, and confirmPassword holds the
     * second entry. Once selectedAge is non-empty, the request goes out straight after
     * confirmation.
     */
    @Nullable
    public String firstPassword = "";
    @Nullable
    public String confirmPassword = "";
    @Nullable
    public String selectedAge = "";

    private void observeResults() {
        getPresenter().getOpenResult().observe(this, new YoungOpenActivity$FunctionAdapter((Function1<Integer, Unit>) it -> {
            // Only a result of exactly 0 counts as success; any other code goes to showError.
            if (it == null) {
                // A null result only closes the loading dialog; no error is shown and the screen
                // stays open.
                LoadingDialog.getInstance(this).dismiss();
            } else if (it != 0) {
                showError(it);
            } else {
                saveAndFinish();
            }
            return Unit.INSTANCE;
        }));
    }

    private final void handlePasswordInput() {
        String password = String.valueOf(binding.editText.getText());
        if (password.length() == 4) {
            // TextUtils.isEmpty treats both null and "" as empty, so the first full entry is
            // stored here and the field is cleared for the confirmation entry.
            if (TextUtils.isEmpty(firstPassword)) {
                firstPassword = password;
                binding.tvTitlePassword.setText(SkwyCommonUtils.getResString(R.string.skwy_confirm_listener_password));
                binding.tvDescPassword.setText(SkwyCommonUtils.getResString(R.string.skwy_confirm_listener_password_desc));
                binding.editText.clearText();
            } else {
                confirmPassword = password;
                if (Intrinsics.areEqual(firstPassword, confirmPassword)) {
                    UiUtils.hideKeyboard(binding.getRoot());
                    // With no age yet, the password panel is swapped for the age picker and the
                    // picker's current value is taken as the age, so an age is set even if the
                    // user never touches the picker. The open request then waits for the
                    // tv_open_young click.
                    if(TextUtils.isEmpty(selectedAge)){
                        binding.clPassword.setVisibility(View.GONE);
                        binding.clAgeSelect.setVisibility(View.VISIBLE);
                        selectedAge = binding.pickerUiView.getSelectedValue();
                    }else{
                        LoadingDialog.getInstance(this).show();
                        Intrinsics.checkNotNull(confirmPassword);
                        getPresenter().requestOpenYoung(confirmPassword);
                    }

                } else {
                    Toaster.show(SkwyCommonUtils.getResString(R.string.skwy_password_two_not_match));
                    // Both entries are cleared so the next full entry is treated as the first
                    // password again.
                    firstPassword = "";
                    confirmPassword = "";
                    binding.tvTitlePassword.setText(SkwyCommonUtils.getResString(R.string.skwy_re_set_listener_password));
                    binding.tvDescPassword.setText(SkwyCommonUtils.getResString(R.string.skwy_re_set_listener_password_desc));
                    binding.editText.clearText();
                }
            }
        }
    }

    private void saveAndFinish(){
        LoadingDialog.getInstance(this).dismiss();
        YoungModeManager manager = YoungModeManager.INSTANCE;
        // The age is saved before young mode is enabled. selectedAge comes from the stored value,
        // the picker's default or the last picker click.
        manager.setAge(selectedAge);
        manager.setEnabled(true);
        finish();
    }

    private final void showError(int it) {
        LoadingDialog.getInstance(this).dismiss();
        SkwyCommonUtils.handleErrorCode(it);
    }

    @Override
    public void onInit(@Nullable Bundle savedInstanceState) {
        binding.editText.setTextChangedListener(new SeparatedEditText.TextChangedListener() {
            @Override
            public void textChanged(CharSequence s) {
            }

            @Override
            public void textCompleted(CharSequence s) {
                handlePasswordInput();
            }
        });
        // Each picker click overwrites selectedAge, so the last item chosen is the one saved on
        // success.
        binding.pickerUiView.setOnClickItemPickerUIListener((pos, data, item) -> {
            selectedAge = item;
        });
        binding.tvTitlePassword.setText(SkwyCommonUtils.getResString(R.string.skwy_set_listener_password));
        binding.tvDescPassword.setText(SkwyCommonUtils.getResString(R.string.skwy_set_listener_password_desc));
        // A non-empty stored age makes handlePasswordInput skip the age panel and send the request
        // as soon as the two passwords match.
        selectedAge = SpHelper.getString("YOUNG_AGE_", "");
        ViewExtraKt.setThrottledClickListener$default(binding.tvOpenYoung, this, 0L, 2, null);
        observeResults();
    }

    @Override
    public @NotNull ActivityYoungOpenBinding createBinding() {
        return ActivityYoungOpenBinding.inflate(getLayoutInflater());
    }

    public final YoungOpenViewModel getPresenter() {
        return (YoungOpenViewModel) presenterLazy.getValue();
    }

    @NotNull
    public final Lazy presenterLazy = LazyKt.lazy(() -> createPresenter());

    /**
     * Used by presenterLazy, so getPresenter returns the same view model for the life of this
     * activity.
     */
    public static final YoungOpenViewModel createPresenter() {
        return new YoungOpenViewModel();
    }

    @Override
    public void onClick(@Nullable final View v) {
        final Integer id = v != null ? v.getId() : null;
        if (id != null && id == R.id.tv_open_young) {
            // The open button sends the request with the confirmed password captured in
            // handlePasswordInput.
            LoadingDialog.getInstance(this).show();
            Intrinsics.checkNotNull(confirmPassword);
            getPresenter().requestOpenYoung(confirmPassword);
        }
    }
}
