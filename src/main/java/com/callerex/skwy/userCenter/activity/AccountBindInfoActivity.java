/*
 * Shows two account tasks, real-name verification and phone binding, each with a status row and a
 * gift button whose look follows one of three states: stateLocked, stateClaimable or stateClaimed.
 * onResume rebuilds both rows from UserManager, and a click on an unfinished row opens the verify
 * or bind screen; an OK result runs the matching refresh again. Real-name results come back
 * through realNameLauncher, and phone results come back through onActivityResult with
 * requestCodeBindPhone. Claiming a gift shows a loading dialog and asks helper for it. The
 * observers set up in onInit dismiss the dialog, pass nonzero codes to handleErrorCode, and on
 * zero mark the gift claimed in both the UI and UserManager.
 */
package com.callerex.skwy.userCenter.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.hjq.toast.Toaster;
import com.callerex.skwy.R;
import com.callerex.skwy.base.activity.BaseActivity;
import com.callerex.skwy.login.activity.BindPhoneActivity;
import com.callerex.skwy.login.bean.User;
import com.callerex.skwy.permission.verify.RealNameAuthActivity;

import hwc.app.build.databinding.ActivityAccountBindInfoBinding;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.activity.result.ActivityResultLauncher;
import unnamed.AccountBindInfoViewModel;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import unnamed.LoadingDialog;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import unnamed.ParamBlock;
import unnamed.SkwyCommonUtils;
import unnamed.StringMasker;
import unnamed.UnitObject;
import unnamed.UserManager;
import unnamed.ViewExtraKt;

public final class AccountBindInfoActivity extends BaseActivity<ActivityAccountBindInfoBinding> {
    public static final int requestCodeBindPhone = 55123;

    /**
     * One instance per activity; its two gift results are observed in observeGiftResults and its
     * load methods are called from the claimable gift buttons.
     */
    @NotNull
    public final AccountBindInfoViewModel helper = new AccountBindInfoViewModel();
    /**
     * Assigned in onInit because registerForActivityResult has to run before the activity is
     * started; the real-name row's click handler launches it, so onInit must have run first.
     */
    public ActivityResultLauncher<Intent> realNameLauncher;

    @NotNull
    public static final String tagPrefix = "AccountBindInfoActivity_";
    /**
     * Codes passed to updateRealNameGiftState and updatePhoneGiftState; any other value matches no
     * case and leaves the gift views as they were.
     */
    public static final int stateLocked = 0;
    public static final int stateClaimable = 1;
    public static final int stateClaimed = 2;
    @NotNull
    public static final Companion Companion = new Companion(null);

