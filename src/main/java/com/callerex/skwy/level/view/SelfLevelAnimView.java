/*
 * Shows a full-screen level-up celebration for the current user, then opens a reward dialog or
 * posts a LevelAnimFinishEvent. showLevelUpgrade is the entry point: it resets per-message state
 * and branches on levelType to a wealth or charm banner that fades in and fades out after four
 * seconds, or to a looping PAG animation for noble levels, downloading its file first if absent.
 * levelInfo, levelMessage and levelTypeName are set during that branch and read later by the PAG
 * repeat listener, the screenshot check and openRewardPage. Ending paths detach the view through
 * removeSelf, which uses the WindowManager.
 */
package com.callerex.skwy.level.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;

import com.callerex.skwy.R;
import com.callerex.skwy.bussinessModel.api.message.chat.ChatLevelMessage;

import hwc.app.build.databinding.ViewSelfLevelAnimBinding;

import java.io.File;

import org.libpag.PAGView;

import unnamed.DownloadUtil;
import unnamed.LevelManager;
import unnamed.GlideImageUtils;
import unnamed.ScreenUtils;
import unnamed.LevelRewardDialog;
import unnamed.MediaFileUtils;
import unnamed.HostUrlManager;
import androidx.annotation.NonNull;
import unnamed.AppLogger;
import unnamed.AppDirs;
import org.greenrobot.eventbus.EventBus;
import unnamed.NobleLevelInfo;
import unnamed.AppRouter;
import unnamed.UriUtil;
import unnamed.WealthLevelInfo;
import unnamed.ViewExtraKt;
import unnamed.PagPlayer;
import unnamed.CharmLevelInfo;
import unnamed.LevelAnimFinishEvent;
import unnamed.NobleRewardDialog;
import unnamed.SkwyCommonUtils;

public class SelfLevelAnimView extends FrameLayout implements View.OnClickListener {
    private static final String LOG_TAG = "SelfLevelAnimView_";
    private static final int ANIM_DURATION_MS = 600; // 渐变动画时长

    private ViewSelfLevelAnimBinding binding;
    /**
     * Noble level data for the current message; stays null for wealth and charm messages, which
     * keeps isHighLevel false for them.
     */
    private NobleLevelInfo levelInfo;
    /**
     * Message being shown; openRewardPage reads its levelType and reward list, and posts a finish
     * event instead when it is null.
     */
    private ChatLevelMessage levelMessage;
    /**
     * Title handed to the reward dialog: reset to "" per message, then set to a fixed label for
     * wealth and charm or to the noble name.
     */
    private String levelTypeName;
    /**
     * Shared by both noble buttons, the noble description and the banner, so one instance is
     * started on several views.
     */
    private AlphaAnimation fadeInAnimation;
    /**
     * Only the wealth/charm banner starts this; its end listener closes the view and opens the
     * reward dialog.
     */
    private AlphaAnimation fadeOutAnimation;
    /**
     * Makes the PAG repeat listener reveal the buttons, and possibly take a screenshot, only on
     * the first loop; playNobleUpgrade sets it back to true for each noble message.
     */
    private boolean firstPlay = true;

    /**
     * Receives the captured bitmap, or null when capture threw; takeScreenshot calls it
     * synchronously on the calling thread.
     */
    public interface BitmapCallback {
        void onCaptured(Bitmap bitmap);
    }

    /**
     * Copies the current PAG frame into a separate immutable ARGB_8888 bitmap so it can be drawn
     * onto the screenshot canvas.
     */
    private Bitmap copyPagBitmap(PAGView pagImageView) {
        return pagImageView.getBitmap().copy(Bitmap.Config.ARGB_8888, false);
    }

    /**
     * Detaches synchronously; removeViewImmediate throws when the view is not attached, and
     * swallowing that makes a second call or a call before attaching do nothing.
     */
    public void removeSelf() {
        WindowManager windowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        try {
            windowManager.removeViewImmediate(this);
        } catch (Exception ignored) {
        }
    }

