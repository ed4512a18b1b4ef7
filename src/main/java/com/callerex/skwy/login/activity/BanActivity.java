/*
 * Shows a blocking notice screen in one of two layouts, launched from anywhere through static or
 * companion starters that pack the details into Intent extras. The ban starters send STYLE_TIP
 * with ban time, expiry, reason and id, and onInit routes these to showTipStyle, which builds up
 * to three text lines. The tip starters send STYLE_ALERT with a single message, and onInit routes
 * these to showAlertStyle. The *WithDefaults helpers fill omitted arguments from a bit mask before
 * the full starter builds the Intent. The back key is ignored, so only the layout's button closes
 * the screen.
 */
package com.callerex.skwy.login.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import com.app.SkwyApp;
import com.callerex.skwy.R;
import com.callerex.skwy.base.activity.BaseActivity;

import hwc.app.build.databinding.ActivityBanBinding;

import java.util.Arrays;

import unnamed.SkwyCommonUtils;
import unnamed.TimeFormatter;
import kotlin.jvm.internal.StringCompanionObject;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.JvmStatic;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.JvmOverloads;
import org.jetbrains.annotations.NotNull;

public final class BanActivity extends BaseActivity<ActivityBanBinding> {

    /**
     * Values stored under EXTRA_STYLE; onInit treats a missing extra as STYLE_ALERT and any value
     * other than STYLE_ALERT as the tip layout.
     */
    public static final int STYLE_ALERT = 1;
    public static final int STYLE_TIP = 2;

    /**
     * Extra keys written by the companion starters and read back by onInit, showAlertStyle and
     * showTipStyle, so both sides must use the same constants.
     */
    @NotNull
    public static final String EXTRA_STYLE = "extra_style";
    @NotNull
    public static final String EXTRA_BAN_TIME = "extra_ban_time";
    @NotNull
    public static final String EXTRA_EXPIRE_TIME = "extra_expire_time";
    @NotNull
    public static final String EXTRA_REASON = "extra_reason";
    @NotNull
    public static final String EXTRA_BLACK_ID = "extra_black_id";

    /**
     * Holds the launch logic; the static methods on the outer class only forward to the single
     * Companion instance.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Each set mask bit replaces one argument with its default before forwarding: bit 1 sets
         * tipMessage to "", bit 2 sets finishAll to true. For example, mask 3 discards both passed
         * values and calls startTipActivity("", true).
         */
        public static void showTipWithDefaults(Companion companion, String tipMessage, boolean finishAll, int mask, Object marker) {
            if ((mask & 1) != 0) {
                tipMessage = "";
            }
            if ((mask & 2) != 0) {
                finishAll = true;
            }
            companion.startTipActivity(tipMessage, finishAll);
        }

        /**
         * Bits 1, 2, 4, 8 and 16 reset banTime, expireTime, reason, blackId and finishAll to 0, 0,
         * "", "" and true. For example, mask 30 = 2+4+8+16 keeps only banTime, so
         * startBanActivity(banTime, 0, "", "", true) runs.
         */
        public static void startBanWithDefaults(Companion companion, long banTime, long expireTime, String reason, String blackId, boolean finishAll, int mask, Object marker) {
            if ((mask & 1) != 0) {
                banTime = 0;
            }
            if ((mask & 2) != 0) {
                expireTime = 0;
            }
            if ((mask & 4) != 0) {
                reason = "";
            }
            if ((mask & 8) != 0) {
                blackId = "";
            }
            if ((mask & 16) != 0) {
                finishAll = true;
            }
            companion.startBanActivity(banTime, expireTime, reason, blackId, finishAll);
        }

        /**
         * 启动封禁提示，原生UI
         *
         * @param banTime    封禁时间
         * @param expireTime 解封时间
         * @param reason     封禁原因
         * @param blackId    封禁的ID
         */
        @JvmOverloads
        @JvmStatic
        public final void showBanDetails(long banTime, long expireTime, @NotNull String reason, @NotNull String blackId) {
            Intrinsics.checkNotNullParameter(reason, "reason");
            Intrinsics.checkNotNullParameter(blackId, "blackId");
            // Mask 16 overrides the false passed here, so finishAll is true and
            // FLAG_ACTIVITY_CLEAR_TOP is always added.
            startBanWithDefaults(this, banTime, expireTime, reason, blackId, false, 16, null);
        }

