/*
 * A full-screen overlay that announces level changes in a room, one message at a time. Messages
 * wait in a first-in, first-out list, and playNext starts the head only while no other item is
 * playing. It picks one of three displays: a wealth or charm banner, a noble upgrade animation in
 * a PAG view, or a noble protect display with an optional PAG background. Every display clears
 * isPlaying and calls playNext again when it ends, so the queue drains in order. A display ends
 * through fadeOutAnim's end listener, a PAG view's end listener, or an early skip when level data
 * or an animation file is missing.
 */
package com.callerex.skwy.level.view;

import android.content.Context;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;

import com.callerex.skwy.R;
import com.callerex.skwy.login.bean.UserInfo;

import hwc.app.build.databinding.ViewRoomLevelAnimBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.libpag.PAGView;

import unnamed.UriUtil;
import unnamed.LevelChangeMessage;
import unnamed.LevelManager;
import unnamed.GlideImageUtils;
import unnamed.HostUrlManager;
import androidx.annotation.NonNull;
import unnamed.DownloadUtil;
import unnamed.AppLogger;
import unnamed.AppDirs;
import androidx.annotation.Nullable;
import unnamed.NobleLevelInfo;
import unnamed.WealthLevelInfo;
import unnamed.CharmLevelInfo;
import unnamed.PagPlayer;
import unnamed.SkwyCommonUtils;

/**
 * Holds one inflated layout whose frames are switched between the three display kinds, so only one
 * kind is visible at a time.
 */
public class RoomLevelAnimView extends FrameLayout {

    public static final String TAG = "RoomLevelAnimView_";

    public ViewRoomLevelAnimBinding binding;

    /**
     * Messages are added at the end and taken from index 0, so they play in arrival order; a
     * duplicate message is kept and played twice.
     */
    public List<LevelChangeMessage> messageQueue = new ArrayList<>();

    /**
     * One instance of each fade is shared by several child views; both are created in
     * initAnimations, which runs as the last step of initViews.
     */
    public AlphaAnimation fadeInAnim;
    public AlphaAnimation fadeOutAnim;

    /**
     * Used for both the fade-in and the fade-out, so each fade takes 600 ms.
     */
    public static final int ANIM_DURATION_MS = 600;

    /**
     * Each constructor calls initViews after super, so the binding, PAG listeners and fades exist
     * once construction returns.
     */
    public RoomLevelAnimView(@NonNull Context context) {
        super(context);
        initViews(context);
    }

