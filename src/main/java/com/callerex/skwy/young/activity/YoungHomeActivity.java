/*
 * Youth-mode home screen. It hosts two tab fragments in one container and switches between them
 * with show and hide. One handler runs two delayed tasks. The first is a late-night tip, scheduled
 * from YoungModeManager.getNightTipDelay. The second is a usage-time tick, posted every minute
 * while accumulateUseTime returns true. On the first launch it can send the user to
 * YoungUseTipActivity instead of starting the ticks, and a YoungUsageVerifiedEvent restarts them.
 * Other events finish the page when youth mode is off, or reload the home fragment.
 */
package com.callerex.skwy.young.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.callerex.skwy.R;
import com.callerex.skwy.base.activity.BaseActivity;

import hwc.app.build.databinding.ActivityYoungHomeBinding;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.ActivityRouter;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import unnamed.AppLogger;
import unnamed.MainThreadHandler;
import unnamed.SpHelper;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.greenrobot.eventbus.Subscribe;
import unnamed.ViewExtraKt;
import unnamed.YoungAgeChangeEvent;
import unnamed.YoungHomeFragment;
import unnamed.YoungMeFragment;
import unnamed.YoungModeManager;
import unnamed.YoungModeOpenEvent;
import unnamed.YoungUsageVerifiedEvent;

/**
 * 青少年模式首页
 */
public final class YoungHomeActivity extends BaseActivity<ActivityYoungHomeBinding> implements View.OnClickListener {
    @NotNull
    public static final String LOG_TAG = "YoungHomeActivity_";
    @NotNull
    public static final Companion Companion = new Companion(null);
    /**
     * Message codes for the handler: MSG_NIGHT_TIP opens the night tip page and MSG_USAGE_CHECK
     * runs one usage tick.
     */
    public static final int MSG_NIGHT_TIP = 100;
    public static final int MSG_USAGE_CHECK = 101;
    /**
     * 60000 ms is one minute between usage ticks.
     */
    public static final long USAGE_CHECK_DELAY_MS = 60000L;
    @NotNull
    public final Handler handler = new MainThreadHandler() {
        @Override
        public void handleMessage(Message msg) {
            Intrinsics.checkNotNullParameter(msg, "msg");
            switch (msg.what) {
                case MSG_NIGHT_TIP:
                    YoungHomeActivity.this.tracker.startActivity(YoungNightTipActivity.class);
                    break;
                case MSG_USAGE_CHECK:
                    YoungModeManager modeManager = YoungModeManager.INSTANCE;
                    ActivityRouter router = YoungHomeActivity.this.tracker;
                    Intrinsics.checkNotNullExpressionValue(router, "router");
                    // Periodic ticks pass true, while onInit passes false. A true result queues
                    // the next tick one minute later. A false result ends the loop until
                    // scheduleUsageCheck is called again.
                    if (modeManager.accumulateUseTime(router, true)) {
                        YoungHomeActivity.handleUsageCheck(YoungHomeActivity.this);
                    }
                    break;
                default:
                    break;
            }

        }
    };
    public YoungHomeFragment fragmentHome;
    public YoungMeFragment fragmentMe;

    @Override
    public boolean hasCustomBackHandling() {
        return true;
    }

    @Override
    public void onInit(@Nullable Bundle savedInstanceState) {
        this.applyStatusBarStyle(105);
        this.fragmentHome = new YoungHomeFragment();
        this.fragmentMe = new YoungMeFragment();
        FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();
        Intrinsics.checkNotNullExpressionValue(transaction, "beginTransaction(...)");
        // After the activity is recreated, the FragmentManager restores the old fragments.
        // Removing them in the same transaction that adds the new ones keeps two copies from being
        // stacked in the container.
        for (Fragment restored : this.getSupportFragmentManager().getFragments()) {
            if (restored instanceof YoungHomeFragment || restored instanceof YoungMeFragment) {
                transaction.remove(restored);
            }
        }
        YoungHomeFragment homeFragment = this.fragmentHome;
        YoungMeFragment youngMeFragment = null;
        if (this.fragmentHome == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fragmentHome");
            homeFragment = null;
        }

        // Both fragments share one container, and switchTab decides which one is visible.
        transaction.add(R.id.id_fl_container, homeFragment);
        YoungMeFragment meFragment = this.fragmentMe;
        if (this.fragmentMe == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fragmentMe");
        } else {
            youngMeFragment = meFragment;
        }

        transaction.add(R.id.id_fl_container, youngMeFragment);
        transaction.commit();
        ViewExtraKt.setThrottledClickListener(binding.rlVoice, this, 0L);
        ViewExtraKt.setThrottledClickListener(binding.rlMe, this, 0L);
        RelativeLayout rlVoice = binding.rlVoice;
        Intrinsics.checkNotNullExpressionValue(rlVoice, "rlVoice");
        // The home tab starts selected, with the me fragment hidden.
        this.switchTab(rlVoice);
        this.checkNightTipStatus();
        YoungModeManager modeManager = YoungModeManager.INSTANCE;
        ActivityRouter router = this.tracker;
        Intrinsics.checkNotNullExpressionValue(router, "router");
        if (modeManager.accumulateUseTime(router, false)) {
            // When this flag is set, the user goes to YoungUseTipActivity with page type 2, and no
            // tick is scheduled. Ticks start again when YoungUsageVerifiedEvent arrives.
            boolean isVerifyFirst = SpHelper.getBoolean("YOUNG_VERIFY_FIRST", false);
            if (isVerifyFirst) {
                AppLogger.log(LOG_TAG, "首次登录，需要进行身份验证");
                Bundle pageBundle = new Bundle();
                pageBundle.putInt("INTENT_PAGE_TYPE", 2);
                this.tracker.startActivityWithData(YoungUseTipActivity.class, pageBundle);
            } else {
                this.scheduleUsageCheck();
            }
        }
    }

