/*
 * Shows a LoginCompleterFragment in R.id.fragmentContainer and registers a back handler whose
 * result is always true.
 */
package com.callerex.skwy.login.activity;

import android.os.Bundle;

import com.callerex.skwy.R;
import com.callerex.skwy.base.activity.BaseBindingActivity;

import hwc.app.build.databinding.ActivityLoginCompleteBinding;

import unnamed.BackPressHelper;
import unnamed.LoginCompleterFragment;
import androidx.annotation.Nullable;

public final class LoginCompleteActivity extends BaseBindingActivity<ActivityLoginCompleteBinding> {
    /**
     * The constant result of the back handler that onInit registers.
     */
    public static final boolean canGoBack() {
        return true;
    }

    @Override
    public void onInit(@Nullable Bundle bundle) {
        BackPressHelper.register(this, () -> canGoBack());
        // A new LoginCompleterFragment is created and committed into
        // R.id.fragmentContainer unless one is already there (e.g. restored).
        if (getSupportFragmentManager().findFragmentById(R.id.fragmentContainer) != null) {
            return;
        }
        LoginCompleterFragment fragment = new LoginCompleterFragment();
        // commitAllowingStateLoss lets the add go through even after state has been saved, at the
        // cost of the transaction possibly not being restored.
        getSupportFragmentManager()
                .beginTransaction()
                .add(R.id.fragmentContainer, fragment)
                .show(fragment)
                .commitAllowingStateLoss();
    }
}
