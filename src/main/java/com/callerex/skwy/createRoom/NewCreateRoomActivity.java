/*
 * Host activity that applies WindowUtils' status-bar setup, pads the fragment container, and
 * places a CreateRoomContainerFragment in it on first creation only; Companion.start launches it.
 */
package com.callerex.skwy.createRoom;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.callerex.skwy.R;
import com.callerex.skwy.base.activity.BaseActivity;

import hwc.app.build.databinding.ActNewCreateRoomBinding;

import unnamed.WindowUtils;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;

public final class NewCreateRoomActivity extends BaseActivity<ActNewCreateRoomBinding> {

    // ==================== 伴生对象 ====================

    public static final class Companion {
        public static void start(@NotNull Context context) {
            // A plain Intent with no extras or flags.
            context.startActivity(new Intent(context, NewCreateRoomActivity.class));
        }
    }

    @NotNull
    public static final Companion Companion = new Companion();

    // ==================== 生命周期 ====================

    @Override
    public void onInit(@Nullable Bundle savedInstanceState) {
        WindowUtils.setTransparentStatusBar(this, 0);
        WindowUtils.addStatusBarPadding(binding.fragmentContainer);

        // 加载碎片
        if (savedInstanceState != null) {
            // On recreation the FragmentManager restores the fragment added earlier, so adding it
            // again would stack a second copy.
            return;
        }
        getSupportFragmentManager()
                .beginTransaction()
                .add(R.id.fragmentContainer, CreateRoomContainerFragment.Companion.newInstance())
                .commitAllowingStateLoss();
    }

    @NotNull
    @Override
    public ActNewCreateRoomBinding createBinding() {
        return ActNewCreateRoomBinding.inflate(getLayoutInflater());
    }
}