    public RoomLevelAnimView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public RoomLevelAnimView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    public RoomLevelAnimView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews(context);
    }

    /**
     * If nothing is playing, the new message starts at once; otherwise playNext returns early and
     * the message waits for the current item's end callback. For example, A is enqueued while idle
     * and starts; B, enqueued during A, starts when A ends.
     */
    public void enqueue(LevelChangeMessage data) {
        messageQueue.add(data);
        playNext();
    }

    public final void initAnimations() {
        fadeInAnim = new AlphaAnimation(0f, 1f);
        fadeInAnim.setInterpolator(new AccelerateDecelerateInterpolator());
        fadeInAnim.setDuration(ANIM_DURATION_MS);

        fadeOutAnim = new AlphaAnimation(1f, 0f);
        fadeOutAnim.setInterpolator(new AccelerateDecelerateInterpolator());
        fadeOutAnim.setDuration(ANIM_DURATION_MS);
        // Any view faded out with this shared animation ends the current item, because this
        // listener hides the whole overlay and advances the queue.
        fadeOutAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                binding.flRoomLevelChangeAnim.setVisibility(INVISIBLE);
                // The flag must be cleared before playNext, or playNext would see the queue as
                // busy and stop.
                isPlaying = false;
                playNext();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    public final void initViews(Context context) {
        // Inflating with attachToRoot false and then calling addView attaches the root exactly
        // once.
        binding = ViewRoomLevelAnimBinding.inflate(LayoutInflater.from(context), this, false);
        addView(binding.getRoot());

        PagPlayer.applyScaleAndLoopView(binding.pagViewUpgrade, 1);
        PagPlayer.applyScaleAndLoopView(binding.pagViewProtected, 1);

        AppLogger.log(TAG, "注册升级动画播放监听");
        // The upgrade item ends only here: the overlay, the upgrade frame and its description are
        // hidden before the queue is released.
        binding.pagViewUpgrade.addListener(new PAGView.PAGViewListener() {
            @Override
            public void onAnimationStart(PAGView pagView) {
                AppLogger.log(TAG, "贵族升级动画:onAnimationStart");
            }

            @Override
            public void onAnimationEnd(PAGView pagView) {
                AppLogger.log(TAG, "贵族升级动画:onAnimationEnd");
                binding.flRoomLevelChangeAnim.setVisibility(INVISIBLE);
                binding.flUpgrade.setVisibility(INVISIBLE);
                binding.tvUpgradeDesc.setVisibility(INVISIBLE);
                isPlaying = false;
                playNext();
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
        AppLogger.log(TAG, "注册保级动画播放监听");
        // The protect item that plays a PAG background ends here, in the same way as the upgrade
        // listener.
        binding.pagViewProtected.addListener(new PAGView.PAGViewListener() {
            @Override
            public void onAnimationStart(PAGView pagView) {
                AppLogger.log(TAG, "贵族保级动画：onAnimationStart");
            }

            @Override
            public void onAnimationEnd(PAGView pagView) {
                AppLogger.log(TAG, "贵族保级动画播：onAnimationEnd");
                binding.flRoomLevelChangeAnim.setVisibility(INVISIBLE);
                binding.flProtected.setVisibility(INVISIBLE);
                binding.llProtectedDesc.setVisibility(INVISIBLE);
                isPlaying = false;
                playNext();

            }

            @Override
            public void onAnimationCancel(PAGView pagView) {
                AppLogger.log(TAG, "贵族保级动画播：onAnimationCancel");
            }

            @Override
            public void onAnimationRepeat(PAGView pagView) {
                AppLogger.log(TAG, "贵族保级动画播：onAnimationRepeat");
            }

            @Override
            public void onAnimationUpdate(PAGView pagView) {

            }
        });
        initAnimations();
    }


    /**
     * Made visible before the fade-in starts so the animation is drawn; it is posted 1500 ms after
     * the protect background starts.
     */
    public final void showProtectedDesc() {
        if (binding == null) return;
        binding.llProtectedDesc.setVisibility(VISIBLE);
        binding.llProtectedDesc.startAnimation(fadeInAnim);
    }

    /**
     * Uses the shared fade-out, whose end listener hides the overlay and plays the next message,
     * so calling this finishes the current item.
     */
    public final void hideProtectedDesc() {
        if (binding == null) return;
        binding.llProtectedDesc.startAnimation(fadeOutAnim);
    }

    public final void showUpgradeDesc() {
        if (binding == null) return;
        binding.tvUpgradeDesc.setVisibility(VISIBLE);
        binding.tvUpgradeDesc.startAnimation(fadeInAnim);
    }

    /**
     * Shared by the wealth and charm items. It hides both noble frames, dims the overlay, fills in
     * name, text and images, then fades the banner in. The fade-out starts 4000 ms after the
     * fade-in and ends 600 ms later, so the item lasts about 4600 ms before the next message.
     */
    public final void showWealthCharmUpgrade(int bg, UserInfo user, SpannableStringBuilder levelDesc, String iconUrl) {
        binding.flUpgrade.setVisibility(INVISIBLE);
        binding.flProtected.setVisibility(INVISIBLE);
        binding.llWealthCharmUpgrade.setVisibility(VISIBLE);
        binding.flRoomLevelChangeAnim.setVisibility(VISIBLE);
        binding.flRoomLevelChangeAnim.setBackgroundColor( SkwyCommonUtils.getResColor(R.color.skwy_c_b3000000));
        binding.llWealthCharmUpgrade.setBackgroundResource(bg);
        binding.tvWealthCharmUpgradeName.setText(user.getNickName());
        binding.tvWealthCharmDesc.setText(levelDesc);

        String headImg = HostUrlManager.compressImage(user.getHeadPic());
        GlideImageUtils.loadImageAuto(binding.ivWealthCharmUpgradePic, headImg);
        String icon = HostUrlManager.compressImage(iconUrl);
        GlideImageUtils.loadImageAuto(binding.ivWealthCharmIcon, icon);

        binding.llWealthCharmUpgrade.startAnimation(fadeInAnim);
        binding.llWealthCharmUpgrade.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Guards the delayed run in case the binding has been cleared by then.
                if (binding == null) return;
                binding.llWealthCharmUpgrade.startAnimation(fadeOutAnim);
            }
        }, 4000);
    }

    /**
     * Set when playNext takes a message and cleared by whichever callback ends that message; it
     * keeps two items from playing at once.
     */
    public boolean isPlaying;

    /**
     * Passes override false, so the first pass may start a download before anything is shown.
     */
    public final void playProtect(LevelChangeMessage item) {
        playProtectAnim(item, false);
    }

    public final void playCharmUpgrade(LevelChangeMessage item) {
        AppLogger.log(TAG, "开始动画：魅力升级动画");
        // When the level has no charm icon, the message is dropped and the next one starts at
        // once.
        CharmLevelInfo nobleLevelInfo = LevelManager.getInstance().getCharmLevel(item.level);
        if (TextUtils.isEmpty(nobleLevelInfo.getCharmIcon())) {
            isPlaying = false;
            playNext();
            return;
        }

        SpannableStringBuilder levelDesc = new SpannableStringBuilder();
        levelDesc.append("魅力等级提升到 ");
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(SkwyCommonUtils.getResColor(R.color.skwy_c_ffffff));
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps the white span from growing over the level text appended
        // next.
        levelDesc.setSpan(colorSpan, 0, levelDesc.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The level span starts where the prefix ends. For an 8-character prefix, start is 8 and
        // the span covers index 8 up to the end of the formatted level.
        int start = levelDesc.length();
        String level = String.format(SkwyCommonUtils.getResString(R.string.skwy_level_d), item.level);
        levelDesc.append(level);
        ForegroundColorSpan levelColorSpan = new ForegroundColorSpan(SkwyCommonUtils.getResColor(R.color.skwy_c_room_text));
        levelDesc.setSpan(levelColorSpan, start, levelDesc.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        showWealthCharmUpgrade(R.mipmap.bg_charm_upgrade, item.user, levelDesc, nobleLevelInfo.getCharmIcon());
    }

    /**
     * Works in up to two passes. With override false and a non-empty background path, it only
     * downloads, then calls itself with override true on success; on failure the message is
     * skipped. The download runs even when the file is already on disk. With override true, or
     * with no background path, it fills in the views and picks the static, animated or skip case
     * below.
     */
    public final void playProtectAnim(LevelChangeMessage item, boolean override) {
        AppLogger.log(TAG, "开始动画：贵族保级动画");
        NobleLevelInfo nobleLevelInfo = LevelManager.getInstance().getNobleLevel(item.level);

        String upgradeBj = nobleLevelInfo.getUpgradeBj();
        // The failure callback releases the queue itself, because nothing has been shown that
        // could end the item.
        if (!TextUtils.isEmpty(upgradeBj) && !override) {
            //下载
            String fullPath = HostUrlManager.compressImage(upgradeBj);
            DownloadUtil.getInstance().downloadToDefault(fullPath, new DownloadUtil.DownloadCallback() {
                @Override
                public void onSuccess(File file, String fileName) {
                    playProtectAnim(item, true);
                }

                @Override
                public void onFailure(Throwable e) {
                    isPlaying = false;
                    playNext();
                }
            });
            return;
        }

        String name = item.user.getNickName();
        Paint paint = binding.tvProtectedName.getPaint();
        if (paint != null) {
            // The gradient spans the measured width of the name, and REPEAT tiles it beyond that
            // width. The shader is set on the paint before the text so it is used when the name is
            // drawn.
            Rect bounds = new Rect();
            paint.getTextBounds(name, 0, name.length(), bounds);
            LinearGradient linearGradient = new LinearGradient(0, 0, bounds.width(), 0,
                    SkwyCommonUtils.getResColor(R.color.skwy_c_fffb98),
                    SkwyCommonUtils.getResColor(R.color.skwy_c_ffbcb2),
                    Shader.TileMode.REPEAT);
            binding.tvProtectedName.getPaint().setShader(linearGradient);
        }
        binding.tvProtectedName.setText(name);

        String format = String.format("%s 保级成功", nobleLevelInfo.getNobleName());
        binding.tvProtectedDesc.setText(format);
        SkwyCommonUtils.applyHorizontalGradient(binding.tvProtectedDesc, new int[]{
                SkwyCommonUtils.getResColor(R.color.skwy_c_fffb98),
                SkwyCommonUtils.getResColor(R.color.skwy_c_ffbcb2),
        });
        String url = HostUrlManager.compressImage(item.user.getHeadPic());
        GlideImageUtils.loadUrlImageAuto(binding.ivProtectedPic, url, R.mipmap.ic_pic_default_oval);

        // Without a background animation, the description fades in at once and hideProtectedDesc
        // runs 4000 ms later; the end of that fade-out finishes the item.
        if (TextUtils.isEmpty(upgradeBj)) {
            //没有背景动画
            binding.llWealthCharmUpgrade.setVisibility(INVISIBLE);
            binding.flUpgrade.setVisibility(INVISIBLE);

            binding.flRoomLevelChangeAnim.setVisibility(VISIBLE);
            binding.flRoomLevelChangeAnim.setBackgroundColor(SkwyCommonUtils.getResColor(R.color.skwy_c_b3000000));

            binding.flProtected.setVisibility(VISIBLE);
            binding.pagViewProtected.setVisibility(INVISIBLE);
            binding.llProtectedDesc.setVisibility(INVISIBLE);
            binding.llProtectedDesc.setVisibility(VISIBLE);

            binding.llProtectedDesc.startAnimation(fadeInAnim);
            binding.tvProtectedDesc.postDelayed(() -> {
                hideProtectedDesc();
            }, 4000);
        } else {
            // The background is looked up by its file name inside the level directory.
            String fileName = UriUtil.getFileNameFromPath(upgradeBj);
            File dir = new File(AppDirs.getLevelDir());
            File file = new File(dir, fileName);
            // The protect PAG view's end listener finishes the item. The description is kept
            // hidden and fades in 1500 ms after the background starts.
            if (file.exists()) {
                binding.llWealthCharmUpgrade.setVisibility(INVISIBLE);
                binding.flUpgrade.setVisibility(INVISIBLE);

                binding.flRoomLevelChangeAnim.setVisibility(VISIBLE);
                binding.flRoomLevelChangeAnim.setBackgroundColor(SkwyCommonUtils.getResColor(R.color.skwy_c_b3000000));

                binding.flProtected.setVisibility(VISIBLE);
                binding.pagViewProtected.setVisibility(VISIBLE);
                binding.llProtectedDesc.setVisibility(INVISIBLE);
                //播放背景动画
                PagPlayer.setPathAndPlay(binding.pagViewProtected, file.getPath());

                binding.tvProtectedDesc.postDelayed(() -> {
                    showProtectedDesc();
                }, 1500);
            } else {
                // The download is started with empty callbacks, so nothing waits on it. This
                // message is skipped at once, and a later protect message for the same level can
                // find the file if it was saved there.
                AppLogger.log(TAG, "贵族保级动画资源缺失，触发下载，直接下一个动画");
                String fullPath = HostUrlManager.compressImage(upgradeBj);
                DownloadUtil.getInstance().downloadToDefault(fullPath, new DownloadUtil.DownloadCallback() {
                    @Override
                    public void onSuccess(File file, String fileName) {

                    }

                    @Override
                    public void onFailure(Throwable e) {

                    }
                });
                isPlaying = false;
                playNext();
            }
        }
    }

    /**
     * With override false and the file absent, it downloads and, on success, calls itself with
     * override true, which goes straight to the play branch. If the file already exists, it plays
     * without downloading.
     */
    public final void playUpgradeAnim(LevelChangeMessage item, boolean override) {
        AppLogger.log(TAG, "开始动画：贵族升级动画");
        NobleLevelInfo nobleLevelInfo = LevelManager.getInstance().getNobleLevel(item.level);
        // A level with no upgrade animation is skipped at once, and the next message plays.
        if (TextUtils.isEmpty(nobleLevelInfo.getUpgradeSj())) {
            isPlaying = false;
            playNext();
            return;
        }

        File dir = new File(AppDirs.getLevelDir());
        File file = new File(dir, UriUtil.getFileNameFromPath(nobleLevelInfo.getUpgradeSj()));
        if (!TextUtils.isEmpty(nobleLevelInfo.getUpgradeSj()) && !file.exists() && !override) {
            //下载
            String fullPath = HostUrlManager.compressImage(nobleLevelInfo.getUpgradeSj());
            DownloadUtil.getInstance().downloadToDefault(fullPath, new DownloadUtil.DownloadCallback() {
                @Override
                public void onSuccess(File file, String fileName) {
                    playUpgradeAnim(item, true);
                }

                @Override
                public void onFailure(Throwable e) {
                    // A failed download skips the message so the queue keeps moving.
                    isPlaying = false;
                    playNext();
                }
            });

        } else {
            //播放动画
            binding.flProtected.setVisibility(INVISIBLE);
            binding.llWealthCharmUpgrade.setVisibility(INVISIBLE);
            binding.flRoomLevelChangeAnim.setVisibility(VISIBLE);
            binding.flUpgrade.setVisibility(VISIBLE);
            binding.tvUpgradeDesc.setVisibility(INVISIBLE);
            binding.flRoomLevelChangeAnim.setBackgroundColor(SkwyCommonUtils.getResColor(R.color.skwy_c_b3000000));
            // The item ends when pagViewUpgrade's end listener fires; the description text is set
            // now but shown 1500 ms later by showUpgradeDesc.
            PagPlayer.setPathAndPlay(binding.pagViewUpgrade, file.getPath());
            // The resource format string receives the user's nickname and the noble level name, in
            // that order.
            String desc = String.format(SkwyCommonUtils.getResString(R.string.skwy_user_noble_upgrade_desc), item.user.getNickName(), nobleLevelInfo.getNobleName());
            binding.tvUpgradeDesc.setText(desc);
            SkwyCommonUtils.applyHorizontalGradient(binding.tvUpgradeDesc, new int[]{
                    SkwyCommonUtils.getResColor(R.color.skwy_c_fffb98),
                    SkwyCommonUtils.getResColor(R.color.skwy_c_ffbcb2),
            });
            binding.tvUpgradeDesc.postDelayed(() -> {
                showUpgradeDesc();
            }, 1500);
        }
    }

    /**
     * Passes override false, so a missing animation file is downloaded first.
     */
    public final void playUpgrade(LevelChangeMessage item) {
        playUpgradeAnim(item, false);
    }

    /**
     * Follows the same steps as the charm upgrade, using the wealth icon and the wealth banner
     * background.
     */
    public final void playWealthUpgrade(LevelChangeMessage item) {
        AppLogger.log(TAG, "开始动画：财富升级动画");
        WealthLevelInfo nobleLevelInfo = LevelManager.getInstance().getWealthLevel(item.level);

        if (TextUtils.isEmpty(nobleLevelInfo.getWealthIcon())) {
            isPlaying = false;
            playNext();
            return;
        }

        SpannableStringBuilder levelDesc = new SpannableStringBuilder();
        levelDesc.append("财富等级提升到 ");
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(SkwyCommonUtils.getResColor(R.color.skwy_c_ffffff));
        levelDesc.setSpan(colorSpan, 0, levelDesc.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        int start = levelDesc.length();
        String level = String.format(SkwyCommonUtils.getResString(R.string.skwy_level_d), item.level);
        levelDesc.append(level);
        ForegroundColorSpan levelColorSpan = new ForegroundColorSpan(SkwyCommonUtils.getResColor(R.color.skwy_c_room_text));
        levelDesc.setSpan(levelColorSpan, start, levelDesc.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        showWealthCharmUpgrade(R.mipmap.bg_wealth_upgrade, item.user, levelDesc, nobleLevelInfo.getWealthIcon());
    }

    /**
     * Returns without effect while an item plays or the queue is empty; otherwise it starts
     * exactly one message.
     */
    public final void playNext() {
        if (isPlaying) {
            AppLogger.log(TAG, "队列忙碌");
            return;
        }
        if (messageQueue.size() == 0) {
            AppLogger.log(TAG, "队列中无内容");
            return;
        }

        // The flag is set before dispatch, so an enqueue made while the message is being set up
        // waits its turn.
        isPlaying = true;
        LevelChangeMessage item = messageQueue.remove(0);
        // levelType 1 is wealth and 2 is charm; for 3, state 1 selects the noble upgrade and state
        // 0 selects protect.
        switch (item.levelType) {
            case 1:
                playWealthUpgrade(item);
                break;
            case 2:
                playCharmUpgrade(item);
                break;
            case 3:
                if (item.state == 1) {
                    //升级
                    playUpgrade(item);
                } else if (item.state == 0) {
                    //保级
                    playProtect(item);
                }
                break;
            // An unknown type is dropped by recursing into playNext. Each such message in a row
            // adds one stack frame until a known message or an empty queue stops it.
            default:
                isPlaying = false;
                playNext();
                break;
        }

    }

}
