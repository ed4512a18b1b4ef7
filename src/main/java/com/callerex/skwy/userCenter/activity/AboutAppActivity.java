/*
 * Shows the app's About screen: a version label chosen by distribution channel, an upgrade badge
 * driven by the stored upgrade record, and rows that open web pages, copy a name to the clipboard
 * or start the upgrade flow. onInit fills the views and registers this activity as the click
 * listener of each row, and onClick dispatches on the view id. checkForUpdate reads the upgrade
 * record again at click time instead of reusing what onInit saw. It posts RedPointState(false)
 * whenever a record exists and opens an UpgradeDialog only when the record's versionCode is above
 * 51405.
 */
package com.callerex.skwy.userCenter.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.hjq.toast.Toaster;
import com.callerex.skwy.R;
import com.callerex.skwy.base.activity.BaseActivity;
import com.callerex.skwy.db.table.UpgradeTable;

import hwc.app.build.databinding.ActivityAboutAppBinding;

import unnamed.AppRouter;
import org.greenrobot.eventbus.EventBus;
import unnamed.HostUrlManager;
import androidx.annotation.Nullable;
import unnamed.RedPointState;
import unnamed.AttrManager;
import unnamed.SkwyCommonUtils;
import unnamed.UpgradeDialog;
import unnamed.ViewExtraKt;
import unnamed.YoungModeManager;

public class AboutAppActivity extends BaseActivity<ActivityAboutAppBinding> implements View.OnClickListener {
    public int tapCount = 0;


    @Override
    public void onInit(@Nullable Bundle bundle) {
        String channelName = SkwyCommonUtils.getChannel();
        // isEmpty also covers a null channel, so contains is never called on null; any channel
        // containing "origin" shows the origin icon and uses the origin string format, and both
        // branches put "1.4.5" into their format.
        if (!TextUtils.isEmpty(channelName) && channelName.contains("origin")) {
            binding.ivOrigin.setVisibility(View.VISIBLE);
            binding.tvAppVersion.setText(String.format(getString(R.string.skwy_app_version_origin), "1.4.5"));
        } else {
            binding.tvAppVersion.setText(String.format(getString(R.string.skwy_app_version), "1.4.5"));
            binding.ivOrigin.setVisibility(View.GONE);
        }

        // A null record means no upgrade is stored, so both badges are hidden; INVISIBLE keeps
        // their layout space, unlike GONE.
        UpgradeTable upgradeInfo = AttrManager.getInstance().queryUpgrade();
        if (upgradeInfo == null) {
            binding.tvNewVersion.setVisibility(View.INVISIBLE);
            binding.tvRedPointUpgrade.setVisibility(View.INVISIBLE);
        } else {
            // Only a versionCode strictly greater than 51405 shows the badges, so 51405 itself
            // hides them; for example, a record with versionCode 51406 and versionName "1.4.6"
            // shows "v1.4.6".
            if (upgradeInfo.versionCode > 51405) {
                binding.tvNewVersion.setVisibility(View.VISIBLE);
                binding.tvRedPointUpgrade.setVisibility(View.VISIBLE);
                binding.tvNewVersion.setText(String.format("v%s", upgradeInfo.versionName));
            } else {
                binding.tvNewVersion.setVisibility(View.INVISIBLE);
                binding.tvRedPointUpgrade.setVisibility(View.INVISIBLE);
            }
        }
        // In young mode the new-version label is hidden and the update row gets no click listener,
        // so checkForUpdate cannot be reached from it; the red point keeps whatever state was set
        // above.
        if (YoungModeManager.INSTANCE.isEnabled()) {
            binding.tvNewVersion.setVisibility(View.INVISIBLE);
        } else {
            ViewExtraKt.setClickListener(binding.llVersionUpdate, this);
        }
        ViewExtraKt.setClickListener(binding.llSafeGuide, this);
        ViewExtraKt.setClickListener(binding.llChildPayAgree, this);
        ViewExtraKt.setClickListener(binding.tvUserAgree, this);
        ViewExtraKt.setClickListener(binding.tvOtherSdkAgree, this);
        ViewExtraKt.setClickListener(binding.tvPrivateAgree, this);
        ViewExtraKt.setClickListener(binding.llAppWeChatName, this);
        ViewExtraKt.setClickListener(binding.tvIcpNum, this);
        // A long press on the icon toasts the channel name, or "oh" when it is empty; returning
        // true consumes the event so no normal click follows.
        binding.ivAppIcon.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                String channelName = SkwyCommonUtils.getChannel();
                Toaster.show(TextUtils.isEmpty(channelName) ? "oh" : channelName);
                return true;
            }
        });

    }

    @Override
    public ActivityAboutAppBinding createBinding() {
        return ActivityAboutAppBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onClick(View v) {
        // Views whose id is not listed here do nothing. The child-pay and safe-guide rows pass a
        // resource key through HostUrlManager.getHeader before opening it, while the agreement and
        // ICP rows open their string resource as given.
        int id = v.getId();
        if (id == R.id.tv_icp_num) {
            AppRouter.openWebView(this, SkwyCommonUtils.getResString(R.string.skwy_icp_filing_url));
        } else if (id == R.id.tv_other_sdk_agree) {
            AppRouter.openWebView(this, SkwyCommonUtils.getResString(R.string.skwy_url_other_sdk_agree));
        } else if (id == R.id.tv_private_agree) {
            AppRouter.openWebView(this, SkwyCommonUtils.getResString(R.string.skwy_url_private_agree));
        } else if (id == R.id.tv_user_agree) {
            AppRouter.openWebView(this, SkwyCommonUtils.getResString(R.string.skwy_url_user_agree));
        } else if (id == R.id.ll_app_we_chat_name) {
            SkwyCommonUtils.copyToClipboard(SkwyCommonUtils.getResString(R.string.skwy_gongzhonghao_name));
            Toaster.show(SkwyCommonUtils.getResString(R.string.skwy_copy_success));
        } else if (id == R.id.ll_child_pay_agree) {
            AppRouter.openWebView(this, HostUrlManager.getHeader(SkwyCommonUtils.getResString(R.string.skwy_key_child_pay_agree)));
        } else if (id == R.id.ll_safe_guide) {
            AppRouter.openWebView(this, HostUrlManager.getHeader(SkwyCommonUtils.getResString(R.string.skwy_key_safe_guide)));
        } else if (id == R.id.ll_version_update) {
            checkForUpdate();
        }
    }

    /**
     * 检查更新
     */
    private void checkForUpdate() {
        // Read fresh on each click, so a record stored after onInit is still seen here.
        UpgradeTable upgradeInfo = AttrManager.getInstance().queryUpgrade();
        if (upgradeInfo == null) {
            Toaster.show(R.string.skwy_already_new_version);
            return;
        }
        // Uses the same threshold as onInit: a stored record that is not newer still clears the
        // red point and only reports that the app is up to date.
        if (upgradeInfo.versionCode <= 51405) {
            EventBus.getDefault().post(new RedPointState(false));
            Toaster.show(R.string.skwy_already_new_version);
            return;
        }

        // The red point is cleared before the dialog opens, so it stays cleared even if the user
        // dismisses the dialog without upgrading.
        EventBus.getDefault().post(new RedPointState(false));
        UpgradeDialog upgradeDialog = new UpgradeDialog(AboutAppActivity.this, false);
        upgradeDialog.setUpgradeInfo(upgradeInfo);
        upgradeDialog.show();
    }
}
