/*
 * Drives a floating timed-gift button from TimingGiftManager callbacks. onStateChanged switches
 * between a ready state with a count badge and breathing ring, a running countdown under a dark
 * mantle, and an idle dimmed state, while the combo timer's onTick2 writes the remaining seconds
 * onto the mantle. A click asks the manager to report rewards. onRewardChanged plays a PAG overlay
 * and flies the gift icon in a popup from this view toward the anchor view, then pulses the
 * anchor. The popup reads selfPosition and anchorPosition, so attachToAnchor must be called and
 * both posted measurements must have run before a reward arrives.
 */
package com.callerex.skwy.voiceroom.view;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.BounceInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.callerex.skwy.R;
import com.callerex.skwy.db.table.GoodsTable;
import com.callerex.skwy.voiceroom.bean.TimeConfigInfoBean;

import hwc.app.build.databinding.PopuTimingGiftBinding;
import hwc.app.build.databinding.TimingGiftViewBinding;

import java.util.ArrayList;
import java.util.List;

import unnamed.AnimatedPopupWindow;
import unnamed.GlideImageUtils;
import unnamed.GoodsManager;
import unnamed.HostUrlManager;
import unnamed.AppLogger;
import unnamed.PagPlayer;
import unnamed.ScreenUtils;
import unnamed.TimingGiftManager;
import unnamed.ViewExtraKt;

/**
 * 定时礼物倒计时
 */
