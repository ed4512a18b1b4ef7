/*
 * Plays a round-intro overlay showing whose turn it is. setUserData stores the hold time and fills
 * in the formatted name line and avatar. playStartAnim then resets three views to transparent and
 * starts four GameAnim animators together. Only the last of those reports completion through
 * RoundStartCallback. durationMs stays 0 until setUserData runs, so setUserData should be called
 * first.
 */
package com.callerex.skwy.game.pub.view;

import android.animation.Animator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.callerex.skwy.R;

import hwc.app.build.databinding.ViewGameRoundStartBinding;

import java.util.Arrays;

import unnamed.GameAnim;
import unnamed.GlideImageUtils;
import unnamed.HostUrlManager;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import unnamed.SkwyCommonUtils;
import kotlin.jvm.internal.StringCompanionObject;

public final class RoundStartView extends FrameLayout {
   /**
    * Set in init; each read below throws through the lateinit-style check if it is still null, so
    * the following null assignment is never reached.
    */
   public ViewGameRoundStartBinding binding;
   @Nullable
   public RoundStartView.RoundStartCallback animatorCallback;
   /**
    * Passed to both the fade-out and the split-out animators; it is 2000 when setUserData receives
    * null.
    */
   public long durationMs;

   public RoundStartView(@NotNull Context context) {
      super(context);
      Intrinsics.checkNotNullParameter(context, "context");
      this.init(context, (AttributeSet)null);
   }

   public RoundStartView(@NotNull Context context, @Nullable AttributeSet attrs) {
      super(context, attrs);
      Intrinsics.checkNotNullParameter(context, "context");
      this.init(context, attrs);
   }

   public RoundStartView(@NotNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      Intrinsics.checkNotNullParameter(context, "context");
      this.init(context, attrs);
   }

   public final void init(Context context, AttributeSet attrs) {
      this.binding = ViewGameRoundStartBinding.inflate(LayoutInflater.from(context), (ViewGroup)this, true);
   }

   public final void setAnimatorCallback(@NotNull RoundStartView.RoundStartCallback callback) {
      Intrinsics.checkNotNullParameter(callback, "callback");
      this.animatorCallback = callback;
   }

   /**
    * Setting the name, round image and avatar to alpha 0 first means every replay starts from
    * transparent, whatever an earlier run left behind. All four animators are started back to back
    * in this one call. Any ordering between merge, fade-in, fade-out and split therefore comes
    * from durationMs and GameAnim itself.
    */
   public final void playStartAnim() {
      ViewGameRoundStartBinding viewBinding = this.binding;
      if (viewBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         viewBinding = null;
      }

      viewBinding.tvUserName.setAlpha(0.0F);
      viewBinding = this.binding;
      if (viewBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         viewBinding = null;
      }

      viewBinding.ivRoundStart.setAlpha(0.0F);
      viewBinding = this.binding;
      if (viewBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         viewBinding = null;
      }

      viewBinding.ivUserPic.setAlpha(0.0F);
      GameAnim gameAnim = GameAnim.INSTANCE;
      viewBinding = this.binding;
      if (viewBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         viewBinding = null;
      }

      ImageView ivBottom = viewBinding.ivBottom;
      Intrinsics.checkNotNullExpressionValue(ivBottom, "ivBottom");
      viewBinding = this.binding;
      if (viewBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         viewBinding = null;
      }

      ImageView ivTop = viewBinding.ivTop;
      Intrinsics.checkNotNullExpressionValue(ivTop, "ivTop");
      gameAnim.mergeInAnim(ivBottom, ivTop).start();
      viewBinding = this.binding;
      if (viewBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         viewBinding = null;
      }

      TextView tvUserName = viewBinding.tvUserName;
      viewBinding = this.binding;
      if (viewBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         viewBinding = null;
      }

      ImageView ivRoundStart = viewBinding.ivRoundStart;
      viewBinding = this.binding;
      if (viewBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         viewBinding = null;
      }

      gameAnim.fadeInAnim(tvUserName, ivRoundStart, viewBinding.ivUserPic).start();
      long fadeOutDelay = this.durationMs;
      viewBinding = this.binding;
      if (viewBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         viewBinding = null;
      }

      tvUserName = viewBinding.tvUserName;
      viewBinding = this.binding;
      if (viewBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         viewBinding = null;
      }

      ivRoundStart = viewBinding.ivRoundStart;
      viewBinding = this.binding;
      if (viewBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         viewBinding = null;
      }

      gameAnim.fadeOutAnim(fadeOutDelay, tvUserName, ivRoundStart, viewBinding.ivUserPic).start();
      long separateDelay = this.durationMs;
      viewBinding = this.binding;
      if (viewBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         viewBinding = null;
      }

      ivBottom = viewBinding.ivBottom;
      Intrinsics.checkNotNullExpressionValue(ivBottom, "ivBottom");
      viewBinding = this.binding;
      if (viewBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         viewBinding = null;
      }

      ivTop = viewBinding.ivTop;
      Intrinsics.checkNotNullExpressionValue(ivTop, "ivTop");
      Animator animator = gameAnim.splitOutAnim(separateDelay, ivBottom, ivTop);
      // Only the split-out animator has a listener, so completion is tied to its end alone; the
      // other three animators are not waited on.
      animator.addListener((Animator.AnimatorListener)(new Animator.AnimatorListener() {
         public void onAnimationCancel(@NotNull Animator animation) {
            Intrinsics.checkNotNullParameter(animation, "animation");
         }

         // A null callback is skipped, and no other state is reset here.
         public void onAnimationEnd(@NotNull Animator animation) {
            Intrinsics.checkNotNullParameter(animation, "animation");
            if (RoundStartView.this.animatorCallback != null) {
               RoundStartView.RoundStartCallback callback = RoundStartView.this.animatorCallback;
               Intrinsics.checkNotNull(callback);
               callback.onFinished();
            }

         }

         public void onAnimationRepeat(@NotNull Animator animation) {
            Intrinsics.checkNotNullParameter(animation, "animation");
         }

         public void onAnimationStart(@NotNull Animator animation) {
            Intrinsics.checkNotNullParameter(animation, "animation");
         }
      }));
      animator.start();
   }

   /**
    * Only null falls back to 2000 ms; an explicit 0 is kept and passed on as is. A null userName
    * becomes an empty string, which fills the single slot in the skwy_start_throw_card template.
    * String.format throws if that template asks for more than the one argument supplied.
    */
   public final void setUserData(@Nullable Long duration, @Nullable String headPic, @Nullable String userName) {
      this.durationMs = duration != null ? duration : 2000L;
      ViewGameRoundStartBinding viewBinding = this.binding;
      if (viewBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         viewBinding = null;
      }

      TextView nameView = viewBinding.tvUserName;
      StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
      String template = SkwyCommonUtils.getResString(R.string.skwy_start_throw_card);
      Intrinsics.checkNotNullExpressionValue(template, "getString(...)");
      String text = userName;
      if (userName == null) {
         text = "";
      }

      text = String.format(template, Arrays.copyOf(new Object[]{text}, 1));
      Intrinsics.checkNotNullExpressionValue(text, "format(...)");
      nameView.setText((CharSequence)text);
      viewBinding = this.binding;
      if (viewBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         viewBinding = null;
      }

      GlideImageUtils.loadUrlImageAuto(viewBinding.ivUserPic, HostUrlManager.compressImage2(headPic), R.mipmap.ic_pic_default_oval);
   }

   /**
    * Called on the UI thread from the end listener of the split-out animator.
    */
   public interface RoundStartCallback {
      void onFinished();
   }
}
