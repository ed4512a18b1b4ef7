/*
 * Runs the roll-machine screen: it checks how many rolls the user has left, sends roll requests of
 * 1, 10 or 100 through a lazily built RollMachinePresenter, and shows each result in a
 * RollResultDialog. The presenter reports back through the RollMachineContract.View callbacks,
 * while auto-decompose changes go through RollMachineViewModel and come back as observed Results.
 * Shared state links the steps: luckTimes gates roll, rollResult carries a result from
 * onRollSuccess to showRollResult, and the roll-button state drives looping sound effects. Three
 * MediaPlayer loops are created from onInit, muted or unmuted from a stored switch and the room
 * state, paused in onStop and released in onDestroy.
 */
package com.callerex.skwy.shop.activity;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelLazy;

import com.hjq.shape.view.ShapeTextView;
import com.hjq.toast.Toaster;
import com.callerex.skwy.R;
import com.callerex.skwy.base.activity.BaseActivity;
import com.callerex.skwy.bussinessModel.api.message.chat.ChatPackageGoodsMessage;
import com.callerex.skwy.permission.verify.PermissionVerifier;
import com.callerex.skwy.shop.bean.RollResultBean;
import com.callerex.skwy.shop.mypackage.MyGoodsPackageActivity;
import com.callerex.skwy.userCenter.bean.LuckHistoryInfoBean;
import com.callerex.skwy.voiceroom.bean.resp.UserLuckTimesInfoBean;

import hwc.app.build.databinding.ActivityRollMachineBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.AppRouter;
import unnamed.AudioRoomManager2;
import unnamed.AutoDecomposeLevel;
import unnamed.AutoDecomposeSelectPopup;
import unnamed.CallExtKt;
import unnamed.CoroutineExtKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import org.greenrobot.eventbus.EventBus;
import unnamed.GoodsChangedEvent;
import unnamed.HostUrlManager;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;
import unnamed.LoadingDialog;
import unnamed.LoadingDialogHelper;
import unnamed.AppLogger;
import unnamed.LuckHolder;
import unnamed.MethodOnlyAnnotation;
import unnamed.SpHelper;
import unnamed.MusicStateEvent;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import unnamed.PackageManager2;
import unnamed.PackageTags;
import unnamed.ParamBlock;
import unnamed.ResultSupplier;
import kotlin.jvm.internal.Reflection;
import kotlin.Result;
import unnamed.KotlinResults;
import unnamed.RoomMessageHelper;
import unnamed.RollFinishedEvent;
import unnamed.RollMachineContract;
import unnamed.RollMachinePresenter;
import unnamed.RollMachineViewModel;
import unnamed.RollResultDialog;
import unnamed.SkwyCommonUtils;
import kotlin.jvm.internal.StringCompanionObject;
import org.greenrobot.eventbus.Subscribe;
import kotlin.Unit;
import unnamed.UserManager;
import unnamed.ViewExtraKt;

@PackageTags("SMAP\nRollMachineActivity.kt\nKotlin\n*S Kotlin\n*F\n+ 1 RollMachineActivity.kt\ncom/hwc/skwy/shop/activity/RollMachineActivity\n+ 2 ActivityViewModelLazy.kt\nandroidx/activity/ActivityViewModelLazyKt\n+ 3 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,458:1\n75#2,13:459\n1#3:472\n*S KotlinDebug\n*F\n+ 1 RollMachineActivity.kt\ncom/hwc/skwy/shop/activity/RollMachineActivity\n*L\n103#1:459,13\n*E\n")
public final class RollMachineActivity extends BaseActivity<ActivityRollMachineBinding> implements View.OnClickListener, RollMachineContract.View {
    @NotNull
    public static final Companion Companion = new Companion(null);

    /**
     * Looping background track, started by onStart and by an unmuted updateVolume. It is null
     * before creation, when MediaPlayer.create fails, and after releasePlayers.
     */
    @Nullable
    public MediaPlayer bgPlayer;

    @NotNull
    public final Lazy decomposeSettingLazy;

