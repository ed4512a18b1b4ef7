/*
 * Shows a user's noble (rank) profile screen: it plays a level-upgrade PAG animation, then reveals
 * the profile through a MotionLayout transition. The activity also acts as the presenter's view,
 * receiving noble info, history and errors through the NobleContract callbacks. onInit starts the
 * animation from the route's level, fills identity fields in refreshUserInfo, then asks the
 * presenter for noble info using the userId that refreshUserInfo just set. When the animation ends
 * or is double-tapped, hideAnimViews runs the transition; on the user's own profile, its
 * completion starts the share-heart pulse and may show the guide dialog. Any fallback path, such
 * as an empty animation URL, a failed download or most load errors, opens the nobility web page
 * and closes this screen.
 */
package com.callerex.skwy.noble;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.graphics.Color;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;

import com.callerex.skwy.R;
import com.callerex.skwy.base.activity.BaseActivity;
import com.callerex.skwy.login.bean.User;
import com.callerex.skwy.noble.bean.UserNobleHistory;
import com.callerex.skwy.noble.bean.UserNobleHistoryLevel;
import com.callerex.skwy.noble.bean.UserNobleInfo;

import hwc.app.build.databinding.ActivityNobleBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.libpag.PAGView;

import unnamed.DownloadUtil;
import unnamed.AppDirs;
import unnamed.AppRouter;
import unnamed.GlideImageUtils;
import unnamed.HostUrlManager;
import unnamed.LevelManager;
import unnamed.LevelUtil;
import unnamed.LoadingDialog;
import unnamed.AppLogger;
import unnamed.NobilityShareTracker;
import unnamed.NobleContract;
import unnamed.NobleGuideDialog;
import unnamed.NobleInfoDialog;
import unnamed.NobleInfoPresenter;
import unnamed.NobleLevelInfo;
import unnamed.NobleShareDialog;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import unnamed.PagLoader;
import unnamed.PackageTags;
import unnamed.PagPlayer;
import unnamed.SkwyCommonUtils;
import unnamed.SpHelper;
import unnamed.UriUtil;
import unnamed.UserManager;
import unnamed.ViewExtraKt;

@PackageTags("SMAP\nNobleActivity.kt\nKotlin\n*S Kotlin\n*F\n+ 1 NobleActivity.kt\ncom/hwc/skwy/noble/NobleActivity\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n+ 3 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,412:1\n1869#2:413\n1870#2:415\n1#3:414\n*S KotlinDebug\n*F\n+ 1 NobleActivity.kt\ncom/hwc/skwy/noble/NobleActivity\n*L\n391#1:413\n391#1:415\n*E\n")
public final class NobleActivity extends BaseActivity<ActivityNobleBinding> implements View.OnClickListener, NobleContract.NobleView {
    @NotNull
    public static final String TAG = "NobleActivity_";
    /**
     * These route keys name the same values that onInit and refreshUserInfo read as string
     * literals, so a caller building the route data must use exactly these strings.
     */
    @NotNull
    public static final String KEY_SURFING_ID = "surfing_id";
    @NotNull
    public static final String KEY_USER_ID = "user_id";
    @NotNull
    public static final String KEY_NOBLE_LEVEL = "noble_level";
    @NotNull
    public static final String KEY_NICKNAME = "nickname";
    @NotNull
    public static final String KEY_HEAD_PIC = "headPic";
    @NotNull
    public static final NobleActivity.Companion Companion;
    /**
     * Created at the start of onInit; its results come back through showNobleInfo,
     * showNobleHistory, showError and showLoadError.
     */
    @Nullable
    public NobleContract.Presenter presenter;
    /**
     * While this is null, a tap on image1 requests history from the presenter instead of opening
     * the dialog directly.
     */
    @Nullable
    public List<UserNobleHistoryLevel> levelList;
    /**
     * Stays null until showNobleInfo runs, so its readers fall back: the privilege page sends
     * level 1, the history dialog uses level 0, and the share dialog receives null.
     */
    @Nullable
    public UserNobleInfo nobleInfo;
    /**
     * Starts at -1 and is replaced in refreshUserInfo by the route's user_id, or by 0 when there
     * is no route data.
     */
    public int userId = -1;
    public int surfingId = -1;
    @NotNull
    public String nickname = "";
    @NotNull
    public String headPic = "";
    /**
     * Shared by the three title views and the rank text, so changing it recolours all four.
     */
    @NotNull
    public final int[] gradientColors = new int[]{Color.parseColor("#FFFB98"), Color.parseColor("#FFBCB2")};
    /**
     * Kept so that a later startHeartBeat or onDestroy can cancel the infinitely repeating set.
     */
    @Nullable
    private AnimatorSet heartBeatAnimator;

