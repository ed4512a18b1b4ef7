/*
 * Shows two switches for one target user, whose id arrives as the KEY_USER_ID intent extra, and
 * keeps them in step with moment settings read through MomentUtils.getSetting. onInit reads the
 * cached settings list from UserManager. If there is none, it shows a loading dialog and asks the
 * presenter, and onItemsAdded later caches the returned list and sets the switches. Toggling a
 * switch records its direction in letHimSee or watchTa and sends a MomentSettingBean with key 5 or
 * 4 through the presenter. The presenter callbacks dismiss the dialog, then either patch the
 * cached comma-separated id lists or redraw the switches from them.
 */
package com.callerex.skwy.moment.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.callerex.skwy.base.activity.BaseActivity;
import com.callerex.skwy.moment.bean.MomentSettingBean;
import com.callerex.skwy.userCenter.view.swtich.RMSwitch;

import hwc.app.build.databinding.ActivityPostSettingBinding;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import unnamed.LoadingDialog;
import unnamed.MomentSettingContract;
import unnamed.MomentSettingPresenter;
import unnamed.MomentUtils;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import unnamed.PackageTags;
import unnamed.SkwyCommonUtils;
import kotlin.text.StringsKt;
import unnamed.UserManager;

/**
 * 朋友圈设置页面
 */
@PackageTags("SMAP\nPostSettingActivity.kt\nKotlin\n*S Kotlin\n*F\n+ 1 PostSettingActivity.kt\ncom/hwc/skwy/moment/activity/PostSettingActivity\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,231:1\n1869#2,2:232\n*S KotlinDebug\n*F\n+ 1 PostSettingActivity.kt\ncom/hwc/skwy/moment/activity/PostSettingActivity\n*L\n153#1:232,2\n*E\n")
public final class PostSettingActivity extends BaseActivity<ActivityPostSettingBinding> implements MomentSettingContract.MomentSettingView {

    /**
     * Shared Launcher; callers open this screen through Companion.start, which puts the target
     * user id into the intent.
     */
    @NotNull
    public static final Launcher Companion = new Launcher(null);

    /**
     * Extra key for the target user id. Launcher.start and getUserIdFromIntent spell out the same
     * literal instead of using this constant, so a change here must be made in all three places.
     */
    @NotNull
    public static final String USER_ID_EXTRA = "KEY_USER_ID";

    @Nullable
    public String userId;

    /**
     * Holds the settings read from UserManager in onInit or received in onItemsAdded. Null after
     * onInit means nothing was cached, which is what triggers the load.
     */
    @Nullable
    public List<MomentSettingBean> settingList;

    /**
     * Assigned in onInit. getPresenter throws until then, so the load and both toggle handlers
     * only work after onInit has run.
     */
    public MomentSettingPresenter presenter;

    /**
     * These two flags hold the direction of the last toggle of each switch, true when switched on.
     * onItemsShown reads them to decide whether to add the entry's ids to the cached list or to
     * remove the target id from it.
     */
    public boolean letHimSee;
    public boolean watchTa;

    /**
     * Sets both switches from the cached settings without calling the presenter. A switch is on
     * only when its setting exists, has a non-null value and that value contains the target id. A
     * missing setting, a null value or a null intent id turns it off.
     */
    private final void applySwitchStates() {

        String userIdFromIntent = getUserIdFromIntent();

        // 不让他看 (key 5) / 不看他 (key 4): checked when the user id is in the setting's list
        MomentUtils moment = MomentUtils.INSTANCE;
        MomentSettingBean setting = moment.getSetting(5);
        if ((setting != null ? setting.getConfigValue() : null) != null) {
            Boolean contained = null;
            if (userIdFromIntent != null) {
                String configValue = setting.getConfigValue();
                if (configValue != null) {
                    // Wrapping both sides in commas matches whole ids only. With value "7,42", id
                    // "42" gives ",7,42," containing ",42," (true), while id "4" looks for ",4,"
                    // and is not matched; the outer commas let the first and last ids match too.
                    contained = StringsKt.contains("," + configValue + ",", "," + userIdFromIntent + ",", false);
                }
            }
            // Comparing with TRUE turns the nullable result into false when no containment check
            // ran.
            this.binding.switchDonTaLetHimSee.setChecked(Intrinsics.areEqual(contained, Boolean.TRUE));
        } else {
            this.binding.switchDonTaLetHimSee.setChecked(false);
        }

        // Same check for key 4, driving the other switch.
        MomentSettingBean setting2 = moment.getSetting(4);
        if ((setting2 != null ? setting2.getConfigValue() : null) != null) {
            Boolean contained2 = null;

            if (userIdFromIntent != null) {
                String configValue2 = setting2.getConfigValue();
                if (configValue2 != null) {
                    contained2 = StringsKt.contains("," + configValue2 + ",", "," + userIdFromIntent + ",", false);
                }
            }
            this.binding.switchDonTWatchTa.setChecked(Intrinsics.areEqual(contained2, Boolean.TRUE));
        } else {
            this.binding.switchDonTWatchTa.setChecked(false);
        }

    }