    @NotNull
    public final Lazy packageDialogLazy;
    /**
     * Music switch read from KEY_ROLL_MACHINE_MUSIC_STATE, defaulting to true; when it is false,
     * updateVolume mutes every player whatever the room state.
     */
    public boolean musicEnabled;

    @NotNull
    public final Lazy rollViewModel;

    /**
     * Result of the last successful roll. onRollSuccess sets it just before showRollResult reads
     * it, and resetRollState clears it again; it is null while no result is pending.
     */
    @Nullable
    public RollResultBean rollResult;
    /**
     * Rolls the user can still spend, compared by roll against the requested count. It is set in
     * onLuckTimesLoaded and updated from each roll result when egg luck info is cached.
     */
    public int luckTimes;

    /**
     * Machine and sunshine loops, played only between disabling and re-enabling the roll buttons
     * through setEffectsPlaying.
     */
    @Nullable
    public MediaPlayer machinePlayer;

    @Nullable
    public MediaPlayer sunshinePlayer;

    @NotNull
    public static final String TAG = "RollMachineActivity___";

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        @MethodOnlyAnnotation
        public final void start(@Nullable Context context) {
            // A null context does nothing. Opening is refused with a toast when the EGG_MACHINE
            // feature is limited or when no audio room is joined; the limit check runs first, so a
            // limited feature shows its toast even outside a room.
            if (context != null) {
                if (PermissionVerifier.LimitResolver.isLimited("EGG_MACHINE")) {
                    Toaster.show(SkwyCommonUtils.getResString(R.string.skwy_func_already_down_no_use));
                    return;
                }
                if (!AudioRoomManager2.getInstance().isRoomJoined()) {
                    Toaster.show(SkwyCommonUtils.getResString(R.string.skwy_func_only_room));
                    return;
                }
                // Passes the already-joined room's id and type to AppRouter.joinRoom before
                // starting this activity.
                AppRouter.joinRoom(context, AudioRoomManager2.getInstance().getCurrentRoomIdValue(), AudioRoomManager2.getInstance().getRoomType2(), "");
                context.startActivity(new Intent(context, RollMachineActivity.class));
            }
        }