public class TimingGiftView extends FrameLayout implements View.OnClickListener,
        TimingGiftManager.StateListener, CircleProgressView.TickListener {
    public static final String TAG = "TimingGiftView";

    public TimingGiftViewBinding binding;
    /**
     * View that the gift icon flies toward and that pulses once the flight ends; set by
     * attachToAnchor.
     */
    public View anchorView;
    /**
     * Screen coordinates of the anchor and of this view, filled in by posted measurements and
     * subtracted to get the flight distance.
     */
    public ScreenPoint anchorPosition;
    public ScreenPoint selfPosition;

    /**
     * Breathing effect on the ring, running from construction until the view is detached.
     */
    public ObjectAnimator alphaAnimator;

    public TimingGiftView(Context context) {
        this(context, null);
    }

    public TimingGiftView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TimingGiftView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // The whole view is the click target; onClick reports rewards.
        ViewExtraKt.setClickListener(this, this);
        binding = TimingGiftViewBinding.inflate(LayoutInflater.from(context), this, false);
        addView(binding.getRoot());

        // The manager drives this view through onStateChanged, onStopped, onRewardChanged and the
        // tick callback, until the view is detached.
        TimingGiftManager.getInstance().registerListener(this);
        //获取自己的位置
        post(() -> selfPosition = ScreenPoint.fromArray(computeScreenLocation(this)));
        // The combo timer calls back into onTick2 with the remaining time.
        binding.idCombo.setOnTimerCall(this);
        // Alpha keyframes 1, 0.5, 0, 0.5, 1 are spread evenly over 3000 ms, so the ring fades out
        // over 1.5 s and back in over 1.5 s, repeating until onDetachedFromWindow cancels it.
        alphaAnimator = ObjectAnimator.ofFloat(binding.cpBreathing, "alpha", 1f, 0.5f, 0f, 0.5f, 1f);
        alphaAnimator.setDuration(3000);
        alphaAnimator.setInterpolator(new LinearInterpolator());
        alphaAnimator.setRepeatCount(ValueAnimator.INFINITE);
        alphaAnimator.start();

    }

    public final int[] computeScreenLocation(View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        return location;
    }

    public void attachToAnchor(View anchor) {
        this.anchorView = anchor;
        // Measured in a post so the anchor's position is read after it has been laid out.
        anchor.post(() -> {
            int[] location = computeScreenLocation(anchor);
            anchorPosition = ScreenPoint.fromArray(location);
        });

    }

    @Override
    public void onClick(View view) {
        TimingGiftManager.getInstance().reportRewards();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (alphaAnimator != null) {
            alphaAnimator.cancel();
        }
        // Stops manager callbacks from reaching a view that is no longer shown.
        TimingGiftManager.getInstance().unregisterListener(this);
    }

    @Override
    public void onStopped() {

        binding.idCombo.resetTimer();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onStateChanged(TimingGiftManager.TimingGiftState state) {
        long countDown = state.getCountDown();
        long restTime = state.getRestTime();


        int availableNum = state.getAvailableNum();
        // Three display states: with rewards waiting, only the breathing ring shows. With none
        // waiting and the task running, the countdown shows under a dark mantle. Otherwise the
        // icon is dimmed to half opacity under a light mantle with its text cleared.
        if (state.getAvailableNum() > 0) {

            binding.idCombo.setVisibility(GONE);
            binding.vMantle.setVisibility(GONE);
            binding.cpBreathing.setVisibility(VISIBLE);
            binding.ivIcon.setAlpha(1f);
        } else {
            if (state.isTaskRunning()) {
                binding.vMantle.setVisibility(VISIBLE);
                binding.idCombo.setVisibility(VISIBLE);
                binding.cpBreathing.setVisibility(GONE);
                binding.vMantle.setBackground(getResources().getDrawable(R.drawable.bg_oval_66000000));
                binding.ivIcon.setAlpha(1f);
            } else {
                binding.idCombo.setVisibility(GONE);
                binding.vMantle.setVisibility(VISIBLE);
                binding.cpBreathing.setVisibility(GONE);
                binding.vMantle.setBackground(getResources().getDrawable(R.drawable.oval_white10));
                binding.ivIcon.setAlpha(0.5f);
                binding.vMantle.setText("");
            }
        }

        binding.idCombo.setCountDown((int) countDown);
        binding.idCombo.setRestTime((int) restTime);

        AppLogger.log(TAG, "restTime:" + restTime + "   countDown:" + countDown);

        // The red badge shows the waiting reward count and hides at zero.
        if (availableNum > 0) {
            binding.tvRedTiming.setText(availableNum + "");
            binding.tvRedTiming.setVisibility(VISIBLE);
        } else {
            binding.tvRedTiming.setVisibility(GONE);
        }
        try {
            TimeConfigInfoBean config = state.rootConfig;
            if (config != null) {
                // The icon comes from the goods entry for the configured goodsId at a compressed
                // size of 200; with no config or no entry, the current image stays.
                int goodsId = state.rootConfig.getGoodsId();
                GoodsTable data = GoodsManager.getInstance().getGoods(0, goodsId);
                if (data != null)
                    GlideImageUtils.loadImageAuto(binding.ivIcon, HostUrlManager.compressImage(data.getGoodsIoc(), 200));
            }
        } catch (Exception e) {

        }

    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onTick2(long restTime) {
        try {
            // Milliseconds become whole seconds by truncation: 4999 shows "4s", and anything under
            // 1000 clears the text.
            long s = restTime / 1000;
            if (s > 0) {
                binding.vMantle.setText(s + "s");
            } else {
                binding.vMantle.setText("");
            }
        } catch (Throwable e) {

        }
    }

    @Override
    public void onRewardChanged(TimingGiftManager.TimingGiftState state) {
        // Each reward change replays the click-annotation PAG asset and opens a new popup for the
        // flight.
        PagPlayer.applyScaleAndLoop(binding.pagAnimation, 1);
        PagPlayer.loadAssetToCache(binding.pagAnimation, "room/icon_click_annotation.pag");
        TimingGiftPopup giftPopup = new TimingGiftPopup(getContext());
        giftPopup.showGiftAnimation(state);
    }

    /**
     * Built from a getLocationOnScreen array, with index 0 as x and index 1 as y.
     */
    public static class ScreenPoint {
        public int posX;
        public int posY;

        public ScreenPoint(int[] viewPoint) {
            this.posX = viewPoint[0];
            this.posY = viewPoint[1];
        }

        public static ScreenPoint fromArray(int[] viewPoint) {
            return new ScreenPoint(viewPoint);
        }
    }

    public class TimingGiftPopup extends AnimatedPopupWindow<PopuTimingGiftBinding> {

        public TimingGiftPopup(Context context) {
            super(context, PopuTimingGiftBinding.inflate(LayoutInflater.from(context), null, false));
            // Neither focusable nor touchable, so the popup does not take focus or touches while
            // the icon flies.
            setFocusable(false);
            setTouchable(false);
        }

        @Override
        public void setAnimations(Animation in, Animation out) {
            super.setAnimations(in, out);
            // The window is dismissed once the entry animation ends.
            in.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    dismissWindow();
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
        }

        public final void showGiftAnimation(TimingGiftManager.TimingGiftState state) {
            // Stays empty when there is no config or no goods entry, or when the lookup throws.
            String loadUrl = "";
            if (state.rootConfig != null) {
                try {
                    int goodsId = state.rootConfig.getGoodsId();
                    GoodsTable data = GoodsManager.getInstance().getGoods(0, goodsId);
                    if (data != null)
                        loadUrl = HostUrlManager.compressImage(data.getGoodsIoc(), 200);
                } catch (Exception e) {

                }
            }

            View contentView = getContentView();
            ImageView ivIcon = contentView.findViewById(R.id.iv_icon);
            GlideImageUtils.loadImageAuto(ivIcon, loadUrl);
            setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);

            List<Animator> animators = new ArrayList<>();
            // Two full turns. Scale has four keyframes spread over three equal intervals, so the
            // icon stays full size for the first two thirds of the second and shrinks to 0.4 in
            // the last third.
            ObjectAnimator animator1 = ObjectAnimator.ofFloat(ivIcon, "rotation", 0, 720);
            ObjectAnimator animator2 = ObjectAnimator.ofFloat(ivIcon, "scaleX", 1f, 1f, 1f, 0.4f);
            ObjectAnimator animator3 = ObjectAnimator.ofFloat(ivIcon, "scaleY", 1f, 1f, 1f, 0.4f);
            animators.add(animator1);
            animators.add(animator2);
            animators.add(animator3);

            ScreenPoint selfPosition = TimingGiftView.this.selfPosition;

            // Moves sideways by the horizontal gap between the anchor and this view, less 10 px:
            // anchor x 900 and self x 600 give 290 px. Vertically it rises 40 dp and comes back.
            ObjectAnimator animator4 = ObjectAnimator.ofFloat(contentView, "translationX",
                    0, (anchorPosition.posX - selfPosition.posX - 10));
            ObjectAnimator animator5 = ObjectAnimator.ofFloat(contentView, "translationY",
                    0, -ScreenUtils.dp2px(40), 0);
            animators.add(animator4);
            animators.add(animator5);
            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.setInterpolator(new BounceInterpolator());
            animatorSet.playTogether(animators);
            animatorSet.setDuration(1000);
            // This replaces the bounce interpolator set above, so the set's children run linearly
            // over 1000 ms.
            animatorSet.setInterpolator(new LinearInterpolator());
            animatorSet.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // After the flight, the anchor grows to 1.2 and back over one second while the
                    // popup is dismissed.
                    List<Animator> animators = new ArrayList<>();
                    animators.add(ObjectAnimator.ofFloat(anchorView, "scaleY", 1f, 1.2f, 1f));
                    animators.add(ObjectAnimator.ofFloat(anchorView, "scaleX", 1f, 1.2f, 1f));

                    AnimatorSet set = new AnimatorSet();
                    set.setDuration(1000);
                    set.setInterpolator(new DecelerateInterpolator());
                    set.playTogether(animators);
                    set.start();
                    dismiss();
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
            animatorSet.start();

            // The animation is started before the popup is shown below this view's icon, lifted by
            // getContentHeight().
            showAsDropDown(binding.ivIcon, getWidth(), -getContentHeight());


        }
    }
}