    @Override
    public void onInit(@Nullable Bundle bundle) {
        // Only RESULT_OK refreshes here; onResume also refreshes both rows when this screen comes
        // back to the front.
        realNameLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), res -> {
            if (res.getResultCode() == Activity.RESULT_OK) {
                refreshRealNameState();
            }
        });
        observeGiftResults();
    }

    private void observeGiftResults() {
        // The observers are bound to this activity's lifecycle, so results arriving after it is
        // destroyed are not delivered to these blocks.
        helper.getRealNameGift().observe(this, new FunctionAdapter((ParamBlock<Integer, UnitObject>) integer -> {
            LoadingDialog.dismissSafely(this);
            // Zero means success. A null result reaches Intrinsics.checkNotNull, which throws
            // before handleErrorCode is called; any other code is handed to handleErrorCode and
            // the gift state stays as it was.
            if (integer == null || integer != 0) {
                Intrinsics.checkNotNull(integer);
                SkwyCommonUtils.handleErrorCode(integer);
                return UnitObject.instance;
            }
            Toaster.show(R.string.skwy_real_name_gift_get_success_tip);
            updateRealNameGiftState(stateClaimed);
            // Saving the flag lets later calls to refreshRealNameState keep showing the claimed
            // state instead of falling back to claimable.
            UserManager.getInstance().setRealNameGiftGet(true);
            return UnitObject.instance;
        }));
        // Same flow as the real-name gift, but it drives the phone gift views and the bind-phone
        // flag in UserManager.
        helper.getBindPhoneGift().observe(this, new FunctionAdapter((ParamBlock<Integer, UnitObject>) integer -> {
            LoadingDialog.dismissSafely(this);
            if (integer == null || integer != 0) {
                Intrinsics.checkNotNull(integer);
                SkwyCommonUtils.handleErrorCode(integer);
                return UnitObject.instance;
            }
            Toaster.show(R.string.skwy_bind_phone_gift_get_success_tip);
            updatePhoneGiftState(stateClaimed);
            UserManager.getInstance().setBindPhoneGiftGet(true);
            return UnitObject.instance;
        }));
    }

    /**
     * An unverified account gets a locked gift and a row that opens verification. A verified
     * account shows its idCard text, loses the row click, and gets a claimable or claimed gift
     * depending on the flag saved in UserManager.
     */
    public final void refreshRealNameState() {
        if (!UserManager.getInstance().checkRealNameVerified()) {
            updateRealNameGiftState(stateLocked);
            binding.tvRealNameState.setText(getString(R.string.skwy_user_id_unbind));
            binding.tvRealNameState.setBackgroundResource(R.drawable.skwy_bg_33ffffff_r2);
            binding.tvRealNameDesc.setVisibility(View.GONE);
            binding.tvRealNameGoVerify.setVisibility(View.VISIBLE);
            ViewExtraKt.setThrottledClickBlock$default(binding.clRealNameContainer, 0L, (ParamBlock<View, UnitObject>) view -> {
                User procUser = UserManager.getInstance().getSelfUser();
                // With no user, or with idCardCheckStatus equal to 1, the click does nothing and
                // no verification screen opens.
                if (procUser == null || procUser.idCardCheckStatus == 1) {
                    return UnitObject.instance;
                }
                Intent intent = new Intent(this, RealNameAuthActivity.class);
                // The extra "real_name_type" is set to 1 for RealNameAuthActivity; the result
                // returns through the callback registered in onInit.
                intent.putExtra("real_name_type", 1);
                realNameLauncher.launch(intent);
                return UnitObject.instance;
            }, 1, null);
        } else {
            binding.tvRealNameDesc.setText(UserManager.getInstance().getSelfUser().idCard);
            binding.tvRealNameState.setText(getString(R.string.skwy_user_id_bind));
            binding.tvRealNameState.setBackgroundResource(R.drawable.bg_ff3c7d_r2);
            binding.tvRealNameDesc.setVisibility(View.VISIBLE);
            binding.tvRealNameGoVerify.setVisibility(View.GONE);
            // Clears the listener set by the unverified branch, so a verified row no longer opens
            // the verification screen.
            binding.clRealNameContainer.setOnClickListener(null);
            if (UserManager.getInstance().isRealNameGiftGet()) {
                updateRealNameGiftState(stateClaimed);
            } else {
                updateRealNameGiftState(stateClaimable);
            }
        }
    }

    /**
     * Claimable is the only state with full opacity, an enabled button, a claim action and a
     * visible red point. Claimed and locked both dim to 0.3 and disable the button, and differ
     * only in their label text.
     */
    public final void updateRealNameGiftState(int state) {
        switch (state) {
            case stateClaimable:
                binding.ivRealNameGift.setAlpha(1f);
                binding.tvRealNameGiftState.setAlpha(1f);
                binding.tvRealNameGiftState.setText(getString(R.string.get_gift));
                binding.ivRealNameGift.setEnabled(true);
                ViewExtraKt.setThrottledClickBlock$default(binding.ivRealNameGift, 0L, (ParamBlock<View, UnitObject>) view -> {
                    // The loading dialog stays up until the real-name gift observer dismisses it
                    // when a result arrives.
                    LoadingDialog.showSafely(this);
                    helper.loadRealNameGift();
                    return UnitObject.instance;
                }, 1, null);
                binding.tvRealNameGiftRedPoint.setVisibility(View.VISIBLE);
                break;
            case stateClaimed:
                binding.ivRealNameGift.setAlpha(0.3f);
                binding.tvRealNameGiftState.setAlpha(0.3f);
                binding.tvRealNameGiftState.setText(getString(R.string.skwy_already_get));
                binding.ivRealNameGift.setEnabled(false);
                binding.tvRealNameGiftRedPoint.setVisibility(View.INVISIBLE);
                break;
            case stateLocked:
                binding.ivRealNameGift.setAlpha(0.3f);
                binding.tvRealNameGiftState.setAlpha(0.3f);
                binding.tvRealNameGiftState.setText(getString(R.string.skwy_verify_after_get));
                binding.ivRealNameGift.setEnabled(false);
                binding.tvRealNameGiftRedPoint.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * A missing user shows a data-error toast and leaves the phone row untouched. A null or empty
     * mobile counts as unbound, and any other value counts as bound.
     */
    public final void refreshPhoneBinding() {
        User procUser = UserManager.getInstance().getSelfUser();
        if (procUser == null) {
            Toaster.show(SkwyCommonUtils.getResString(R.string.skwy_data_error));
            return;
        }
        if (TextUtils.isEmpty(procUser.mobile)) {
            binding.tvBindPhoneState.setText(getString(R.string.skwy_user_id_unbind));
            binding.tvBindPhoneState.setBackgroundResource(R.drawable.skwy_bg_33ffffff_r2);
            binding.tvBindPhoneDesc.setVisibility(View.GONE);
            binding.tvBindPhoneGoVerify.setVisibility(View.VISIBLE);
            ViewExtraKt.setThrottledClickBlock$default(binding.clBindPhoneContainer, 0L, (ParamBlock<View, UnitObject>) view -> {
                // The result comes back through onActivityResult under requestCodeBindPhone, which
                // refreshes this row.
                tracker.startActivityForResult(BindPhoneActivity.class, requestCodeBindPhone);
                return UnitObject.instance;
            }, 1, null);
            updatePhoneGiftState(stateLocked);
        } else {
            // The description shows the number masked by StringMasker together with the user's
            // mobile prefix.
            binding.tvBindPhoneDesc.setText(StringMasker.INSTANCE.maskWithPrefix(procUser.getMobilePrefix(), procUser.mobile));
            binding.tvBindPhoneState.setText(getString(R.string.skwy_user_id_bind));
            binding.tvBindPhoneState.setBackgroundResource(R.drawable.bg_ff3c7d_r2);
            binding.tvBindPhoneDesc.setVisibility(View.VISIBLE);
            binding.tvBindPhoneGoVerify.setVisibility(View.GONE);
            // Clears the bind click set by the unbound branch, so a bound row does nothing when
            // tapped.
            binding.clBindPhoneContainer.setOnClickListener(null);
            if (UserManager.getInstance().isBindPhoneGiftGet()) {
                updatePhoneGiftState(stateClaimed);
            } else {
                updatePhoneGiftState(stateClaimable);
            }
        }
    }

    /**
     * Mirrors updateRealNameGiftState for the phone gift views. The claim action here requests the
     * bind-phone gift, whose result reaches the second observer in observeGiftResults.
     */
    public final void updatePhoneGiftState(int state) {
        switch (state) {
            case stateClaimable:
                binding.ivBindPhoneGift.setAlpha(1f);
                binding.tvBindPhoneGiftState.setAlpha(1f);
                binding.tvBindPhoneGiftState.setText(getString(R.string.get_gift));
                binding.ivBindPhoneGift.setEnabled(true);
                ViewExtraKt.setThrottledClickBlock$default(binding.ivBindPhoneGift, 0L, (ParamBlock<View, UnitObject>) view -> {
                    LoadingDialog.showSafely(this);
                    helper.loadBindPhoneGift();
                    return UnitObject.instance;
                }, 1, null);
                binding.tvBindPhoneGiftRedPoint.setVisibility(View.VISIBLE);
                break;
            case stateClaimed:
                binding.ivBindPhoneGift.setAlpha(0.3f);
                binding.tvBindPhoneGiftState.setAlpha(0.3f);
                binding.tvBindPhoneGiftState.setText(getString(R.string.skwy_already_get));
                binding.ivBindPhoneGift.setEnabled(false);
                binding.tvBindPhoneGiftRedPoint.setVisibility(View.INVISIBLE);
                break;
            case stateLocked:
                binding.ivBindPhoneGift.setAlpha(0.3f);
                binding.tvBindPhoneGiftState.setAlpha(0.3f);
                binding.tvBindPhoneGiftState.setText(getString(R.string.skwy_verify_after_get));
                binding.ivBindPhoneGift.setEnabled(false);
                binding.tvBindPhoneGiftRedPoint.setVisibility(View.INVISIBLE);
        }
    }

    @NotNull
    @Override
    public ActivityAccountBindInfoBinding createBinding() {
        return ActivityAccountBindInfoBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results that are not OK, or that carry another request code, are ignored here; onResume
        // still refreshes both rows afterwards.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == requestCodeBindPhone) {
                refreshPhoneBinding();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both rows are rebuilt on each resume, so verification, binding or claims made elsewhere
        // show up, and the gift states come back from the UserManager flags.
        refreshRealNameState();
        refreshPhoneBinding();
    }

    /**
     * Static entry point: start opens this activity from any Context, and the
     * DefaultConstructorMarker constructor only delegates to the no-argument one.
     */
    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final void start(@NotNull Context ctx) {
            ctx.startActivity(new Intent(ctx, AccountBindInfoActivity.class));
        }
    }
}