        public Companion() {
        }
    }

    public RollMachineActivity() {
        Lazy lazy;
        Lazy lazy2;
        // The result dialog is built on the first getPackageDialog call, which happens only once a
        // roll result is shown.
        lazy = LazyKt.lazy(new ResultSupplier() {
            @Override
            public final Object invoke() {
                RollResultDialog packageDialog_delegate$lambda$0;
                packageDialog_delegate$lambda$0 = RollMachineActivity.packageDialog_delegate$lambda$0(RollMachineActivity.this);
                return packageDialog_delegate$lambda$0;
            }
        });
        this.packageDialogLazy = lazy;
        // The presenter gets this activity as its view. It is built on the first
        // getDecomposeSetting call, which onInit makes when it requests luck times.
        lazy2 = LazyKt.lazy(new ResultSupplier() {
            @Override
            public final Object invoke() {
                RollMachinePresenter decomposeSetting_delegate$lambda$1;
                decomposeSetting_delegate$lambda$1 = RollMachineActivity.decomposeSetting_delegate$lambda$1(RollMachineActivity.this);
                return decomposeSetting_delegate$lambda$1;
            }
        });
        this.decomposeSettingLazy = lazy2;
        // On the first getRollViewModel call, the view model is fetched from this activity's
        // ViewModelStore using the default factory and default creation extras, so that store
        // keeps it instead of a new one being made on each access.
        this.rollViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(RollMachineViewModel.class), new StoreProvider(this), new FactoryProvider(this), new ViewModelExtrasProvider(null, this));
    }

    @MethodOnlyAnnotation
    public static final void start(@Nullable Context context) {
        Companion.start(context);
    }

    /**
     * Each player is released and its field set to null, so later calls to updateVolume,
     * setEffectsPlaying, onStart or onStop skip it through their null checks.
     */
    public final void releasePlayers() {
        MediaPlayer mediaPlayer = this.bgPlayer;
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        this.bgPlayer = null;
        MediaPlayer mediaPlayer2 = this.machinePlayer;
        if (mediaPlayer2 != null) {
            mediaPlayer2.release();
        }
        this.machinePlayer = null;
        MediaPlayer mediaPlayer3 = this.sunshinePlayer;
        if (mediaPlayer3 != null) {
            mediaPlayer3.release();
        }
        this.sunshinePlayer = null;
    }

    public final RollMachineViewModel getRollViewModel() {
        return (RollMachineViewModel) this.rollViewModel.getValue();
    }

    // Creates the players first, then applies the volume for the current room state
    public final void checkMusicPermission() {
        // The supplier's result is always true, and checkMusicPermission$lambda$11 ignores it, so
        // no branch depends on it.
        CoroutineExtKt.launchInActivityWithSuccess(this, new ResultSupplier() {
            @Override
            public final Object invoke() {
                boolean createMediaPlayers;
                createMediaPlayers = RollMachineActivity.createMediaPlayers$lambda$9(RollMachineActivity.this);
                return Boolean.valueOf(createMediaPlayers);
            }
        }, new ParamBlock() {
            @Override
            public final Object invoke(Object obj) {
                Unit checkMusicPermission$lambda$11;
                checkMusicPermission$lambda$11 = RollMachineActivity.checkMusicPermission$lambda$11(RollMachineActivity.this, ((Boolean) obj).booleanValue());
                return checkMusicPermission$lambda$11;
            }
        });
    }

    public final void observeDecomposeGrade() {
        // FunctionObserver wraps the callback so each posted Result reaches
        // observeDecomposeGrade$lambda$15, which also dismisses the loading shown when a level is
        // picked in the popup.
        getRollViewModel().getAutoDecomposeResult().observe(this, new FunctionObserver(new ParamBlock() {
            @Override
            public final Object invoke(Object obj) {
                Unit observeDecomposeGrade$lambda$15;
                observeDecomposeGrade$lambda$15 = RollMachineActivity.observeDecomposeGrade$lambda$15(RollMachineActivity.this, (Result) obj);
                return observeDecomposeGrade$lambda$15;
            }
        }));
    }

    /**
     * Returns the screen to idle: it clears the pending result and re-enables the buttons, which
     * also pauses the effect loops. It runs after a shown result, after a failed roll and at init.
     */
    public final void resetRollState() {
        this.rollResult = null;
        setRollButtonsEnabled(true);
    }

    public final RollMachineContract.Presenter getDecomposeSetting() {
        return (RollMachineContract.Presenter) this.decomposeSettingLazy.getValue();
    }

    public final RollResultDialog getPackageDialog() {
        return (RollResultDialog) this.packageDialogLazy.getValue();
    }

    public final void updateAutoDecomposeText() {
        // Rebuilds the label from AutoDecomposeLevel.Companion.getCurrent(); it runs at init and
        // after each successful grade update.
        this.binding.tvAutoDecomposeSetting.setText(SkwyCommonUtils.getFormattedResString(R.string.skwy_text_auto_decompose_result_placeholder, AutoDecomposeLevel.Companion.getCurrent().getDisplayText()));
    }

    public final void setRollButtonsEnabled(boolean enabled) {
        // Disabled buttons are dimmed to half alpha and start the machine and sunshine loops;
        // enabled buttons go back to full alpha and pause them, so the effects sound only while a
        // roll is pending.
        if (enabled) {
            this.binding.ivRollOne.setAlpha(1.0f);
            this.binding.ivRollTen.setAlpha(1.0f);
            this.binding.ivRollHundred.setAlpha(1.0f);
            setEffectsPlaying(false);
        } else {
            this.binding.ivRollOne.setAlpha(0.5f);
            this.binding.ivRollTen.setAlpha(0.5f);
            this.binding.ivRollHundred.setAlpha(0.5f);
            setEffectsPlaying(true);
        }
        // setEnabled blocks further clicks, so a second roll can't be sent while one is in flight.
        this.binding.ivRollOne.setEnabled(enabled);
        this.binding.ivRollTen.setEnabled(enabled);
        this.binding.ivRollHundred.setEnabled(enabled);
    }

    public final void showRollResult() {
        AppLogger.i(TAG, "展示结果");
        // A missing result is treated as a data error and the buttons are unlocked, so the screen
        // doesn't stay stuck in the rolling state.
        if (this.rollResult == null) {
            Toaster.show(R.string.skwy_data_error);
            resetRollState();
            return;
        }
        // Remaining rolls are copied from the result only when egg luck info is cached; otherwise
        // luckTimes keeps its old value. The LuckHolder event is posted and the toolbar's roll
        // number refreshed in the same branch.
        if (PackageManager2.getInstance().getEggLuckInfo() != null) {
            UserLuckTimesInfoBean eggLuckInfo = PackageManager2.getInstance().getEggLuckInfo();
            RollResultBean rollResultBean = this.rollResult;
            Intrinsics.checkNotNull(rollResultBean);
            eggLuckInfo.setLuckTimes(rollResultBean.getLuckTimes());
            this.luckTimes = rollResultBean.getLuckTimes();
            EventBus.getDefault().post(new LuckHolder(2));
            this.binding.shopToolbar.updateRollNum();
        }
        // The dialog receives the result before resetRollState nulls the field, so this order must
        // stay.
        getPackageDialog().showRollResult(this.rollResult);
        getPackageDialog().show();
        // Marks new goods in the package both in the toolbar and in the persisted new_packagegood
        // flag that onResume reads back.
        this.binding.shopToolbar.setPackageRedPoint(true);
        SpHelper.putBoolean("new_packagegood", true);
        resetRollState();
    }

    // All players are muted when mute is set or the music is switched off
    public final void updateVolume(boolean mute) {
        // Muting only sets the volume to zero, so running loops keep playing silently. The unmuted
        // path also starts the background loop, for example when a MusicStateEvent turns music on
        // while no room is joined.
        if (mute || !this.musicEnabled) {
            MediaPlayer mediaPlayer10 = this.machinePlayer;
            if (mediaPlayer10 != null) {
                mediaPlayer10.setVolume(0.0f, 0.0f);
            }
            MediaPlayer mediaPlayer11 = this.sunshinePlayer;
            if (mediaPlayer11 != null) {
                mediaPlayer11.setVolume(0.0f, 0.0f);
            }
            MediaPlayer mediaPlayer12 = this.bgPlayer;
            if (mediaPlayer12 != null) {
                mediaPlayer12.setVolume(0.0f, 0.0f);
                return;
            }
            return;
        }
        MediaPlayer mediaPlayer13 = this.machinePlayer;
        if (mediaPlayer13 != null) {
            mediaPlayer13.setVolume(1.0f, 1.0f);
        }
        MediaPlayer mediaPlayer14 = this.sunshinePlayer;
        if (mediaPlayer14 != null) {
            mediaPlayer14.setVolume(1.0f, 1.0f);
        }
        MediaPlayer mediaPlayer15 = this.bgPlayer;
        if (mediaPlayer15 != null) {
            mediaPlayer15.setVolume(1.0f, 1.0f);
            mediaPlayer15.start();
        }
    }

    public final void refreshToolbar() {
        this.binding.shopToolbar.updateFragmentNum();
        this.binding.shopToolbar.updateGoldNum();
    }

    /**
     * Returns false without sending a request when fewer rolls remain than asked; for example,
     * luckTimes 5 with count 10 is refused. Otherwise it locks the buttons and shows loading until
     * onRollSuccess or onRollFailed. The count is passed for both rollLuck arguments.
     */
    public final boolean roll(int count) {
        if (this.luckTimes < count) {
            Toaster.show(SkwyCommonUtils.getResString(R.string.skwy_roll_coupon_less_tip));
            return false;
        }
        // Disabling the buttons also starts the effect loops. Every outcome, onRollSuccess through
        // showRollResult or onRollFailed, ends in resetRollState, which undoes this.
        setRollButtonsEnabled(false);
        LoadingDialog.getInstance(this).show();
        getDecomposeSetting().rollLuck(count, count);
        return true;
    }

    public final void setEffectsPlaying(boolean playing) {
        // MediaPlayer pause keeps the playback position, so the next roll resumes the loops where
        // they stopped.
        if (playing) {
            MediaPlayer mediaPlayer = this.machinePlayer;
            if (mediaPlayer != null) {
                mediaPlayer.start();
            }
            MediaPlayer mediaPlayer2 = this.sunshinePlayer;
            if (mediaPlayer2 != null) {
                mediaPlayer2.start();
                return;
            }
            return;
        }
        MediaPlayer mediaPlayer3 = this.machinePlayer;
        if (mediaPlayer3 != null) {
            mediaPlayer3.pause();
        }
        MediaPlayer mediaPlayer4 = this.sunshinePlayer;
        if (mediaPlayer4 != null) {
            mediaPlayer4.pause();
        }
    }

    public static final RollResultDialog packageDialog_delegate$lambda$0(RollMachineActivity rollMachineActivity) {
        return new RollResultDialog(rollMachineActivity);
    }

    public static final RollMachinePresenter decomposeSetting_delegate$lambda$1(RollMachineActivity rollMachineActivity) {
        return new RollMachinePresenter(rollMachineActivity);
    }

    /**
     * MediaPlayer.create returns null on failure, hence the checks. Each player loops but none is
     * started here: the background loop is left to updateVolume or onStart, and the effects to
     * setEffectsPlaying.
     */
    public static final boolean createMediaPlayers$lambda$9(RollMachineActivity rollMachineActivity) {
        rollMachineActivity.bgPlayer = MediaPlayer.create(rollMachineActivity, R.raw.shop_roll_bg);
        MediaPlayer mediaPlayer = rollMachineActivity.bgPlayer;
        if (mediaPlayer != null) {
            mediaPlayer.setLooping(true);
        }
        rollMachineActivity.machinePlayer = MediaPlayer.create(rollMachineActivity, R.raw.shop_roll_machine);
        MediaPlayer mediaPlayer2 = rollMachineActivity.machinePlayer;
        if (mediaPlayer2 != null) {
            mediaPlayer2.setLooping(true);
        }
        rollMachineActivity.sunshinePlayer = MediaPlayer.create(rollMachineActivity, R.raw.shop_roll_sunshine);
        MediaPlayer mediaPlayer3 = rollMachineActivity.sunshinePlayer;
        if (mediaPlayer3 != null) {
            mediaPlayer3.setLooping(true);
        }
        return true;
    }

    public static final Unit checkMusicPermission$lambda$11(RollMachineActivity rollMachineActivity, boolean z) {
        // The Boolean from the supplier is unused; a joined room mutes every player.
        rollMachineActivity.updateVolume(AudioRoomManager2.getInstance().isRoomJoined());
        return Unit.INSTANCE;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releasing after super.onDestroy frees all three players and nulls their fields once the
        // screen is gone.
        releasePlayers();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onEvent(@Nullable ChatPackageGoodsMessage chatPackageGoodsMessage) {
        // A chat package-goods message marks the package red point, both on screen and in the
        // persisted flag, the same way a shown roll result does.
        this.binding.shopToolbar.setPackageRedPoint(true);
        SpHelper.putBoolean("new_packagegood", true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onEvent(@Nullable GoodsChangedEvent goodsChangedEvent) {
        // Goods changes refresh the fragment and gold counts in the toolbar; the roll number is
        // refreshed through updateRollNum elsewhere.
        refreshToolbar();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onEvent(@Nullable MusicStateEvent musicStateEvent) {
        // Re-reads the stored music switch, then mutes whenever a room is joined.
        this.musicEnabled = SpHelper.getBoolean("KEY_ROLL_MACHINE_MUSIC_STATE", true);
        updateVolume(AudioRoomManager2.getInstance().isRoomJoined());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restores the red point from the persisted flag, defaulting to false, so it survives
        // leaving the screen.
        this.binding.shopToolbar.setPackageRedPoint(SpHelper.getBoolean$default("new_packagegood", false, 2, null));
    }

    @Override
    public void onStart() {
        super.onStart();
        // The background loop resumes whenever the screen becomes visible; before the players
        // exist, the null check skips it.
        MediaPlayer mediaPlayer = this.bgPlayer;
        if (mediaPlayer != null) {
            mediaPlayer.start();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Pausing on stop keeps the background loop from playing while the screen is hidden.
        MediaPlayer mediaPlayer = this.bgPlayer;
        if (mediaPlayer != null) {
            mediaPlayer.pause();
        }
    }

    @Override
    public boolean isRoomBarEnabled() {
        return false;
    }

    @Override
    public void onInit(@Nullable Bundle bundle) {
        // onLuckTimesLoaded or onLuckTimesFailed dismisses this loading dialog after the
        // luck-times request below.
        LoadingDialog.getInstance(this).show();
        // The switch is read before checkMusicPermission, so the volume applied after the players
        // are created uses the stored value.
        this.musicEnabled = SpHelper.getBoolean("KEY_ROLL_MACHINE_MUSIC_STATE", true);
        checkMusicPermission();
        refreshToolbar();
        // Six views get throttled click listeners that all route to onClick.
        ViewExtraKt.setThrottledClickListener$default(this.binding.tvPrizePreview, this, 0L, 2, null);
        ViewExtraKt.setThrottledClickListener$default(this.binding.tvRollHelp, this, 0L, 2, null);
        ViewExtraKt.setThrottledClickListener$default(this.binding.ivRollOne, this, 0L, 2, null);
        ViewExtraKt.setThrottledClickListener$default(this.binding.ivRollTen, this, 0L, 2, null);
        ViewExtraKt.setThrottledClickListener$default(this.binding.ivRollHundred, this, 0L, 2, null);
        ViewExtraKt.setThrottledClickListener$default(this.binding.tvAutoDecomposeSetting, this, 0L, 2, null);
        // Starts with no pending result and unlocked buttons; pausing the effect loops here is
        // skipped for any player that is still null.
        resetRollState();
        // Results arrive through onLuckTimesLoaded and onLuckHistoryLoaded, and this first call
        // also builds the presenter.
        getDecomposeSetting().requestLuckTimes(2);
        getDecomposeSetting().requestLuckHistory(2);
        updateAutoDecomposeText();
        observeDecomposeGrade();
    }

    @Override
    public void onClick(@NotNull View view) {
        ParamBlock function1;
        // The roll buttons request 1, 10 or 100 rolls. A false return from roll needs no handling
        // here, since roll itself shows the toast.
        switch (view.getId()) {
            case R.id.ivRollHundred:
                roll(100);
                break;
            case R.id.ivRollOne:
                roll(1);
                break;
            case R.id.ivRollTen:
                roll(10);
                break;
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.ll_my_package:
                MyGoodsPackageActivity.Companion.start(this);
                break;
            case R.id.tvAutoDecomposeSetting:
                // A new popup is built on each click and anchored to the setting label; picking a
                // level shows loading and sends the level to the view model.
                final AutoDecomposeSelectPopup autoDecomposeSelectPopup = new AutoDecomposeSelectPopup(this);
                function1 = new ParamBlock() {
                    @Override
                    public final Object invoke(Object obj) {
                        Unit onClick$lambda$14$lambda$12;
                        onClick$lambda$14$lambda$12 = RollMachineActivity.onClick$lambda$14$lambda$12(RollMachineActivity.this, (AutoDecomposeLevel) obj);
                        return onClick$lambda$14$lambda$12;
                    }
                };
                autoDecomposeSelectPopup.setSelectListener(function1);
                ShapeTextView shapeTextView = this.binding.tvAutoDecomposeSetting;
                autoDecomposeSelectPopup.show(shapeTextView);
                break;
            case R.id.tvPrizePreview:
                tracker.startActivity(RollPrizePreviewActivity.class);
                break;
            case R.id.tvRollHelp:
                // The help page address comes from HostUrlManager under the luck_desc key and
                // opens in a titled web view.
                AppRouter.openWebViewWithTitle(this, HostUrlManager.getHeader("luck_desc"), SkwyCommonUtils.getResString(R.string.skwy_roll_help));
                break;
            default:
                break;
        }
    }

    public static final Unit onClick$lambda$14$lambda$12(RollMachineActivity rollMachineActivity, AutoDecomposeLevel autoDecomposeLevel) {
        // Only the level's value is sent here; the grade is stored locally later, when the
        // observed result comes back.
        LoadingDialogHelper.showLoading(rollMachineActivity);
        rollMachineActivity.getRollViewModel().updateAutoDecomposeConfig(autoDecomposeLevel.getValue());
        return Unit.INSTANCE;
    }

    /**
     * Loading is dismissed first for both outcomes. On success the Result value is the new grade
     * as a number, stored on the self user before the label is rebuilt. On failure its error code
     * goes to the common handler and the label stays unchanged.
     */
    public static final Unit observeDecomposeGrade$lambda$15(RollMachineActivity rollMachineActivity, Result result) {
        LoadingDialogHelper.dismissLoading(rollMachineActivity);
        Intrinsics.checkNotNull(result);
        Object value = KotlinResults.valueOf(result);
        Throwable error = KotlinResults.exceptionOf(result);
        if (error == null) {
            int intValue = ((Number) value).intValue();
            UserManager.getInstance().getSelfUser().userGoodsDecomposeGrade = intValue;
            rollMachineActivity.updateAutoDecomposeText();
        } else {
            SkwyCommonUtils.handleErrorCode(CallExtKt.throwableErrorCode(error));
        }
        return Unit.INSTANCE;
    }

    @Override
    public void onLuckTimesLoaded(@NotNull UserLuckTimesInfoBean data) {
        // Caches the luck info in PackageManager2, which showRollResult later needs in order to
        // copy new counts, and sets the luckTimes value that roll checks.
        LoadingDialog.getInstance(this).dismiss();
        PackageManager2.getInstance().setEggLuck(data);
        this.luckTimes = data.getLuckTimes();
        this.binding.shopToolbar.updateRollNum();
    }

    @Override
    public void onLuckTimesFailed(int code) {
        LoadingDialog.getInstance(this).dismiss();
        SkwyCommonUtils.handleErrorCode(code);
    }

    @Override
    public void onRollSuccess(@NotNull RollResultBean result) {
        LoadingDialog.getInstance(this).dismiss();
        // The field must be set before showRollResult, which reads it and treats null as a data
        // error.
        this.rollResult = result;
        showRollResult();
        // Goods counts are updated and RollFinishedEvent is posted after the dialog is shown and
        // the state reset.
        RoomMessageHelper.updateGoodsNumList(result.getGoodsNumInfoBeanList());
        EventBus.getDefault().post(new RollFinishedEvent());
    }

    @Override
    public void onRollFailed(int code) {
        // The buttons are unlocked before any message, whatever the code.
        LoadingDialog.getInstance(this).dismiss();
        resetRollState();
        // Code 60003 opens the balance-insufficient prompt, 120003 shows the roll-coupon-short
        // toast, and every other code goes to handleErrorCode.
        if (code == 60003) {
            SkwyCommonUtils.showBalanceInsufficient(this);
        } else if (code != 120003) {
            SkwyCommonUtils.handleErrorCode(code);
        } else {
            Toaster.show(SkwyCommonUtils.getResString(R.string.skwy_roll_coupon_less));
        }
    }

    @Override
    public void onLuckHistoryLoaded(@NotNull List<LuckHistoryInfoBean> luckHistoryInfoBeanList) {
        // Builds one marquee line per history entry; an empty input passes an empty list to the
        // marquee.
        List list = new ArrayList<>();
        for (LuckHistoryInfoBean luckHistoryInfoBean : luckHistoryInfoBeanList) {
            StringCompanionObject stringFormatter = StringCompanionObject.INSTANCE;
            String resString = SkwyCommonUtils.getResString(R.string.skwy_text_roll_tile);
            // The skwy_text_roll_tile template gets the nickname, item name and count in that
            // order. For example, nickname A winning 3 of an item named Star fills its three
            // placeholders with A, Star and 3.
            String format = String.format(resString, Arrays.copyOf(new Object[]{luckHistoryInfoBean.getUser().getNickName(), luckHistoryInfoBean.getName(), Integer.valueOf(luckHistoryInfoBean.getNum())}, 3));
            list.add(format);
        }
        this.binding.marqueeView.startWithList(list);
    }

    @Override
    public void onRollCountChanged(int code) {
    }

    @Override
    @NotNull
    public ActivityRollMachineBinding createBinding() {
        return ActivityRollMachineBinding.inflate(getLayoutInflater());
    }
}
