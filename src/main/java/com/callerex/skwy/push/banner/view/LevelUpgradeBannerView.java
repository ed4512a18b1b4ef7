/*
 * Shows a top-of-screen banner for a noble-level or wealth-level change, choosing the layout
 * branch from levelType when the view is built. bindData hands a LevelChangeMessage to
 * showNobleBanner or showWealthBanner. Each of these builds colored text, loads a background (a
 * cached or downloaded noble animation or image, or a bundled PAG asset for wealth) and returns
 * false after removing the view when required data is missing. The first measure pass starts the
 * slide-in on whichever container levelType selected, and dismiss slides the same container back
 * out before removing the view from the WindowManager.
 */
package com.callerex.skwy.push.banner.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AnticipateOvershootInterpolator;
import android.view.animation.OvershootInterpolator;

import com.callerex.skwy.R;

import hwc.app.build.databinding.ViewLevelUpgradeBannerBinding;

import java.io.File;

import org.libpag.PAGFile;

import unnamed.AppDirs;
import unnamed.AppHandlers;
import unnamed.BannerMessage;
import unnamed.DownloadUtil;
import unnamed.GlideImageUtils;
import unnamed.HostUrlManager;
import unnamed.LevelChangeMessage;
import unnamed.LevelManager;
import unnamed.AppLogger;
import unnamed.NobleLevelInfo;
import androidx.annotation.NonNull;
import unnamed.PagLoader;
import unnamed.PagPlayer;
import unnamed.ScreenUtils;
import unnamed.SkwyCommonUtils;
import unnamed.SwipeDismissTouchListener;
import kotlin.Unit;
import unnamed.UriUtil;
import unnamed.WealthLevelInfo;

/**
 * Swipe callbacks let the user fling the banner away; canDismiss returning true means every swipe
 * gesture is allowed to end in onDismiss.
 */
public class LevelUpgradeBannerView extends BaseTopBannerView implements SwipeDismissTouchListener.SwipeCallbacks {


    /**
     * Shared by the enter and exit animations and by the delay before removal, so the view is
     * removed only once the exit animation has had its full time.
     */
    public static final long ANIM_DURATION_MS = 400;
    public ViewLevelUpgradeBannerBinding binding;
    // 3 = noble banner, 1 = wealth banner
    public int levelType;
    /**
     * Guards onMeasure so the enter animation runs once even though measure passes repeat.
     */
    private boolean enterStarted;

    public LevelUpgradeBannerView(@NonNull Context context, int levelType) {
        super(context);
        this.levelType = levelType;
        initViews(context);
    }

    /**
     * The binding is inflated with attachToRoot false and then added by hand, so its root becomes
     * this view's only layout child. Any levelType other than 3 gets the wealth container, but
     * bindData only renders types 3 and 1.
     */
    private void initViews(Context context) {
        binding = ViewLevelUpgradeBannerBinding.inflate(LayoutInflater.from(context), this, false);
        View view = binding.getRoot();
        addView(view);
        // Only the PAG view of the visible branch is set to loop; the other branch stays GONE and
        // is never played.
        if (this.levelType != 3) {
            PagPlayer.configureLooping(binding.pagWealthBg);
            binding.flWealthContainer.setVisibility(VISIBLE);
            binding.rlNobleContainer.setVisibility(GONE);
        }
        else {
            PagPlayer.configureLooping(binding.pagNobleBanner);
            binding.flWealthContainer.setVisibility(GONE);
            binding.rlNobleContainer.setVisibility(VISIBLE);
        }

    }

