/*
 * A delayed task that onPageSelected posts one second after each page selection; it shows the
 * code-entry keyboard only for page 1.
 */
package com.callerex.skwy.login.activity;

import kotlin.jvm.internal.Intrinsics;
import unnamed.VerifyCodeFragment;

public final class PageSelectRunnable implements Runnable {
    public final LoginBindPhoneActivity activity;
    public final int position;

    public PageSelectRunnable(LoginBindPhoneActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void run() {
        LoginBindPhoneActivity activity = this.activity;
        // If the binding is gone, for example after teardown, the task returns without touching
        // the fragment.
        if (activity.binding == null) {
            return;
        }
        if (position == 1) {
            VerifyCodeFragment verifyFragment = LoginBindPhoneActivity.getVerifyCodeFragment(activity);
            Intrinsics.checkNotNull(verifyFragment);
            verifyFragment.showKeyboard();
        }
    }
}