        /**
         * 启动封禁提示，原生UI
         *
         * @param banTime    封禁时间
         * @param expireTime 解封时间
         * @param reason     封禁原因
         */
        @JvmOverloads
        @JvmStatic
        public final void showBanWithReason(long banTime, long expireTime, @NotNull String reason) {
            Intrinsics.checkNotNullParameter(reason, "reason");
            // Mask 24 = 8+16 turns the null blackId into "" before startBanActivity checks it for
            // null, and forces finishAll to true.
            startBanWithDefaults(this, banTime, expireTime, reason, null, false, 24, null);
        }

        /**
         * 启动封禁提示，原生UI
         *
         * @param banTime    封禁时间
         * @param expireTime 解封时间
         */
        @JvmOverloads
        @JvmStatic
        public final void showBanWithExpiry(long banTime, long expireTime) {
            // Mask 28 = 4+8+16 turns the null reason and blackId into "" and sets finishAll to
            // true.
            startBanWithDefaults(this, banTime, expireTime, null, null, false, 28, null);
        }

        /**
         * 启动封禁提示，原生UI
         *
         * @param banTime 封禁时间
         */
        @JvmOverloads
        @JvmStatic
        public final void showBanTime(long banTime) {
            // Mask 30 resets expireTime, reason, blackId and finishAll, leaving only banTime from
            // the caller.
            startBanWithDefaults(this, banTime, 0, null, null, false, 30, null);
        }

        /**
         * 启动封禁提示，原生UI
         */
        @JvmOverloads
        @JvmStatic
        public final void showDefaultBan() {
            // Mask 31 sets every bit, so all five arguments take their defaults.
            startBanWithDefaults(this, 0, 0, null, null, false, 31, null);
        }

        /**
         * 跳转页面封禁用户，原生UI
         *
         * @param banTime    封禁时间
         * @param expireTime 解封时间
         * @param reason     封禁原因
         * @param blackId    封禁的ID
         * @param finishAll  为 true 时添加 FLAG_ACTIVITY_CLEAR_TOP
         */
        @JvmOverloads
        @JvmStatic
        public final void startBanActivity(long banTime, long expireTime, @NotNull String reason, @NotNull String blackId, boolean finishAll) {
            Intrinsics.checkNotNullParameter(reason, "reason");
            Intrinsics.checkNotNullParameter(blackId, "blackId");
            // The application instance is used as the context, so the activity can be started
            // without a current Activity.
            Context context = SkwyApp.instance;
            Intent intent = new Intent(context, BanActivity.class);
            // Ban details are tagged STYLE_TIP, which sends onInit to showTipStyle, where the
            // time, reason and id lines are built.
            intent.putExtra(EXTRA_STYLE, STYLE_TIP);
            intent.putExtra(EXTRA_BAN_TIME, banTime);
            intent.putExtra(EXTRA_EXPIRE_TIME, expireTime);
            intent.putExtra(EXTRA_REASON, reason);
            intent.putExtra(EXTRA_BLACK_ID, blackId);
            // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK;
            // without it startActivity throws.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
           if(finishAll){
               intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

           }
            context.startActivity(intent);
        }

        /**
         * 启动封禁提示，原生UI
         *
         * @param tipMessage 提示内容
         */
        @JvmOverloads
        @JvmStatic
        public final void showTipMessage(@NotNull String tipMessage) {
            Intrinsics.checkNotNullParameter(tipMessage, "tipMessage");
            // Mask 2 forces finishAll to true, so CLEAR_TOP is added even though false is passed.
            showTipWithDefaults(this, tipMessage, false, 2, null);
        }

        /**
         * 启动封禁提示，原生UI
         */
        @JvmOverloads
        @JvmStatic
        public final void showDefaultTip() {
            // Mask 3 turns the null message into "", so showAlertStyle falls back to its default
            // resource text.
            showTipWithDefaults(this, null, false, 3, null);
        }

        /**
         * 启动封禁提示，原生UI
         *
         * @param tipMessage 提示内容
         * @param finishAll  为 true 时添加 FLAG_ACTIVITY_CLEAR_TOP
         */
        @JvmOverloads
        @JvmStatic
        public final void startTipActivity(@NotNull String tipMessage, boolean finishAll) {
            Intrinsics.checkNotNullParameter(tipMessage, "tipMessage");
            Context context = SkwyApp.instance;
            Intent intent = new Intent(context, BanActivity.class);
            // Tip messages are tagged STYLE_ALERT, so onInit shows them in the single-text alert
            // layout.
            intent.putExtra(EXTRA_STYLE, STYLE_ALERT);
            intent.putExtra(EXTRA_REASON, tipMessage);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if(finishAll){
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            }
            context.startActivity(intent);
        }