    /**
     * Takes a plain Context, but the Android O and later screenshot path casts it to Activity; any
     * other context makes that capture fail into a null result.
     */
    public SelfLevelAnimView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    // 初始化布局与监听
    private void initView(Context context) {
        final LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated without attaching and then added explicitly, so the binding root becomes this
        // FrameLayout's only child.
        binding = ViewSelfLevelAnimBinding.inflate(inflater, this, false);
        addView(binding.getRoot());
        ViewExtraKt.setClickListener(binding.ivNobleConfirm, this);
        ViewExtraKt.setClickListener(binding.ivNobleSee, this);
        initAnimations();
        PagPlayer.applyScaleAndLoopView(binding.pagViewUpgrade, -1);
        // 注册动画播放监听器
        AppLogger.d(LOG_TAG, "注册升级动画播放监听");
        binding.pagViewUpgrade.addListener(new PAGView.PAGViewListener() {
            @Override
            public void onAnimationStart(PAGView pagView) {
                AppLogger.d(LOG_TAG, "贵族升级动画:onAnimationStart");
            }

            @Override
            public void onAnimationEnd(PAGView pagView) {
                AppLogger.d(LOG_TAG, "贵族升级动画:onAnimationEnd");
            }

            @Override
            public void onAnimationCancel(PAGView pagView) {
                AppLogger.d(LOG_TAG, "贵族升级动画:onAnimationCancel");
            }

            @Override
            public void onAnimationRepeat(PAGView pagView) {
                AppLogger.d(LOG_TAG, "贵族升级动画:onAnimationRepeat");
                // A first repeat means one full pass has finished; later repeats only rewind the
                // progress.
                if (firstPlay) {
                    firstPlay = false;
                    if (isHighLevel()) {
                        AppLogger.d(LOG_TAG, "开始自动截屏");
                        // The capture runs before the buttons are made visible, so they are not in
                        // the saved image. If the capture returns null, nothing is saved but both
                        // buttons are still shown.
                        takeScreenshot(bitmap -> {
                            if (bitmap != null) {
                                MediaFileUtils.saveBitmap(bitmap, "noble_upgrade_" + System.currentTimeMillis());
                            }
                            binding.ivNobleConfirm.setVisibility(VISIBLE);
                            binding.ivNobleConfirm.startAnimation(fadeInAnimation);
                            binding.ivNobleSee.setVisibility(VISIBLE);
                            binding.ivNobleSee.startAnimation(fadeInAnimation);
                        });
                    } else {
                        binding.ivNobleConfirm.setVisibility(VISIBLE);
                        binding.ivNobleConfirm.startAnimation(fadeInAnimation);
                        binding.ivNobleSee.setVisibility(VISIBLE);
                        binding.ivNobleSee.startAnimation(fadeInAnimation);
                    }
                }
                // 每次循环从40%处继续播放
                pagView.setProgress(0.4f);
            }

            @Override
            public void onAnimationUpdate(PAGView pagView) {
            }
        });

    }

    // 初始化渐变动画
    private void initAnimations() {
        // Fades from fully transparent to opaque over ANIM_DURATION_MS, easing in and out.
        fadeInAnimation = new AlphaAnimation(0.0f, 1.0f);
        fadeInAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
        fadeInAnimation.setDuration(ANIM_DURATION_MS);

        fadeOutAnimation = new AlphaAnimation(1.0f, 0.0f);
        fadeOutAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
        fadeOutAnimation.setDuration(ANIM_DURATION_MS);

        fadeOutAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The view is removed first, then the reward dialog is opened with the same
                // context.
                removeSelf();
                openRewardPage();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    private void showUpgradeDesc() {
        // Runs 1500 ms after playNobleUpgrade posts it, so it checks the binding before touching
        // it.
        if (binding == null) {
            return;
        }
        binding.tvUpgradeDesc.setVisibility(VISIBLE);
        binding.tvUpgradeDesc.startAnimation(fadeInAnimation);
    }

    // 打开奖励领取页面
    private void openRewardPage() {
        // levelType 3 gets the noble reward dialog and every other type the level reward dialog;
        // when a dialog opens, no LevelAnimFinishEvent is posted here.
        if (levelMessage != null) {
            if (levelMessage.levelType == 3) {
                new NobleRewardDialog(getContext()).showRewards(levelTypeName, levelMessage.userLevelRewardInfoList);
            } else {
                new LevelRewardDialog(getContext()).showRewards(levelTypeName, levelMessage.userLevelRewardInfoList);
            }
        } else {
            EventBus.getDefault().post(new LevelAnimFinishEvent());
        }
    }

    private void takeScreenshot(BitmapCallback callback) {
        try {
            // 设置想要的大小
            Rect rect = new Rect(0, 0, ScreenUtils.getRealScreenWidth(), ScreenUtils.getRealScreenHeight());
            int w = rect.width();
            int h = rect.height();
            Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            // On O and later three layers are drawn in order: the window's decor view, the PAG
            // frame stretched to the full screen, then flContainer on top; older versions draw
            // only flNobleUpgrade.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                //创建一个类似屏幕快照的bitmap图，作用是把当前view缓存为位图，这个位图其实就是类似手机的屏幕快照
                View view = ((Activity) getContext()).getWindow().getDecorView();
                Canvas canvas = new Canvas(bitmap);
                //把view绘制到canvas上
                view.draw(canvas);
                Paint paint = new Paint();
                RectF dstRectF = new RectF(0, 0,
                        ScreenUtils.getRealScreenWidth(), ScreenUtils.getRealScreenHeight());
                canvas.drawBitmap(copyPagBitmap(binding.pagViewUpgrade), null, dstRectF, paint);
                binding.flContainer.draw(canvas);
                callback.onCaptured(bitmap);
            } else {
                Canvas canvas = new Canvas(bitmap);
                binding.flNobleUpgrade.draw(canvas);
                // Detaches the bitmap from the canvas before handing it to the callback.
                canvas.setBitmap(null);
                callback.onCaptured(bitmap);
            }
        } catch (Exception e) {
            // Any exception, including a non-Activity context or a PAG bitmap failure, is reported
            // as a null bitmap so the caller still shows its buttons.
            callback.onCaptured(null);
        }
    }

