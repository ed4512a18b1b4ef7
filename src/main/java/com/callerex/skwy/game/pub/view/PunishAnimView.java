/*
 * Plays the end-of-round punishment sequence. setData hides the result views and fills in the
 * player's name and avatar, and setDuration fixes the two timers. playResultPag then loads one of
 * two PAG files into pagView and, after pagDurationMs, runs showSuccess or showFailed. Each of
 * those moves the user info panel onto the win image, fades in the title after TITLE_DELAY_MS, and
 * calls PunishAnimCallback.onFinished after resultDelayMs. All timers are posted on
 * ivShootWinAnim, so every step runs on the UI thread and reads the current success flag when it
 * fires.
 */
package com.callerex.skwy.game.pub.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.transition.AutoTransition;
import androidx.transition.Transition;
import androidx.transition.TransitionManager;
import androidx.transition.TransitionSet;

import com.callerex.skwy.R;
import com.callerex.skwy.login.bean.UserInfo;

import hwc.app.build.databinding.ViewGamePunishAnimBinding;

import org.libpag.PAGFile;
import org.libpag.PAGView;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.GlideImageUtils;
import unnamed.HostUrlManager;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import unnamed.PagLoader;
import unnamed.PagPlayer;
import unnamed.AppLogger;
import unnamed.SoundPlayer;
import unnamed.UnitObject;

public final class PunishAnimView extends FrameLayout implements android.view.View.OnClickListener {
   /**
    * The fade length and the delay before the result title, used by the fade and title timers
    * below.
    */
   public static final long FADE_DURATION_MS = 200L;
   public static final long TITLE_DELAY_MS = 500L;
   @NotNull
   public static final PunishAnimView.Companion Companion = new PunishAnimView.Companion((DefaultConstructorMarker)null);
   /**
    * Delay from playResultPag to the result step. setDuration makes it 6000 when given null or
    * zero; until setDuration runs it is 0, so the result step is posted with no delay.
    */
   public long pagDurationMs;
   /**
    * Counted from when showSuccess or showFailed runs, so onFinished fires pagDurationMs +
    * resultDelayMs after playResultPag; with both fallbacks that is 6000 + 2500 = 8500 ms.
    */
   public long resultDelayMs;
   /**
    * Assigned once in init. Each read below repeats a lateinit-style check that throws if it is
    * still null, so the null assignment after each throw is never reached.
    */
   public ViewGamePunishAnimBinding binding;
   // When true, the "bad" animation and the failed title are shown
   public boolean success;
   /**
    * Optional; without it the sequence still runs but nothing is notified at the end, and setting
    * it again replaces the previous one.
    */
   @Nullable
   public PunishAnimView.PunishAnimCallback animatorCallback;

   public PunishAnimView(@NotNull Context context) {
      super(context);
      Intrinsics.checkNotNullParameter(context, "context");
      this.init(context, (AttributeSet)null);
   }

   public PunishAnimView(@NotNull Context context, @Nullable AttributeSet attrs) {
      super(context, attrs);
      Intrinsics.checkNotNullParameter(context, "context");
      this.init(context, attrs);
   }

   public PunishAnimView(@NotNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      Intrinsics.checkNotNullParameter(context, "context");
      this.init(context, attrs);
   }

   /**
    * Inflates the layout straight into this FrameLayout. Giving the root a click listener makes it
    * clickable, so taps on the overlay are consumed instead of reaching views underneath, even
    * though onClick does nothing.
    */
   public final void init(Context context, AttributeSet attrs) {
      ViewGamePunishAnimBinding current = ViewGamePunishAnimBinding.inflate(LayoutInflater.from(context), (ViewGroup)this, true);
      Intrinsics.checkNotNullExpressionValue(current, "inflate(...)");
      this.binding = current;
      current = this.binding;
      ViewGamePunishAnimBinding viewBinding;
      if (current == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         viewBinding = null;
      } else {
         viewBinding = current;
      }

      PAGView pagView = viewBinding.pagView;
      Intrinsics.checkNotNullExpressionValue(pagView, "pagView");
      PagPlayer.applyScaleAndLoopView(pagView, 1);
      current = this.binding;
      if (current == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         viewBinding = null;
      } else {
         viewBinding = current;
      }

      View root = viewBinding.getRoot();
      Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
      root.setOnClickListener((android.view.View.OnClickListener)this);
   }

   public void onClick(@Nullable View v) {
   }