    @Override
    @NotNull
    public ActivityNobleBinding createBinding() {
        return ActivityNobleBinding.inflate(getLayoutInflater());
    }

    /**
     * An empty URL means the level has no upgrade animation, so the screen goes straight to the
     * web page and closes. Otherwise a cached file in the level directory is played, or the
     * compressed URL is downloaded and played on success.
     */
    public final void showPagView(@NotNull String url) {
        if (url.length() == 0) {
            this.openNobilityPage();
            return;
        }

        // The cache is looked up only by the file-name part of the URL, so two URLs that end in
        // the same file name would share one cached file.
        File file = new File(AppDirs.getLevelDir(), UriUtil.getFileNameFromPath(url));
        if (file.exists()) {
            PagLoader loader = PagLoader.INSTANCE;
            ActivityNobleBinding binding = this.binding;
            PAGView animView;
            if (binding != null) {
                animView = binding.animStart;
            } else {
                animView = null;
            }

            String path = file.getPath();
            loader.loadAndPlay(animView, path);
        } else {
            String compressedUrl = HostUrlManager.compressImage(url);
            DownloadUtil downloadUtil = DownloadUtil.getInstance();
            downloadUtil.downloadToDefault(compressedUrl, new DownloadUtil.DownloadCallback() {
                @Override
                public void onSuccess(@NotNull File f, @NotNull String url) {
                    PagLoader loader = PagLoader.INSTANCE;
                    ActivityNobleBinding binding = NobleActivity.this.binding;
                    PAGView animView;
                    if (binding != null) {
                        animView = binding.animStart;
                    } else {
                        animView = null;
                    }

                    String path = f.getPath();
                    loader.loadAndPlay(animView, path);
                }

                @Override
                public void onFailure(@Nullable Throwable e) {
                    NobleActivity.this.openNobilityPage();
                    StringBuilder builder = new StringBuilder();
                    AppLogger.logError(builder.append("noble showPagView onError:").append(e != null ? e.getMessage() : null).toString());
                }
            });
        }

    }

    /**
     * Pulses the share heart from scale 1.0 to 1.2 and back every 600 ms on both axes together,
     * and repeats without end until it is cancelled.
     */
    public final void startHeartBeat() {
        ActivityNobleBinding binding = this.binding;
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(binding != null ? binding.ivShareHeart : null, "scaleX", new float[]{1.0F, 1.2F, 1.0F});
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(binding != null ? binding.ivShareHeart : null, "scaleY", new float[]{1.0F, 1.2F, 1.0F});
        scaleX.setDuration(600L);
        scaleY.setDuration(600L);
        scaleX.setRepeatCount(ValueAnimator.INFINITE);
        scaleY.setRepeatCount(ValueAnimator.INFINITE);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
        animatorSet.play(scaleX).with(scaleY);
        // The transition listener can call this more than once. Cancelling the previous set first
        // keeps endless animators from stacking on the same view.
        if (this.heartBeatAnimator != null) {
            this.heartBeatAnimator.cancel();
        }
        this.heartBeatAnimator = animatorSet;
        animatorSet.start();
    }

