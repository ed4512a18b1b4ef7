package com.callerex.skwy;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.callerex.skwy.base.activity.BaseActivity;

import hwc.app.build.databinding.ActSystemUpgradeBinding;
import unnamed.LiveEvents;

/**
 * The server is being upgraded (response code -1): shows the server's tip; refresh closes the page and
 * tells the launch screen (event "system_update_done") to go on, where the next request tries again.
 */
public class SystemUpgradeAct extends BaseActivity<ActSystemUpgradeBinding> {
    private static final String EXTRA_TIP = "extra_tip";

    public static void start(Activity activity, String tip) {
        Intent intent = new Intent(activity, SystemUpgradeAct.class);
        intent.putExtra(EXTRA_TIP, tip);
        activity.startActivity(intent);
    }

    @Override
    public ActSystemUpgradeBinding createBinding() {
        return ActSystemUpgradeBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onInit(@Nullable Bundle bundle) {
        binding.textSub.setText(getIntent().getStringExtra(EXTRA_TIP));
        binding.imgLoading.setVisibility(View.GONE);
        binding.btnRefresh.setOnClickListener(v -> {
            binding.imgLoading.setVisibility(View.VISIBLE);
            LiveEvents.INSTANCE.<Boolean>with("system_update_done").setValue(true);
            finish();
        });
    }
}