   public final void setAnimatorCallback(@NotNull PunishAnimView.PunishAnimCallback callback) {
      Intrinsics.checkNotNullParameter(callback, "callback");
      this.animatorCallback = callback;
   }

   /**
    * Null and zero both count as unset, and each value falls back on its own: pagMs to 6000,
    * resultMs to 2500. For example, setDuration(3000L, null) gives 3000 and 2500, while
    * setDuration(0L, 4000L) gives 6000 and 4000. The resultMs fallback appears twice because the
    * pagMs branch returns early.
    */
   public final void setDuration(@Nullable Long pagMs, @Nullable Long resultMs) {
      long duration;
      if (pagMs != null) {
         long value = pagMs.longValue();
         if (value != 0L) {
            duration = value;
            this.pagDurationMs = duration;
            if (resultMs != null) {
               value = resultMs.longValue();
               if (value != 0L) {
                  duration = value;
                  this.resultDelayMs = duration;
                  return;
               }
            }

            duration = 2500L;
            this.resultDelayMs = duration;
            return;
         }
      }

      duration = 6000L;
      this.pagDurationMs = duration;
      if (resultMs != null) {
         duration = resultMs.longValue();
         if (duration != 0L) {
            this.resultDelayMs = duration;
            return;
         }
      }

      duration = 2500L;
      this.resultDelayMs = duration;
   }

   /**
    * hideResult only changes visibility, so timers posted by an earlier playResultPag still fire
    * after this call. A null info clears the name and passes a null head picture on to the URL
    * helper.
    */
   public final void setData(@Nullable UserInfo info, boolean success) {
      this.hideResult();
      // Read again by the PAG-load lambda, the result timer and playHitOrMiss, so a later setData
      // changes what those pending steps do.
      this.success = success;
      ViewGamePunishAnimBinding viewBinding = this.binding;
      if (viewBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         viewBinding = null;
      }

      viewBinding.tvUserName.setText(info != null ? info.getNickName() : null);
      viewBinding = this.binding;
      if (viewBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         viewBinding = null;
      }

      String headPic = info != null ? info.getHeadPic() : null;
      GlideImageUtils.loadUrlImageAuto(viewBinding.ivUserPic, HostUrlManager.compressImage2(headPic), R.mipmap.ic_pic_default_oval);
   }

   /**
    * The file is chosen by success: true loads the bad result, false the good one. Loading is
    * asynchronous, so playback and the sound start only once the file is ready, while the result
    * timer below starts at once. A slow load therefore cuts into the time the animation is shown
    * before the result step.
    */
   public final void playResultPag() {
      ViewGamePunishAnimBinding viewBinding;
      if (this.success) {
         viewBinding = this.binding;
         if (viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            viewBinding = null;
         }

         PAGView pagView = viewBinding.pagView;
         Intrinsics.checkNotNullExpressionValue(pagView, "pagView");
         PagLoader.INSTANCE.loadViewAsync(pagView, "assets://game/shoot_result_bad.pag", (PAGFile pagFile) -> {
            ViewGamePunishAnimBinding loadedBinding = this.binding;
            if (loadedBinding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               loadedBinding = null;
            }

            PagPlayer.playSafelyView(loadedBinding.pagView);
            // Uses success as it is when loading finishes, not as it was when playResultPag was
            // called.
            SoundPlayer.instance.playHitOrMiss(this.success);
            return kotlin.Unit.INSTANCE;
         });
      } else {
         viewBinding = this.binding;
         if (viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            viewBinding = null;
         }

         PAGView pagView = viewBinding.pagView;
         Intrinsics.checkNotNullExpressionValue(pagView, "pagView");
         PagLoader.INSTANCE.loadViewAsync(pagView, "assets://game/shoot_result_good.pag", (PAGFile pagFile) -> {
            ViewGamePunishAnimBinding loadedBinding = this.binding;
            if (loadedBinding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               loadedBinding = null;
            }

            PagPlayer.playSafelyView(loadedBinding.pagView);
            SoundPlayer.instance.playHitOrMiss(this.success);
            return kotlin.Unit.INSTANCE;
         });
      }

      viewBinding = this.binding;
      if (viewBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         viewBinding = null;
      }

      // Chooses the step when the timer fires: true runs showFailed and false runs showSuccess.
      viewBinding.ivShootWinAnim.postDelayed(new Runnable() {
         public final void run() {
            if (PunishAnimView.this.success) {
               PunishAnimView.this.showFailed();
            } else {
               PunishAnimView.this.showSuccess();
            }
         }
      }, this.pagDurationMs);
   }

