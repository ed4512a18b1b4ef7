/*
 * Shows a screen of buttons; each one resets or overwrites a single stored value and then closes
 * the screen through onBackPressed. Some buttons write flags or strings through SpHelper, some
 * change fields on the self user from UserManager, some clear state held by YDDevice or
 * StyleTipLogic, and four pick a pay type on ClickGuard. Nothing is read back on this screen, so
 * each change only shows in code that later reads that value.
 */
package com.callerex.skwy.main.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.hjq.toast.Toaster;
import com.callerex.skwy.R;
import com.callerex.skwy.base.activity.BaseActivity;

import hwc.app.build.databinding.ActivityResetValueBinding;

import unnamed.ClickGuard;
import unnamed.SpHelper;
import androidx.annotation.Nullable;
import unnamed.StyleTipLogic;
import unnamed.UserManager;
import unnamed.YDDevice;

public class ResetValueActivity extends BaseActivity<ActivityResetValueBinding> {

    /**
     * Needs no extras, because onInit reads nothing from the Intent.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, ResetValueActivity.class);
        context.startActivity(intent);
    }

    @Override
    public ActivityResetValueBinding createBinding() {
        return ActivityResetValueBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onInit(@Nullable Bundle savedInstanceState) {
        binding.btnResetHide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This is the only handler that confirms with a toast before closing, and it
                // writes true rather than clearing the value.
                SpHelper.putBoolean("GUIDE_HIDE_RESUME", true);
                Toaster.show(R.string.skwy_text_save_success);
                onBackPressed();
            }
        });

        binding.btnResetCpNotice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the same flag style as the handler above, but the screen closes without a
                // toast.
                SpHelper.putBoolean("GUIDE_CP_NOTIFY_DIALOG", true);
                onBackPressed();
            }
        });


        binding.btnReset244.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty string, not null, is written as the reset value of the self user's
                // convenient settings.
                UserManager.getInstance().getSelfUser().setConvenientSettings("");
                onBackPressed();
            }
        });

        binding.btnResetSex.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Writes 0 as the sex value on the self user object that UserManager returns.
                UserManager.getInstance().getSelfUser().setSex(0);
                onBackPressed();
            }
        });


        binding.btnResetHideEnable.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        binding.btnResetDeviceToken.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears whatever YDDevice holds in its cache in a single call.
                YDDevice.INSTANCE.clearCache();
                onBackPressed();
            }
        });

        binding.btnPay0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The four pay buttons differ only in the value 0 to 3 passed to setPayType, so
                // each press replaces the previous choice.
                ClickGuard.setPayType(0);
                onBackPressed();
            }
        });


        binding.btnPay1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClickGuard.setPayType(1);
                onBackPressed();
            }
        });

        binding.btnPay2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClickGuard.setPayType(2);
                onBackPressed();
            }
        });

        binding.btnPay3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClickGuard.setPayType(3);
                onBackPressed();
            }
        });

        binding.btnSms.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stores an empty string under the key instead of removing the key.
                SpHelper.putString("KEY_SEND_RECHARGE_SMS", "");
                onBackPressed();
            }
        });
        binding.btnRoomStyle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears every tip record held by the StyleTipLogic singleton in one call.
                StyleTipLogic.INSTANCE.clearAll();
                onBackPressed();
            }
        });
    }
}