    /**
     * Called both for a cached file and from the download callback, so the exists check is
     * repeated here. A missing file leaves the current background untouched.
     */
    private void setNobleBanner(File bannerFile) {
        if (bannerFile.exists()) {
            // A path ending in pag plays as a PAG animation; anything else is treated as a still
            // image. INVISIBLE rather than GONE keeps the hidden view's space, so the layout does
            // not shift between the two cases.
            if (bannerFile.getPath().endsWith("pag")) {
                binding.ivBannerBg.setVisibility(INVISIBLE);
                binding.pagNobleBanner.setVisibility(VISIBLE);
                PagPlayer.setPathAndPlay(binding.pagNobleBanner, bannerFile.getPath());
            }
            else {
                binding.ivBannerBg.setVisibility(VISIBLE);
                binding.pagNobleBanner.setVisibility(INVISIBLE);
                // Stops and releases the PAG view so a previously shown animation does not keep
                // running behind the image.
                PagPlayer.releaseAndStop(binding.pagNobleBanner);
                GlideImageUtils.loadFileImage(binding.ivBannerBg, bannerFile);
            }
        }
    }

    @Override
    public void onDismiss(View view) {
        // Swipe dismissal removes the view at once, with no exit animation.
        dismiss(true);
    }

    @Override
    public void onTouchChange(View view, Boolean isTouching) {

    }

    @Override
    public boolean canDismiss() {
        return true;
    }

    @Override
    public boolean bindData(BannerMessage msg) {
        // Any levelType other than 3 or 1 returns false without rendering or dismissing. The cast
        // assumes every message given to this view is a LevelChangeMessage.
        boolean success = false;
        switch (levelType) {
            case 3:
                success = showNobleBanner((LevelChangeMessage) msg);
                break;
            case 1:
                success = showWealthBanner((LevelChangeMessage) msg);
                break;
        }
        return success;
    }