   /**
    * Both timers start together, so if resultDelayMs is under 500 ms, finishAnimation fires before
    * the win image and title fade in.
    */
   public final void showSuccess() {
      AppLogger.log("psuhAnim_", "幸运动画开始");
      ViewGamePunishAnimBinding viewBinding = this.binding;
      if (viewBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         viewBinding = null;
      }

      viewBinding.ivShootResultTitle.setImageResource(R.mipmap.ic_shoot_title_success);
      this.adjustUserInfoLayout();
      viewBinding = this.binding;
      if (viewBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         viewBinding = null;
      }

      viewBinding.ivShootWinAnim.postDelayed(new Runnable() {
         public final void run() {
            PunishAnimView.this.showWinResult();
         }
      }, TITLE_DELAY_MS);
      viewBinding = this.binding;
      if (viewBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         viewBinding = null;
      }

      viewBinding.ivShootWinAnim.postDelayed(new Runnable() {
         public final void run() {
            PunishAnimView.this.finishAnimation();
         }
      }, this.resultDelayMs);
   }

   /**
    * Uses the same timing as showSuccess, but only the title fades in. The win image stays
    * INVISIBLE and still acts as the layout anchor. The end step goes through invokeCallback,
    * which reports completion without logging.
    */
   public final void showFailed() {
      ViewGamePunishAnimBinding viewBinding = this.binding;
      if (viewBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         viewBinding = null;
      }

      viewBinding.ivShootResultTitle.setImageResource(R.mipmap.ic_shoot_title_failed);
      this.adjustUserInfoLayout();
      viewBinding = this.binding;
      if (viewBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         viewBinding = null;
      }

      viewBinding.ivShootWinAnim.postDelayed(new Runnable() {
         public final void run() {
            PunishAnimView.this.showResultTitle();
         }
      }, TITLE_DELAY_MS);
      viewBinding = this.binding;
      if (viewBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         viewBinding = null;
      }

      viewBinding.ivShootWinAnim.postDelayed(new Runnable() {
         public final void run() {
            PunishAnimView.this.invokeCallback();
         }
      }, this.resultDelayMs);
   }

   private final void showWinResult() {
      ViewGamePunishAnimBinding viewBinding = this.binding;
      if (viewBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         viewBinding = null;
      }

      viewBinding.ivShootWinAnim.setVisibility(View.VISIBLE);
      viewBinding = this.binding;
      if (viewBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         viewBinding = null;
      }

      ViewPropertyAnimator animator = viewBinding.ivShootWinAnim.animate();
      Intrinsics.checkNotNullExpressionValue(animator, "animate(...)");
      // The alpha(1) call that follows replaces this alphaBy(0) on the same property. The net
      // effect is a fade from the current alpha to full opacity over FADE_DURATION_MS.
      ViewPropertyAnimator alphaAnimator = animator.alphaBy(0.0F);
      Intrinsics.checkNotNullExpressionValue(alphaAnimator, "alphaBy(...)");
      alphaAnimator = alphaAnimator.alpha(1.0F);
      Intrinsics.checkNotNullExpressionValue(alphaAnimator, "alpha(...)");
      ViewPropertyAnimator timedAnimator = alphaAnimator.setDuration(FADE_DURATION_MS);
      Intrinsics.checkNotNullExpressionValue(timedAnimator, "setDuration(...)");
      timedAnimator.start();
      viewBinding = this.binding;
      if (viewBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         viewBinding = null;
      }

      viewBinding.ivShootResultTitle.setVisibility(View.VISIBLE);
      viewBinding = this.binding;
      if (viewBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         viewBinding = null;
      }

      animator = viewBinding.ivShootResultTitle.animate();
      Intrinsics.checkNotNullExpressionValue(animator, "animate(...)");
      alphaAnimator = animator.alphaBy(0.0F);
      Intrinsics.checkNotNullExpressionValue(alphaAnimator, "alphaBy(...)");
      alphaAnimator = alphaAnimator.alpha(1.0F);
      Intrinsics.checkNotNullExpressionValue(alphaAnimator, "alpha(...)");
      timedAnimator = alphaAnimator.setDuration(FADE_DURATION_MS);
      Intrinsics.checkNotNullExpressionValue(timedAnimator, "setDuration(...)");
      timedAnimator.start();
   }