    /**
     * As the log lines show, -1 means the tip was already shown today and 0 means it is night now.
     * A positive value is the number of ms left; for example, 5,400,000 logs 90 minutes and posts
     * MSG_NIGHT_TIP after that delay.
     */
    public final void checkNightTipStatus() {
        long nightTipDelay = YoungModeManager.INSTANCE.getNightTipDelay();
        if (nightTipDelay == -1L) {
            AppLogger.log(LOG_TAG, "夜深了今日已弹出，无需弹出");
        } else if (nightTipDelay == 0L) {
            AppLogger.log(LOG_TAG, "目前正处于深夜阶段，直接弹出");
            this.tracker.startActivity(YoungNightTipActivity.class);
        } else {
            AppLogger.log(LOG_TAG, "目前还未到深夜阶段，还差" + nightTipDelay / 1000L / 60L + "分钟");
            this.handler.sendEmptyMessageDelayed(MSG_NIGHT_TIP, nightTipDelay);
        }
    }

    public final void scheduleUsageCheck() {
        // Removing first keeps at most one tick pending, even when onInit, the handler and the
        // event all schedule one.
        this.handler.removeMessages(MSG_USAGE_CHECK);
        this.handler.sendEmptyMessageDelayed(MSG_USAGE_CHECK, USAGE_CHECK_DELAY_MS);
    }

    public static final void handleUsageCheck(YoungHomeActivity activity) {
        activity.scheduleUsageCheck();
    }

    /**
     * Both tabs are cleared and then one is selected. An id that is neither rl_me nor rl_voice
     * leaves both unselected and commits an empty transaction.
     */
    private final void switchTab(View view) {
        binding.rlVoice.setSelected(false);
        binding.rlMe.setSelected(false);
        FragmentTransaction fragmentTransaction = this.getSupportFragmentManager().beginTransaction();
        Intrinsics.checkNotNullExpressionValue(fragmentTransaction, "beginTransaction(...)");
        int viewId = view.getId();
        if (viewId != R.id.rl_me) {
            if (viewId == R.id.rl_voice) {
                binding.rlVoice.setSelected(true);
                YoungHomeFragment shownFragment = this.fragmentHome;
                YoungMeFragment hiddenFragment = null;
                if (this.fragmentHome == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("fragmentHome");
                    shownFragment = null;
                }

                fragmentTransaction.show(shownFragment);
                YoungMeFragment meFragment = this.fragmentMe;
                if (this.fragmentMe == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("fragmentMe");
                } else {
                    hiddenFragment = meFragment;
                }

                fragmentTransaction.hide(hiddenFragment);
            }
        } else {
            binding.rlMe.setSelected(true);
            YoungMeFragment shownFragment = this.fragmentMe;
            if (this.fragmentMe == null) {
                Intrinsics.throwUninitializedPropertyAccessException("fragmentMe");
                shownFragment = null;
            }

            fragmentTransaction.show(shownFragment);
            YoungHomeFragment homeFragment = this.fragmentHome;
            YoungHomeFragment hiddenFragment = null;
            if (this.fragmentHome == null) {
                Intrinsics.throwUninitializedPropertyAccessException("fragmentHome");
            } else {
                hiddenFragment = homeFragment;
            }

            fragmentTransaction.hide(hiddenFragment);
        }

        fragmentTransaction.commit();
    }

    @Override
    public void onClick(@Nullable View v) {
        Integer id = v != null ? v.getId() : null;
        if ((id != null && id == R.id.rl_voice)) {
            RelativeLayout rlVoice = binding.rlVoice;
            Intrinsics.checkNotNullExpressionValue(rlVoice, "rlVoice");
            this.switchTab(rlVoice);
        } else if (id != null && id == R.id.rl_me) {
            ConstraintLayout rlMe = binding.rlMe;
            Intrinsics.checkNotNullExpressionValue(rlMe, "rlMe");
            this.switchTab(rlMe);
        }
    }

    @Override
    public void onDestroy() {
        // Both pending messages are removed so that no delayed task starts an activity after this
        // page is destroyed.
        super.onDestroy();
        Handler messageHandler = this.handler;
        if (messageHandler != null) {
            messageHandler.removeMessages(MSG_USAGE_CHECK);
            messageHandler.removeMessages(MSG_NIGHT_TIP);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onEvent(@NotNull YoungUsageVerifiedEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        AppLogger.log(LOG_TAG, "使用提醒验证通过，继续开始累加使用时长");
        this.scheduleUsageCheck();
    }

    /**
     * Finishes only when youth mode has been turned off. If it is still on, the page stays open.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onEvent(@NotNull YoungModeOpenEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        if (!YoungModeManager.INSTANCE.isEnabled()) {
            this.finish();
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onEvent(@NotNull YoungAgeChangeEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // If youth mode is off, the page finishes. Otherwise the home fragment reloads its
        // youth-mode URL.
        if (!YoungModeManager.INSTANCE.isEnabled()) {
            this.finish();
        } else {
            if (this.fragmentHome == null) {
                Intrinsics.throwUninitializedPropertyAccessException("fragmentHome");
            }

            YoungHomeFragment homeFragment = this.fragmentHome;
            if (this.fragmentHome == null) {
                Intrinsics.throwUninitializedPropertyAccessException("fragmentHome");
                homeFragment = null;
            }

            homeFragment.loadTeenModeUrl();
        }

    }

    @Override
    @NotNull
    public ActivityYoungHomeBinding createBinding() {
        ActivityYoungHomeBinding viewBinding = ActivityYoungHomeBinding.inflate(this.getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(viewBinding, "inflate(...)");
        return viewBinding;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }

}