    @Override
    public  void dismiss(boolean immediate) {
        // A null WindowManager means there is nothing to remove, so both paths are skipped.
        final WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        if (wm == null) {
            return;
        }
        if (immediate) {
            // removeViewImmediate throws if the view is not attached, for example when dismiss
            // runs twice; the exception is logged instead of propagating.
            try {
                wm.removeViewImmediate(this);
            }
            catch (Exception e) {
                AppLogger.logError("Catch-e:" + e.getLocalizedMessage());
            }
            return;
        }
        // Disables clicks on the container so taps during the exit animation are ignored.
        binding.flContainer.setClickable(false);
        ObjectAnimator dismiss;
        if (levelType == 3) {
            // The exit starts at -5dp, where the enter animation ends, and slides to minus the
            // measured height so the banner moves fully above its own top edge. The anticipate
            // interpolator first nudges it down before it rises.
            dismiss = ObjectAnimator.ofFloat(binding.rlNobleContainer, "translationY",
                    -ScreenUtils.dp2px(5.0F),-getMeasuredHeight());
        }
        else {
            dismiss = ObjectAnimator.ofFloat(binding.flWealthContainer, "translationY",
                    -ScreenUtils.dp2px(5.0F),-getMeasuredHeight());
        }
        dismiss.setInterpolator(new AnticipateOvershootInterpolator());
        dismiss.setDuration(ANIM_DURATION_MS);

        // The fade runs alongside the slide for the same 400 ms.
        ObjectAnimator dismissFade = ObjectAnimator.ofFloat(binding.flContainer, "alpha",
                1, 0);
        dismissFade.setDuration(ANIM_DURATION_MS);
        dismiss.start();
        dismissFade.start();

        // Removal is posted with the same delay as the animations, so the window is dropped right
        // as they finish.
        AppHandlers.mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    if (wm != null) {
                        wm.removeViewImmediate(LevelUpgradeBannerView.this);
                    }
                }
                catch (Exception e) {
                    AppLogger.logError("Catch-e:" + e.getLocalizedMessage());
                }
            }

        }, ANIM_DURATION_MS);
    }    // region 贵族升级

    /**
     * 恭喜 昵称 成为贵族 男爵
     */
    public final SpannableStringBuilder buildBecomeNobleText(LevelChangeMessage msg, NobleLevelInfo nobleInfo) {
        // Spans use SPAN_EXCLUSIVE_EXCLUSIVE, so later appends do not inherit the previous color.
        // For nickname Ann and noble name Baron, the muted color covers 0..2, white covers " Ann "
        // at 2..7, the muted color covers 7..11, and white covers " Baron" at 11..17.
        SpannableStringBuilder desc = new SpannableStringBuilder();
        desc.append("恭喜");
        desc.setSpan(new ForegroundColorSpan(SkwyCommonUtils.getResColor(R.color.skwy_c_room_text))
                , 0, desc.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        int start = desc.length();
        desc.append(" ")
                .append(msg.user.getNickName())
                .append(" ");
        desc.setSpan(new ForegroundColorSpan(SkwyCommonUtils.getResColor(R.color.skwy_c_ffffff))
                , start, desc.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        start = desc.length();
        desc.append("成为贵族");
        desc.setSpan(new ForegroundColorSpan(SkwyCommonUtils.getResColor(R.color.skwy_c_room_text))
                , start, desc.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        start = desc.length();
        desc.append(" ")
                .append(nobleInfo.getNobleName());
        desc.setSpan(new ForegroundColorSpan(SkwyCommonUtils.getResColor(R.color.skwy_c_ffffff))
                , start, desc.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return desc;
    }

    /**
     * 恭喜 昵称 保级贵族 男爵 成功
     */
    public final SpannableStringBuilder buildMaintainNobleText(LevelChangeMessage msg,
                                                          NobleLevelInfo nobleInfo) {
        // Same layout as buildBecomeNobleText, with a different middle phrase and a trailing
        // muted-colored suffix appended after the noble name.
        SpannableStringBuilder desc = new SpannableStringBuilder();
        desc.append("恭喜");
        desc.setSpan(new ForegroundColorSpan(SkwyCommonUtils.getResColor(R.color.skwy_c_room_text))
                , 0, desc.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        int start = desc.length();
        desc.append(" ").append(msg.user.getNickName()).append(" ");
        desc.setSpan(new ForegroundColorSpan(SkwyCommonUtils.getResColor(R.color.skwy_c_ffffff))
                , start, desc.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        start = desc.length();
        desc.append("保级贵族");
        desc.setSpan(new ForegroundColorSpan(SkwyCommonUtils.getResColor(R.color.skwy_c_room_text))
                , start, desc.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        start = desc.length();
        desc.append(" ").append(nobleInfo.getNobleName());
        desc.setSpan(new ForegroundColorSpan(SkwyCommonUtils.getResColor(R.color.skwy_c_ffffff))
                , start, desc.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        start = desc.length();
        desc.append("成功");
        desc.setSpan(new ForegroundColorSpan(SkwyCommonUtils.getResColor(R.color.skwy_c_room_text))
                , start, desc.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return desc;
    }

    /**
     * The banner needs a noble name, a user and an upgrade animation path; without any of them the
     * view is removed at once and false is returned.
     */
    public final boolean showNobleBanner(LevelChangeMessage msg) {
        LevelManager levelManager = LevelManager.getInstance();
        NobleLevelInfo nobleInfo = levelManager.getNobleLevel(msg.level);
        if (TextUtils.isEmpty(nobleInfo.getNobleName())
                || msg.user == null
                || TextUtils.isEmpty(nobleInfo.getUpgradeBannerAnim())) {
            dismiss(true);
            return false;
        }
        SpannableStringBuilder text;
        // State 1 uses the "become noble" wording; every other state uses the "maintain noble"
        // wording.
        if (msg.state == 1) {
            text = buildBecomeNobleText(msg, nobleInfo);
        }
        else {
            text = buildMaintainNobleText(msg, nobleInfo);
        }
        binding.tvDesc.setText(text);
        // The local file name is taken from the animation path, so one cache file in the level
        // directory serves every banner that uses the same asset.
        File bannerFile = new File(AppDirs.getLevelDir(),
                UriUtil.getFileNameFromPath(nobleInfo.getUpgradeBannerAnim()));
        if (bannerFile.exists()) {
            setNobleBanner(bannerFile);
        }
        else {
            String remoteUrl = HostUrlManager.compressImage(nobleInfo.getUpgradeBannerAnim());
            // The method returns true before the download finishes; the background appears only
            // when onSuccess runs and the file is found at bannerFile.
            DownloadUtil.getInstance().downloadToDefault(remoteUrl, new DownloadUtil.DownloadCallback() {
                @Override
                public void onSuccess(File file, String name) {
                    LevelUpgradeBannerView.this.setNobleBanner(bannerFile);
                }

                @Override
                public void onFailure(Throwable e) {

                }
            });
        }
        return true;
    }

    //endregion 贵族

    //region 财富等级升级

    public final boolean showWealthBanner(LevelChangeMessage msg) {
        LevelManager levelManager = LevelManager.getInstance();
        // The wealth icon and a user are required. If either is missing, the banner is removed and
        // false is returned.
        WealthLevelInfo levelInfo = levelManager.getWealthLevel(msg.level);
        String icon = levelInfo.getWealthIcon();
        if (TextUtils.isEmpty(icon) || msg.user == null) {
            dismiss(true);
            return false;
        }
        // The wealth background is a bundled asset loaded asynchronously, and it plays only once
        // onWealthPagLoaded is called back.
        PagLoader.INSTANCE.loadViewAsync(binding.pagWealthBg,
                "assets://bg_wealth_upgrade_banner.pag", this::onWealthPagLoaded);
        SpannableStringBuilder desc = new SpannableStringBuilder();
        desc.append("太壕了~恭喜");
        desc.setSpan(new ForegroundColorSpan(SkwyCommonUtils.getResColor(R.color.skwy_c_ffffff))
                , 0, desc.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        int start = desc.length();
        desc.append(" ")
                .append(msg.user.getNickName());
        desc.setSpan(new ForegroundColorSpan(SkwyCommonUtils.getResColor(R.color.skwy_c_room_text))
                , start, desc.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvWealthName.setText(desc);

        desc = new SpannableStringBuilder();
        desc.append("财富等级提升到");
        desc.setSpan(new ForegroundColorSpan(SkwyCommonUtils.getResColor(R.color.skwy_c_ffffff))
                , 0, desc.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        start = desc.length();
        // The level number is formatted through a string resource, then appended after a space and
        // colored with the muted color.
        desc.append(" ").append(String.format(SkwyCommonUtils.getResString(R.string.skwy_level_d),
                msg.level));
        desc.setSpan(new ForegroundColorSpan(SkwyCommonUtils.getResColor(R.color.skwy_c_room_text))
                , start, desc.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvWealthDesc.setText(desc);

        // The icon URL goes through the same compressImage mapping used for the noble download
        // URL.
        GlideImageUtils.loadImageAuto(binding.ivWealthIcon, HostUrlManager.compressImage(icon));
        return true;
    }

    /**
     * Returns Unit so it can serve as the Kotlin callback for PagLoader.
     */
    public final Unit onWealthPagLoaded(PAGFile pagFile) {
        PagPlayer.playSafelyView(binding.pagWealthBg);
        return null;
    }

    //endregion 财富等级升级

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The enter animation starts here because the slide distance needs the measured height. It
        // starts only on the first measure pass. It slides from fully above (-height) down to -5dp
        // with an overshoot, while fading in.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (enterStarted) {
            return;
        }
        enterStarted = true;
        ObjectAnimator enter;
        // Uses the same container as dismiss, so the exit animation starts where this one ends.
        if (levelType == 3) {
            enter = ObjectAnimator.ofFloat(binding.rlNobleContainer, "translationY",
                    -getMeasuredHeight(), -ScreenUtils.dp2px(5.0F));
        }
        else {
            enter = ObjectAnimator.ofFloat(binding.flWealthContainer, "translationY",
                    -getMeasuredHeight(), -ScreenUtils.dp2px(5.0F));
        }
        enter.setInterpolator(new OvershootInterpolator());
        enter.setDuration(ANIM_DURATION_MS);

        // Fades the outer container in over the same duration as the slide.
        ObjectAnimator fadeIn = ObjectAnimator.ofFloat(binding.flContainer, "alpha", 0, 1);
        fadeIn.setDuration(ANIM_DURATION_MS);

        enter.start();
        fadeIn.start();
    }

    @Override
    public long getPlayTime() {
        // Fixed 5000 value returned to BaseTopBannerView callers; LowerGlobalNotifyView returns
        // 3000.
        return 5000;
    }
}