    @Override
    public void onDestroy() {
        // The set repeats forever, so it must be stopped here; otherwise it would keep running
        // after the activity is gone.
        if (this.heartBeatAnimator != null) {
            this.heartBeatAnimator.cancel();
            this.heartBeatAnimator = null;
        }
        super.onDestroy();
    }

    /**
     * Reached from a double tap on the animation and from its natural end. Both paths may run, and
     * the transition to the end state is what later triggers the heart pulse and the guide dialog.
     */
    public final void hideAnimViews(ActivityNobleBinding binding) {
        binding.animStart.setVisibility(View.GONE);
        binding.flAnim.setVisibility(View.GONE);
        binding.llNotPlay.setVisibility(View.GONE);
        binding.motionLayout.transitionToEnd();
    }

    @Override
    public void onInit(@Nullable Bundle savedInstanceState) {
        NobilityShareTracker.INSTANCE.reportEnterNobilityPage();
        this.presenter = new NobleInfoPresenter(this);
        final ActivityNobleBinding binding = this.binding;
        if (binding != null) {
            final GestureDetector gestureDetector = new GestureDetector(this, new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onDoubleTap(@NotNull MotionEvent e) {
                    AppLogger.d("NobleActivity_", "onDoubleTap");
                    NobleActivity.this.hideAnimViews(binding);
                    return true;
                }
            });
            // Returning true consumes every touch on the animation, so views beneath it get no
            // input. The only action here is the double tap, which skips the rest of the
            // animation.
            binding.animStart.setOnTouchListener((v, event) -> {
                AppLogger.d("NobleActivity_", "onTouchListener");
                gestureDetector.onTouchEvent(event);
                return true;
            });

            binding.tvTitle1.setShaderColor(gradientColors);
            binding.tvTitle2.setShaderColor(gradientColors);
            binding.tvTitle3.setShaderColor(gradientColors);

            PagPlayer.applyScaleAndLoopView(binding.animStart, 1);
            binding.animStart.addListener(new PAGView.PAGViewListener() {
                @Override
                public void onAnimationStart(PAGView pagView) {
                }

                @Override
                public void onAnimationEnd(PAGView pagView) {
                    NobleActivity.this.hideAnimViews(binding);
                }

                @Override
                public void onAnimationCancel(PAGView pagView) {
                }

                @Override
                public void onAnimationRepeat(PAGView pagView) {
                }

                @Override
                public void onAnimationUpdate(PAGView pagView) {
                }
            });

            binding.motionLayout.addTransitionListener(new MotionLayout.TransitionListener() {
                @Override
                public void onTransitionCompleted(@Nullable MotionLayout motionLayout, int currentId) {
                    // Only the user's own profile gets the pulsing share heart and the guide
                    // dialog. Other profiles also have tvShare hidden by refreshUserInfo.
                    if (UserManager.getInstance().isSelf(NobleActivity.this.userId)) {
                        NobleActivity.this.startHeartBeat();
                        // 展示引导弹窗
                        NobleGuideDialog.Companion.showIfNeeded(NobleActivity.this);
                    }

                }

                @Override
                public void onTransitionChange(@Nullable MotionLayout motionLayout, int startId, int endId, float progress) {
                }

                @Override
                public void onTransitionStarted(@Nullable MotionLayout motionLayout, int startId, int endId) {
                }

                @Override
                public void onTransitionTrigger(@Nullable MotionLayout motionLayout, int triggerId, boolean positive, float progress) {
                }
            });
            // All five views send their clicks to onClick, through the throttled click helper.
            ViewExtraKt.setThrottledClickListener$default(binding.image1, this, 0L, 2, null);
            ViewExtraKt.setThrottledClickListener$default(binding.tvNoblePrivilege, this, 0L, 2, null);
            ViewExtraKt.setThrottledClickListener$default(binding.tvShare, this, 0L, 2, null);
            ViewExtraKt.setThrottledClickListener$default(binding.image3, this, 0L, 2, null);
            ViewExtraKt.setThrottledClickListener$default(binding.llNotPlay, this, 0L, 2, null);
            BaseBundle extras = this.tracker.getRouteData();
            // Without route data the level is 0. Whatever upgrade animation that level maps to is
            // used, and an empty one sends the user straight to the web page.
            int noleLevel = extras != null ? extras.getInt("noble_level") : 0;

            NobleLevelInfo levelInfo = LevelManager.getInstance().getNobleLevel(noleLevel);
            String upgradeAnim = levelInfo.getUpgradeAnim();
            this.showPagView(upgradeAnim);
        }