        public Companion() {
        }
    }

    /**
     * The single Companion instance that every static forwarder below calls into.
     */
    @NotNull
    public static final BanActivity.Companion Companion = new BanActivity.Companion(null);

    /**
     * Each static method here forwards unchanged to the matching Companion method, so callers need
     * not go through Companion.
     */
    @JvmOverloads
    @JvmStatic
    public static final void startBanActivity(long banTime, long expireTime, @NotNull String reason, @NotNull String blackId, boolean finishAll) {
        Companion.startBanActivity(banTime, expireTime, reason, blackId, finishAll);
    }

    @JvmOverloads
    @JvmStatic
    public static final void showDefaultBan() {
        Companion.showDefaultBan();
    }

    @JvmOverloads
    @JvmStatic
    public static final void showBanWithExpiry(long banTime, long expireTime) {
        Companion.showBanWithExpiry(banTime, expireTime);
    }

    @JvmOverloads
    @JvmStatic
    public static final void showBanTime(long banTime) {
        Companion.showBanTime(banTime);
    }

    @JvmOverloads
    @JvmStatic
    public static final void showBanWithReason(long banTime, long expireTime, @NotNull String reason) {
        Companion.showBanWithReason(banTime, expireTime, reason);
    }

    @JvmOverloads
    @JvmStatic
    public static final void showBanDetails(long banTime, long expireTime, @NotNull String reason, @NotNull String blackId) {
        Companion.showBanDetails(banTime, expireTime, reason, blackId);
    }

    @JvmOverloads
    @JvmStatic
    public static final void showTipMessage(@NotNull String tipMessage) {
        Companion.showTipMessage(tipMessage);
    }

    @JvmOverloads
    @JvmStatic
    public static final void startTipActivity(@NotNull String tipMessage, boolean finishAll) {
        Companion.startTipActivity(tipMessage, finishAll);
    }

    @JvmOverloads
    @JvmStatic
    public static final void showDefaultTip() {
        Companion.showDefaultTip();
    }

    @Override
    public void onInit(@Nullable Bundle bundle) {
        // A missing style extra defaults to STYLE_ALERT, so an Intent without extras shows the
        // alert layout.
        int intExtra = this.getIntent().getIntExtra(EXTRA_STYLE, STYLE_ALERT);
        // Both layouts are hidden first, so when onNewIntent re-runs onInit only the newly chosen
        // one stays visible.
        binding.layoutAlert.getRoot().setVisibility(View.GONE);
        binding.layoutTip.getRoot().setVisibility(View.GONE);
        if (intExtra == STYLE_ALERT) {
            showAlertStyle();
        } else {
            showTipStyle();
        }
    }

    public final void showAlertStyle() {
        binding.layoutAlert.getRoot().setVisibility(View.VISIBLE);
        String reason = getIntent().getStringExtra(EXTRA_REASON);
        // A missing or empty reason, such as the "" supplied by showDefaultTip, is replaced by the
        // skwy_device_ban_forever resource text.
        if (reason == null || reason.length() == 0) {
            reason = SkwyCommonUtils.getResString(R.string.skwy_device_ban_forever);
        }
        binding.layoutAlert.tvAlertText.setText(reason);
        // The OK button is the only way out, because onBackPressed is ignored.
        binding.layoutAlert.tvOk.setOnClickListener(view -> closeAlert(this, view));
    }

    public static final void closeAlert(BanActivity banActivity, View view) {
        banActivity.finish();
    }

    /**
     * Builds the ban text from the four extras. With banTime > 0 the lines are the ban time, the
     * expiry, then the reason; otherwise they are the expiry, then the reason, and the third line
     * is hidden.
     */
    public final void showTipStyle() {
        binding.layoutTip.getRoot().setVisibility(View.VISIBLE);
        // Missing times default to 0; the 0 ban time then selects the two-line layout below.
        long banTime = this.getIntent().getLongExtra(EXTRA_BAN_TIME, 0);
        long expireTime = this.getIntent().getLongExtra(EXTRA_EXPIRE_TIME, 0);
        String reason = getIntent().getStringExtra(EXTRA_REASON);
        // Null strings become "", so the formatting below never receives null and an empty blackId
        // skips the id text.
        if(reason == null){
            reason = "";
        }

        String blackId = getIntent().getStringExtra(EXTRA_BLACK_ID);
        if(blackId == null){
            blackId = "";
        }
        StringCompanionObject stringFormatter = StringCompanionObject.INSTANCE;
        String expireTimeStr = SkwyCommonUtils.getResString(R.string.skwy_tip_user_ban_expire_time);
        Intrinsics.checkNotNullExpressionValue(expireTimeStr, "getString(...)");
        String format = String.format(expireTimeStr, Arrays.copyOf(new Object[]{TimeFormatter.formatTime(expireTime)}, 1));
        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
        String reaseonStr = SkwyCommonUtils.getResString(R.string.skwy_tip_user_ban_reason);
        Intrinsics.checkNotNullExpressionValue(reaseonStr, "getString(...)");
        String reasonText = String.format(reaseonStr, Arrays.copyOf(new Object[]{reason}, 1));
        Intrinsics.checkNotNullExpressionValue(reasonText, "format(...)");
        String blackText = "";
        // The id line is built only for a non-empty blackId; otherwise blackText stays "" and the
        // reason is shown alone.
        if(blackId.length() > 0){
            String idText = SkwyCommonUtils.getResString(R.string.skwy_tip_user_ban_id);
            Intrinsics.checkNotNullExpressionValue(idText, "getString(...)");
            blackText = String.format(idText, Arrays.copyOf(new Object[]{blackId}, 1));
            Intrinsics.checkNotNullExpressionValue(blackText, "format(...)");
        }

        if (banTime > 0) {
            String banTimeStr = SkwyCommonUtils.getResString(R.string.skwy_tip_user_ban_time);
            Intrinsics.checkNotNullExpressionValue(banTimeStr, "getString(...)");
            String format2 = String.format(banTimeStr, Arrays.copyOf(new Object[]{TimeFormatter.formatTime(banTime)}, 1));
            Intrinsics.checkNotNullExpressionValue(format2, "format(...)");
            binding.layoutTip.textLine1.setText(format2);
            binding.layoutTip.textLine2.setVisibility(View.VISIBLE);
            binding.layoutTip.textLine2.setText(format);
            binding.layoutTip.textLine3.setVisibility(View.VISIBLE);
            // The reason and id share one TextView, separated by a newline.
            if(blackText.length() > 0){
                binding.layoutTip.textLine3.setText(reasonText + "\n" + blackText);
            }else{
                binding.layoutTip.textLine3.setText(reasonText);
            }
        } else {
            binding.layoutTip.textLine1.setText(format);
            binding.layoutTip.textLine2.setVisibility(View.VISIBLE);
            if(blackText.length() > 0){
                binding.layoutTip.textLine2.setText(reasonText + "\n" + blackText);
            }else{
                binding.layoutTip.textLine2.setText(reasonText);
            }
            binding.layoutTip.textLine3.setVisibility(View.GONE);
        }
        // The confirm button is the only way out, because onBackPressed is ignored.
        binding.layoutTip.tvConfirm.setOnClickListener(v->closeTip(this, v));
    }

    public static final void closeTip(BanActivity banActivity, View view) {
        banActivity.finish();
    }

    @Override
    @NotNull
    public ActivityBanBinding createBinding() {
        ActivityBanBinding inflate = ActivityBanBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return inflate;
    }

    /**
     * A new Intent replaces the stored one so getIntent in the show methods reads the new extras,
     * and onInit then redraws the screen in the new style.
     */
    @Override
    public void onNewIntent(@Nullable Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        onInit(intent != null ? intent.getExtras() : null);
    }

    /**
     * Android 8.0 上不设置屏幕方向
     *
     * @param requestedOrientation 请求的方向
     */
    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        // On API level O the request is dropped entirely, so the activity keeps its current
        // orientation.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            return;
        }
        super.setRequestedOrientation(requestedOrientation);
    }

    /**
     * Because super is not called, the system back action never finishes this activity.
     */
    @Override
    public void onBackPressed() {
        // 屏蔽返回键
    }
}