   /**
    * Uses the same chained alpha calls as showWinResult, applied to the title alone.
    */
   private final void showResultTitle() {
      ViewGamePunishAnimBinding viewBinding = this.binding;
      if (viewBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         viewBinding = null;
      }

      viewBinding.ivShootResultTitle.setVisibility(View.VISIBLE);
      viewBinding = this.binding;
      if (viewBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         viewBinding = null;
      }

      ViewPropertyAnimator animator = viewBinding.ivShootResultTitle.animate();
      Intrinsics.checkNotNullExpressionValue(animator, "animate(...)");
      ViewPropertyAnimator alphaAnimator = animator.alphaBy(0.0F);
      Intrinsics.checkNotNullExpressionValue(alphaAnimator, "alphaBy(...)");
      alphaAnimator = alphaAnimator.alpha(1.0F);
      Intrinsics.checkNotNullExpressionValue(alphaAnimator, "alpha(...)");
      ViewPropertyAnimator timedAnimator = alphaAnimator.setDuration(FADE_DURATION_MS);
      Intrinsics.checkNotNullExpressionValue(timedAnimator, "setDuration(...)");
      timedAnimator.start();
   }

   /**
    * A null callback is skipped; finishAnimation reports completion in the same way for the
    * success path.
    */
   private final void invokeCallback() {
      if (this.animatorCallback != null) {
         PunishAnimView.PunishAnimCallback callback = this.animatorCallback;
         Intrinsics.checkNotNull(callback);
         callback.onFinished();
      }

   }

   private final void finishAnimation() {
      AppLogger.log("psuhAnim_", "幸运动画开始结束");
      if (this.animatorCallback != null) {
         PunishAnimView.PunishAnimCallback callback = this.animatorCallback;
         Intrinsics.checkNotNull(callback);
         callback.onFinished();
      }

   }

   /**
    * The 500 ms AutoTransition must begin before llUserInfo's params change, or it has no starting
    * state to animate from. The new params are wrap_content and tie all four edges to
    * iv_shoot_win_anim, which centres the panel on that image. Because they are freshly built,
    * they carry none of the margins or constraints the panel had before.
    */
   public final void adjustUserInfoLayout() {
      TransitionSet transitionSet = new AutoTransition();
      transitionSet.setDuration(500L);
      ViewGamePunishAnimBinding current = this.binding;
      ViewGamePunishAnimBinding viewBinding;
      ViewGroup root;
      if (current == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         viewBinding = null;
      } else {
         viewBinding = current;
      }

      root = viewBinding.getRoot();
      Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
      Transition transition = (Transition)transitionSet;
      TransitionManager.beginDelayedTransition((ViewGroup)root, transition);
      ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
      layoutParams.topToTop = R.id.iv_shoot_win_anim;
      layoutParams.bottomToBottom = R.id.iv_shoot_win_anim;
      layoutParams.startToStart = R.id.iv_shoot_win_anim;
      layoutParams.endToEnd = R.id.iv_shoot_win_anim;
      current = this.binding;
      if (current == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         viewBinding = null;
      } else {
         viewBinding = current;
      }

      View userInfo = viewBinding.llUserInfo;
      Intrinsics.checkNotNullExpressionValue(userInfo, "llUserInfo");
      userInfo.setLayoutParams((android.view.ViewGroup.LayoutParams)layoutParams);
      current = this.binding;
      if (current == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         viewBinding = null;
      } else {
         viewBinding = current;
      }

      userInfo = viewBinding.llUserInfo;
      Intrinsics.checkNotNullExpressionValue(userInfo, "llUserInfo");
      userInfo.requestLayout();
   }

   /**
    * Uses INVISIBLE rather than GONE, so both views keep their size and ivShootWinAnim can still
    * anchor the user info. Alpha values and posted timers are left unchanged.
    */
   public final void hideResult() {
      ViewGamePunishAnimBinding viewBinding = this.binding;
      if (viewBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         viewBinding = null;
      }

      viewBinding.ivShootWinAnim.setVisibility(View.INVISIBLE);
      viewBinding = this.binding;
      if (viewBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         viewBinding = null;
      }

      viewBinding.ivShootResultTitle.setVisibility(View.INVISIBLE);
   }

   public static final class Companion {
      public Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }

   /**
    * Called on the UI thread once per result sequence, resultDelayMs after the result step.
    */
   public interface PunishAnimCallback {
      void onFinished();
   }
}