        this.refreshUserInfo();
        NobleContract.Presenter presenter = this.presenter;
        if (presenter != null) {
            presenter.loadNobleInfo(this.userId);
        }

    }

    @Override
    public void onClick(@NotNull View view) {
        switch (view.getId()) {
            case R.id.image1:
                // The first tap shows a loading dialog and fetches history; showNobleHistory later
                // dismisses the loading dialog and opens the history dialog.
                if (this.levelList == null) {
                    LoadingDialog.showSafely(this);
                    NobleContract.Presenter presenter = this.presenter;
                    if (presenter != null) {
                        presenter.loadNobleHistory(this.userId);
                    }
                } else {
                    NobleInfoDialog dialog = new NobleInfoDialog(this);
                    List<UserNobleHistoryLevel> levels = this.levelList;
                    dialog.setLevels(levels);
                    dialog.show();
                }
                break;
            case R.id.image3:
                AppRouter.openWebView(this, HostUrlManager.getHeader("nobilityRank"));
                break;
            case R.id.ll_not_play:
                // Toggles the "don't play" choice and stores it per user and per level of type 3.
                // For example, user 42 at level 5 writes NOBLE_SPLASH_ANIM_STATE_42_5, so after a
                // level change the choice starts over under a new key.
                boolean isSelect = !this.binding.llNotPlay.isSelected();
                this.binding.llNotPlay.setSelected(isSelect);
                User selfUser = UserManager.getInstance().getSelfUser();
                String key = "NOBLE_SPLASH_ANIM_STATE_" + selfUser.userId;
                List userLevels = UserManager.getInstance().getUserLevels();
                key = key + "_" + LevelUtil.getLevelByType(userLevels, 3);
                SpHelper.putBoolean(key, isSelect);
                break;
            case R.id.tv_noble_privilege:
                HashMap<String, String> params = new HashMap<>();
                String selfKey = "is_self";
                // is_self is "1" for the user's own profile and "2" otherwise; _nobility falls
                // back to "1" while noble info has not loaded. The activity then closes after
                // opening the page.
                String selfValue = UserManager.getInstance().isSelf(this.userId) ? "1" : "2";
                params.put(selfKey, selfValue);
                UserNobleInfo info = this.nobleInfo;
                params.put("_nobility", String.valueOf(info != null ? info.getLevel() : 1));
                AppRouter.openWebViewWithParams(this, HostUrlManager.getHeader("nobility"), params);
                this.finish();
                break;
            case R.id.tv_share:
                // The dialog receives the identity fields from refreshUserInfo; nobleInfo is still
                // null if showNobleInfo has not run yet.
                NobleShareDialog shareDialog = new NobleShareDialog(this);
                shareDialog.bindUserInfo(this.surfingId, this.nickname, this.headPic, this.nobleInfo);
                shareDialog.show();
                NobilityShareTracker.INSTANCE.reportOpenNobilityShareDialog();

                break;
        }

    }

    /**
     * The shared fallback exit: it opens the nobility page with no parameters and closes this
     * activity.
     */
    public final void openNobilityPage() {
        HashMap<String, String> params = new HashMap<>();
        AppRouter.openWebViewWithParams(this, HostUrlManager.getHeader("nobility"), params);
        this.finish();
    }

    /**
     * For the user's own profile, identity comes from the logged-in user; for anyone else it comes
     * from the route data, with missing strings becoming "" and missing ids becoming 0. The "don't
     * play" toggle and the share button appear only on the user's own profile.
     */
    public final void refreshUserInfo() {
        ActivityNobleBinding binding = this.binding;
        if (binding != null) {
            BaseBundle extras = this.tracker.getRouteData();
            this.userId = extras != null ? extras.getInt("user_id") : 0;
            if (!UserManager.getInstance().isSelf(this.userId)) {
                this.binding.llNotPlay.setVisibility(View.GONE);
                extras = this.tracker.getRouteData();
                String value;
                if (extras != null) {
                    value = extras.getString("nickname");
                } else {
                    value = null;
                }

                String result = value;
                if (value == null) {
                    result = "";
                }

                this.nickname = result;
                extras = this.tracker.getRouteData();
                if (extras != null) {
                    value = extras.getString("headPic");
                } else {
                    value = null;
                }

                result = value;
                if (value == null) {
                    result = "";
                }

                this.headPic = result;
                extras = this.tracker.getRouteData();
                this.surfingId = extras != null ? extras.getInt("surfing_id") : 0;
            } else {
                this.binding.llNotPlay.setVisibility(View.VISIBLE);
                this.nickname = UserManager.getInstance().getSelfUser().getNickName();
                this.headPic = UserManager.getInstance().getSelfUser().headPic;
                this.surfingId = UserManager.getInstance().getSelfUser().surfing;
            }


            TextView idView = binding.tvId;
            String idFormat = this.getString(R.string.skwy_id_d);
            Integer surfing = this.surfingId;
            // The surfing id fills the skwy_id_d format string; with no route data on another
            // user's profile this shows 0.
            String idText = String.format(idFormat, Arrays.copyOf(new Object[]{surfing}, 1));
            idView.setText(idText);
            binding.tvName.setText(this.nickname);
            // The oval default image is used for the avatar, including when headPic is "".
            GlideImageUtils.loadUrlImageAuto(binding.ivPic, HostUrlManager.compressImage(this.headPic), R.mipmap.ic_pic_default_oval);
            if (!UserManager.getInstance().isSelf(this.userId)) {
                binding.tvShare.setVisibility(View.GONE);
            }
        }

    }

    @Override
    public void showLoadError(int code, @Nullable String message) {
        LoadingDialog.dismissSafely(this);
        SkwyCommonUtils.handleErrorCode(code);
    }

    @Override
    public void showNobleInfo(@NotNull UserNobleInfo info) {
        this.nobleInfo = info;
        NobleLevelInfo levelInfo = LevelManager.getInstance().getNobleLevel(info.getLevel());
        NobleLevelInfo heightLevelInfo = LevelManager.getInstance().getNobleLevel(info.getHighestLevel());
        ActivityNobleBinding binding = this.binding;
        if (binding != null) {
            try {
                // 在这里设置bg
                CharSequence levelResourceShareJson = levelInfo.getLevelResourceShareJson();
                // Level images come from a JSON string in the level config. Missing keys give ""
                // through optString, and malformed JSON is only logged, so the rank and nameplates
                // below are still set.
                if (levelResourceShareJson != null && levelResourceShareJson.length() != 0) {
                    JSONObject nobleBgInfo = new JSONObject(levelInfo.getLevelResourceShareJson());
                    GlideImageUtils.loadImageAuto(binding.ivNobleBg, HostUrlManager.compressImage(nobleBgInfo.optString("share_bg")));
                    GlideImageUtils.loadImageAuto(binding.ivNobleCar, HostUrlManager.compressImage(nobleBgInfo.optString("nobel_beast_icon")));
                    GlideImageUtils.loadImageAuto(binding.ivUserinfoBg, HostUrlManager.compressImage(nobleBgInfo.optString("user_info_bg")));
                    GlideImageUtils.loadImageAuto(binding.ivHeader, HostUrlManager.compressImage(nobleBgInfo.optString("header_noble")));
                    // The three border images all use the same user_nobel_border_bg entry.
                    GlideImageUtils.loadImageAuto(binding.image1, HostUrlManager.compressImage(nobleBgInfo.optString("user_nobel_border_bg")));
                    GlideImageUtils.loadImageAuto(binding.image2, HostUrlManager.compressImage(nobleBgInfo.optString("user_nobel_border_bg")));
                    GlideImageUtils.loadImageAuto(binding.image3, HostUrlManager.compressImage(nobleBgInfo.optString("user_nobel_border_bg")));
                }
            } catch (Exception e) {
                AppLogger.logError(e);
            }

            // A positive ranking shows the level name followed by its ordinal; 0 or a negative
            // value shows "-".
            if (info.getRanking() > 0) {
                binding.tvSupremeRank.setText(levelInfo.getNobleName() + "\u7b2c" + info.getRanking());
            }  else {
                binding.tvSupremeRank.setText("-");
            }

            GlideImageUtils.loadImageAuto(binding.ivPeakNoble, HostUrlManager.compressImage(heightLevelInfo.getNameplateAnim()));
            GlideImageUtils.loadImageAuto(binding.ivInvest, HostUrlManager.compressImage(levelInfo.getNameplateAnim()));

            // Posted so the gradient is applied after the new rank text has gone through layout,
            // instead of to the view's earlier state.
            binding.tvSupremeRank.post(() -> {
                SkwyCommonUtils.applyHorizontalGradient(binding.tvSupremeRank, gradientColors);
            });
        }
    }

    @Override
    public void showNobleHistory(@Nullable List<UserNobleHistory> info) {
        LoadingDialog.dismissSafely(this);
        NobleInfoDialog dialog = new NobleInfoDialog(this);
        UserNobleInfo currentInfo = this.nobleInfo;
        // Falls back to current level 0 when noble info has not arrived yet.
        dialog.setCurrentLevel(currentInfo != null ? currentInfo.getLevel() : 0);
        List<UserNobleHistoryLevel> levelName = new ArrayList<>();
        Map<Integer, NobleLevelInfo> nobleLevelMap = LevelManager.getInstance().getNobleLevelMap();
        if (nobleLevelMap != null) {

            Iterator<Integer> keyIterator = nobleLevelMap.keySet().iterator();

            while(keyIterator.hasNext()) {
                Integer nobleLevel = keyIterator.next();
                if (nobleLevelMap.get(nobleLevel) != null) {
                    UserNobleHistory history = null;
                    Object match = null;

                    if (info != null) {
                        for (Object element : info) {
                            if (nobleLevel != null && ((UserNobleHistory) element).getLevel() == nobleLevel.intValue()) {
                                match = element;
                                break;
                            }
                        }
                        history = (UserNobleHistory) match;
                    }

                    NobleLevelInfo nobleLevelInfo = nobleLevelMap.get(nobleLevel);
                    levelName.add(new UserNobleHistoryLevel(history, nobleLevelInfo));
                }
            }
        }

        dialog.show();
        dialog.setLevels(levelName);
    }

    @Override
    public void showError(int code, @NotNull String message) {
        SkwyCommonUtils.handleErrorCode(code);
        // For code -13 the screen stays open after the code is handled; every other code also
        // opens the nobility page and closes this activity.
        if (code != -13) {
            NobleActivity.this.openNobilityPage();
        }
    }

    static {
        // The companion holds no state; its single instance is created once when the class is
        // initialised.
        Companion = new NobleActivity.Companion();
    }

    public static final class Companion {
        public Companion() {
        }
    }
}