    /**
     * Builds the intent carrying the target user id and starts this activity from the given
     * Context.
     */
    public static final class Launcher {
        /**
         * Takes the Kotlin marker argument and only delegates to the no-argument constructor;
         * Companion is built through it with null.
         */
        public Launcher(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
        public final void start(@NotNull Context context, @NotNull String userId) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(userId, "userId");
            Intent intent = new Intent(context, PostSettingActivity.class).putExtra("KEY_USER_ID", userId);
            Intrinsics.checkNotNullExpressionValue(intent, "putExtra(...)");
            context.startActivity(intent);
        }

        public Launcher() {
        }
    }

    /**
     * Returns null when the activity was started without the extra, for example when it was not
     * opened through Launcher.start.
     */
    private final String getUserIdFromIntent() {
        return getIntent().getStringExtra("KEY_USER_ID");
    }

    /**
     * Splits on commas and rebuilds the list in the same order without any part equal to id. A
     * null id equals no part, so the list comes back unchanged, and an empty list gives an empty
     * string.
     */
    private static String removeId(String list, String id) {
        StringBuilder sb = new StringBuilder();
        boolean first = true;
        for (String part : list.split(",")) {
            if (part.equals(id)) continue;
            if (!first) sb.append(',');
            sb.append(part);
            first = false;
        }
        return sb.toString();
    }

    /**
     * Handles the key 4 switch: shows the loading dialog, records the new state in watchTa and
     * sends a setting with the target id and 1 for on or 0 for off. The dialog stays up until a
     * presenter callback dismisses it.
     */
    public static final void onWatchTaToggled(PostSettingActivity activity, RMSwitch rmSwitch, boolean checked) {


        LoadingDialog.getInstance(activity).show();
        String targetUserId = activity.getUserIdFromIntent();
        MomentSettingBean momentSettingBean;
        MomentSettingPresenter momentSettingPresenter;
        if (checked) {
            // watchTa is set before updateSetting because onItemsShown reads it to choose between
            // appending and removing.
            activity.watchTa = true;
            momentSettingBean = new MomentSettingBean(4, targetUserId, 1);
            momentSettingPresenter = activity.getPresenter();
            momentSettingPresenter.updateSetting(momentSettingBean);
            return;
        }
        activity.watchTa = false;
        momentSettingBean = new MomentSettingBean(4, targetUserId, 0);
        momentSettingPresenter = activity.getPresenter();
        momentSettingPresenter.updateSetting(momentSettingBean);
    }

    /**
     * Same flow as onWatchTaToggled for the key 5 switch, recording the state in letHimSee.
     */
    public static final void onLetHimSeeToggled(PostSettingActivity activity, RMSwitch rmSwitch, boolean checked) {

        LoadingDialog.getInstance(activity).show();
        String targetUserId = activity.getUserIdFromIntent();
        MomentSettingBean momentSettingBean;
        MomentSettingPresenter momentSettingPresenter;
        if (checked) {
            activity.letHimSee = true;
            momentSettingBean = new MomentSettingBean(5, targetUserId, 1);
            momentSettingPresenter = activity.getPresenter();
            momentSettingPresenter.updateSetting(momentSettingBean);
            return;
        }
        activity.letHimSee = false;
        momentSettingBean = new MomentSettingBean(5, targetUserId, 0);
        momentSettingPresenter = activity.getPresenter();
        momentSettingPresenter.updateSetting(momentSettingBean);
    }



    /**
     * Error path: hides the dialog and passes the code to the shared handler, leaving the cache
     * and the switches as they are.
     */
    @Override
    public void onPageChanged(int code) {

        LoadingDialog.getInstance(this).dismiss();

        SkwyCommonUtils.handleErrorCode(code);

    }