    public void showLevelUpgrade(ChatLevelMessage message) {
        // Clears state left by the previous message; for example, a noble message followed by a
        // wealth one would otherwise keep levelInfo and make isHighLevel true.
        levelInfo = null;
        levelTypeName = "";
        levelMessage = message;
        switch (message.levelType) {
            case 1:
                showWealthUpgrade(message);
                break;
            case 2:
                showCharmUpgrade(message);
                break;
            case 3:
                playNobleUpgradeOnce(message);
                break;
            // Unknown types post the finish event directly without calling removeSelf.
            default:
                EventBus.getDefault().post(new LevelAnimFinishEvent());
        }
    }

    // 魅力等级升级
    private void showCharmUpgrade(ChatLevelMessage message) {
        CharmLevelInfo charmInfo = LevelManager.getInstance().getCharmLevel(message.level);
        // An empty icon aborts the banner and ends the flow as if the animation had finished.
        if (TextUtils.isEmpty(charmInfo.getCharmIcon())) {
            removeSelf();
            EventBus.getDefault().post(new LevelAnimFinishEvent());
            AppLogger.d(LOG_TAG, "魅力等级资源为空");
            return;
        }
        levelTypeName = "魅力等级";
        // The prefix is 11 characters, so its white span covers [0, 11) and the formatted level
        // text gets the room-text color from 11 to the end.
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append("恭喜你魅力等级提升到 ");
        builder.setSpan(new ForegroundColorSpan(SkwyCommonUtils.getResColor(R.color.skwy_c_ffffff)), 0, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        int start = builder.length();
        builder.append(String.format(SkwyCommonUtils.getResString(R.string.skwy_level_d), message.level));
        builder.setSpan(new ForegroundColorSpan(SkwyCommonUtils.getResColor(R.color.skwy_c_room_text)), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        showUpgradeBanner(R.mipmap.bg_charm_upgrade, builder, charmInfo.getCharmIcon());
    }

    // 贵族等级达到8级及以上时自动截屏
    private boolean isHighLevel() {
        // Null for wealth and charm messages, so only noble levels of 8 or more trigger the
        // screenshot.
        if (levelInfo == null) {
            return false;
        }
        return levelInfo.getLevel() >= 8;
    }

    // 贵族升级动画
    private void playNobleUpgrade(ChatLevelMessage message, boolean isRetry) {
        AppLogger.d(LOG_TAG, "开始动画：贵族升级动画");
        firstPlay = true;
        levelInfo = LevelManager.getInstance().getNobleLevel(message.level);
        // The local file name is derived from the upgrade resource path, so each noble level maps
        // to one cached file in the level directory.
        File upgradeSjFile = new File(AppDirs.getLevelDir(), UriUtil.getFileNameFromPath(levelInfo.getUpgradeSj()));
        // Only the first pass downloads; the success callback re-enters with isRetry true, so each
        // message triggers at most one download.
        if (!upgradeSjFile.exists() && !isRetry) {
            String downloadUrl = HostUrlManager.compressImage(levelInfo.getUpgradeSj());
            DownloadUtil.getInstance().downloadToDefault(downloadUrl, new DownloadUtil.DownloadCallback() {
                @Override
                public void onFailure(Throwable t) {
                    removeSelf();
                    EventBus.getDefault().post(new LevelAnimFinishEvent());
                    AppLogger.d(LOG_TAG, "下载出错");
                }

                @Override
                public void onSuccess(File file, String path) {
                    playNobleUpgrade(message, true);
                }
            });
            return;
        }
        // Reached on the retry pass when the file is still not at the expected path, which ends
        // the flow instead of downloading again.
        if (!upgradeSjFile.exists()) {
            removeSelf();
            EventBus.getDefault().post(new LevelAnimFinishEvent());
            AppLogger.d(LOG_TAG, "贵族等级资源为空");
            return;
        }
        levelTypeName = levelInfo.getNobleName();
        // Buttons and description start hidden; the description appears after the delayed post
        // below and the buttons after the first PAG repeat.
        binding.ivNobleSee.setVisibility(INVISIBLE);
        binding.ivNobleConfirm.setVisibility(INVISIBLE);
        binding.llWealthCharmUpgrade.setVisibility(GONE);
        binding.flNobleUpgrade.setVisibility(VISIBLE);
        binding.tvUpgradeDesc.setVisibility(INVISIBLE);
        PagPlayer.setPathAndPlay(binding.pagViewUpgrade, upgradeSjFile.getPath());
        String text = String.format(SkwyCommonUtils.getResString(R.string.skwy_user_noble_upgrade_desc_self), levelInfo.getNobleName());
        binding.tvUpgradeDesc.setText(text);
        SkwyCommonUtils.applyHorizontalGradient(binding.tvUpgradeDesc, new int[]{SkwyCommonUtils.getResColor(R.color.skwy_c_fffb98), SkwyCommonUtils.getResColor(R.color.skwy_c_ffbcb2)});
        // After 1500 ms the description fades in, independent of the animation's progress.
        binding.tvUpgradeDesc.postDelayed(SelfLevelAnimView.this::showUpgradeDesc, 1500);
    }

    // 播放贵族升级动画，资源缺失时先下载
    private void playNobleUpgradeOnce(ChatLevelMessage message) {
        // Always starts the first, download-allowed pass.
        playNobleUpgrade(message, false);
    }

    // 财富等级升级
    private void showWealthUpgrade(ChatLevelMessage message) {
        WealthLevelInfo wealthInfo = LevelManager.getInstance().getWealthLevel(message.level);
        // Same structure as showCharmUpgrade; an empty wealth icon ends the flow immediately.
        if (TextUtils.isEmpty(wealthInfo.getWealthIcon())) {
            removeSelf();
            EventBus.getDefault().post(new LevelAnimFinishEvent());
            AppLogger.d(LOG_TAG, "财富等级资源为空");
            return;
        }
        levelTypeName = "财富等级";
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append("恭喜你财富等级提升到 ");
        builder.setSpan(new ForegroundColorSpan(SkwyCommonUtils.getResColor(R.color.skwy_c_ffffff)), 0, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        int start = builder.length();
        builder.append(String.format(SkwyCommonUtils.getResString(R.string.skwy_level_d), message.level));
        builder.setSpan(new ForegroundColorSpan(SkwyCommonUtils.getResColor(R.color.skwy_c_room_text)), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        showUpgradeBanner(R.mipmap.bg_wealth_upgrade, builder, wealthInfo.getWealthIcon());
    }

    // 显示升级文案和背景（财富/魅力）
    private void showUpgradeBanner(int wealthCharmUpgradeBg, SpannableStringBuilder spannableStringBuilder, String iconUrl) {
        // Shows the banner panel and hides the noble panel, since both live in the same layout.
        binding.llWealthCharmUpgrade.setVisibility(VISIBLE);
        binding.flNobleUpgrade.setVisibility(GONE);
        binding.llWealthCharmUpgrade.setBackgroundResource(wealthCharmUpgradeBg);
        binding.tvWealthCharmDesc.setText(spannableStringBuilder);
        // The icon URL goes through HostUrlManager.compressImage before loading, as the noble
        // download URL does.
        GlideImageUtils.loadImageAuto(binding.ivWealthCharmIcon, HostUrlManager.compressImage(iconUrl));
        binding.llWealthCharmUpgrade.startAnimation(fadeInAnimation);

        // 4秒后显示渐变消失
        binding.llWealthCharmUpgrade.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (binding == null) {
                    removeSelf();
                    EventBus.getDefault().post(new LevelAnimFinishEvent());
                    return;
                }
                binding.llWealthCharmUpgrade.startAnimation(fadeOutAnimation);
            }
        }, 4000);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Confirm ends the noble flow the same way the banner fade-out does; the other button
        // opens a web page and leaves the view in place.
        if (id == R.id.iv_noble_confirm) {
            removeSelf();
            openRewardPage();
        } else if (id == R.id.iv_noble_see) {
            AppRouter.openWebView(getContext(), HostUrlManager.getHeader("nobility"));
        }
    }
}