    /**
     * Patches the cached settings in place rather than reloading them. Only entries with key 5 or
     * 4 are applied and others are ignored; the switches are not redrawn here.
     */
    @Override
    public void onItemsShown(@NotNull List<MomentSettingBean> list) {

        Intrinsics.checkNotNullParameter(list, "listBean");

        LoadingDialog.getInstance(this).dismiss();

        for (MomentSettingBean momentSettingBean : list) {
            if (momentSettingBean.getConfigKey() == 5) {

                // Switched on: the entry's value is put in front of the cached value, so cached
                // "7" and entry "42" give "42,7". A null cached value is replaced by the entry's
                // value.
                if (letHimSee) {
                    //不让他看动态
                    String configValue = momentSettingBean.getConfigValue();
                    MomentSettingBean setting = MomentUtils.INSTANCE.getSetting(5);
                    if (setting != null) {
                        setting.setConfigValue(setting.getConfigValue() == null ? configValue : configValue + "," + setting.getConfigValue());
                    }
                } else {

                    // Switched off: the target id is removed from the cached value, and a null
                    // value stays null. When getSetting returns null, nothing is changed.
                    MomentSettingBean setting2 = MomentUtils.INSTANCE.getSetting(5);
                    if (setting2 != null) {
                        String configValue2 = setting2.getConfigValue();
                        if (configValue2 != null) {
                            // Removes every entry equal to the id. For id 42: "42,7" becomes "7",
                            // and "7,42" becomes "7".
                            configValue2 = removeId(configValue2, getUserIdFromIntent());
                        }
                        setting2.setConfigValue(configValue2);
                    }
                }
            } else if (momentSettingBean.getConfigKey() == 4) {
                // Unlike key 5, the entry's value is appended, so cached "7" and entry "42" give
                // "7,42".
                if (watchTa) {
                    //不看他动态
                    String configValue3 = momentSettingBean.getConfigValue();
                    MomentSettingBean setting3 = MomentUtils.INSTANCE.getSetting(4);
                    if (setting3 != null) {
                        setting3.setConfigValue(setting3.getConfigValue() == null ? configValue3 : setting3.getConfigValue() + "," + configValue3);
                    }
                } else {
                    MomentSettingBean  setting4 = MomentUtils.INSTANCE.getSetting(4);
                    if (setting4 != null) {
                        String configValue4 = setting4.getConfigValue();
                        if (configValue4 != null) {
                            configValue4 = removeId(configValue4, getUserIdFromIntent());
                        }
                        setting4.setConfigValue(configValue4);
                    }
                }
            }
        }
    }

    /**
     * Hides the dialog and redraws both switches from the unchanged cache, so they show the stored
     * state again, then handles the error code.
     */
    @Override
    public void onItemRemoved(@NotNull List<MomentSettingBean> list, int code) {
        Intrinsics.checkNotNullParameter(list, "listBean");
        LoadingDialog.getInstance(this).dismiss();
        applySwitchStates();
        SkwyCommonUtils.handleErrorCode(code);
    }

    /**
     * Receives a full settings list, caches it here and in UserManager, then sets both switches
     * from the settings.
     */
    @Override
    public void onItemsAdded(@NotNull List<MomentSettingBean> list) {
        Intrinsics.checkNotNullParameter(list, "resultList");

        LoadingDialog.getInstance(this).dismiss();

        settingList = list;

        UserManager manager =  UserManager.getInstance();
        manager.setMomentSettings(settingList);

        applySwitchStates();
    }

    /**
     * The presenter is created first because both the load and the toggle handlers go through
     * getPresenter. With no cached settings, onInit shows the dialog and calls onEditCancelled on
     * the presenter; otherwise it sets the switches at once.
     */
    @Override
    public void onInit(@Nullable Bundle bundle) {

        setPresenter(new MomentSettingPresenter(this));
        UserManager manager =  UserManager.getInstance();

        this.settingList = manager.getMomentSettings();


        if (this.settingList == null) {
            LoadingDialog.getInstance(this).show();
            getPresenter().onEditCancelled();

        } else applySwitchStates();

        // Listeners are attached after the initial applySwitchStates call, so that first
        // setChecked pass runs with no listener installed.
        this.binding.switchDonTaLetHimSee.setOnCheckedChangeListener(
                (rmSwitch, checked) -> onLetHimSeeToggled(this, rmSwitch, checked));

        this.binding.switchDonTWatchTa.setOnCheckedChangeListener(
                (rmSwitch, checked) -> onWatchTaToggled(this, rmSwitch, checked));



    }

    public final boolean isLetHimSee() {
        return this.letHimSee;
    }

    public final boolean isWatchTa() {
        return this.watchTa;
    }

    /**
     * Uses Kotlin's uninitialized-property check, which throws when setPresenter has not run, so
     * this method never returns null.
     */
    @NotNull
    public final MomentSettingPresenter getPresenter() {
        MomentSettingPresenter momentSettingPresenter = this.presenter;
        if (momentSettingPresenter != null) {
            return momentSettingPresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        return null;
    }

    public final void setLetHimSee(boolean enabled) {
        this.letHimSee = enabled;
    }

    public final void setPresenter(@NotNull MomentSettingPresenter momentSettingPresenter) {
        // Rejects null before storing, so presenter can only be null before the first call.
        Intrinsics.checkNotNullParameter(momentSettingPresenter, "<set-?>");
        this.presenter = momentSettingPresenter;
    }

    public final void setWatchTa(boolean enabled) {
        this.watchTa = enabled;
    }

    /**
     * Inflates the view binding for this screen's layout; the non-null check throws if inflate
     * returned null.
     */
    @NotNull
    @Override // com.callerex.skwy.base.activity.BaseActivity
    public ActivityPostSettingBinding createBinding() {
        ActivityPostSettingBinding inflate = ActivityPostSettingBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return inflate;
    }
}
