/*
 * A one-time guide dialog. Companion.showIfNeeded opens it only while the "noble_guide" preference
 * is false. onViewReady then sets that preference to true, sends clicks on the share text to
 * onClick, which dismisses the dialog, and starts an endless pulse on the heart image. The pulse
 * is tied to the heart view's window attachment, so it stops on detach and starts again on
 * reattach.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;

import com.callerex.skwy.R;

import hwc.app.build.databinding.DialogNobleGuideBinding;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.annotation.Nullable;

public final class NobleGuideDialog extends BaseBindingDialog<DialogNobleGuideBinding> implements View.OnClickListener {

    /**
     * Single shared instance; callers reach showIfNeeded through it.
     */
    @NotNull
    public static final Companion Companion = new Companion(null);

    public NobleGuideDialog(@NotNull Context context) {
        super(context, R.style.Dialog);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public void onClick(@Nullable View v) {
        // A null view leaves rId null, so the id check below is skipped and nothing happens.
        Integer rId = null;
        if (v != null) {
            rId = v.getId();
        }
        if (rId != null && rId == R.id.tv_share) {
            dismiss();
        }
    }

    @Nullable2
    @Override
    public Animation createEnterAnimation() {
        // No enter animation object is supplied to the base dialog.
        return null;
    }

    @Nullable2
    @Override
    public Animation createExitAnimation() {
        return null;
    }

    @NotNull
    @Override
    public DialogNobleGuideBinding inflateBinding(@NotNull LayoutInflater inflater, @NotNull ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
        // Passing false leaves the view unattached, so the base dialog decides where the root
        // goes.
        DialogNobleGuideBinding inflate = DialogNobleGuideBinding.inflate(inflater, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return inflate;
    }

    @Override
    public void onViewReady() {
        DialogNobleGuideBinding dialogNobleGuideBinding = dialogBinding;
        if (dialogNobleGuideBinding != null) {
            // The binding may still be null here; in that case no click listener is set and the
            // share text cannot dismiss the dialog.
            ViewExtraKt.setThrottledClickListener$default(dialogNobleGuideBinding.tvShare, this, 0L, 2, null);
        }
        // The flag is written as soon as the view is ready, not on dismiss, so closing the dialog
        // any other way still keeps it from showing again.
        SpHelper.putBoolean("noble_guide", true);
        startHeartAnimation();
    }

    private final void startHeartAnimation() {
        AnimatorSet animatorSet = new AnimatorSet();
        DialogNobleGuideBinding dialogNobleGuideBinding = dialogBinding;
        // Each axis goes 1.0 to 1.2 and back to 1.0 over 600 ms; a repeat count of -1 repeats it
        // without end. With a null binding the animators get a null target.
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(
                dialogNobleGuideBinding != null ? dialogNobleGuideBinding.ivShareHeart : null, "scaleX", 1.0f, 1.2f, 1.0f);
        DialogNobleGuideBinding dialogNobleGuideBinding2 = dialogBinding;
        ObjectAnimator objectAnimator2 = ObjectAnimator.ofFloat(
                dialogNobleGuideBinding2 != null ? dialogNobleGuideBinding2.ivShareHeart : null, "scaleY", 1.0f, 1.2f, 1.0f);
        objectAnimator.setDuration(600L);
        objectAnimator2.setDuration(600L);
        objectAnimator.setRepeatCount(-1);
        objectAnimator2.setRepeatCount(-1);
        // Set on the AnimatorSet, the interpolator is applied to both child animators.
        animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
        animatorSet.play(objectAnimator).with(objectAnimator2);
        animatorSet.start();
        View heartView = dialogNobleGuideBinding != null ? dialogNobleGuideBinding.ivShareHeart : null;
        if (heartView != null) {
            // The endless pulse runs only while the heart is attached to a window.
            heartView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View view) {
                    // The isStarted check keeps an animation that is already running from being
                    // started a second time.
                    if (!animatorSet.isStarted()) {
                        animatorSet.start();
                    }
                }

                @Override
                public void onViewDetachedFromWindow(View view) {
                    // Cancelling on detach stops the endlessly repeating pulse once the view
                    // leaves its window.
                    animatorSet.cancel();
                }
            });
        }
    }


    public static final class Companion {
        /**
         * Accepts the marker argument and hands off to the no-argument constructor.
         */
        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }

        public Companion() {
        }

        public final void showIfNeeded(@NotNull Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            // The default of false means the dialog shows on the first call, and on every later
            // call until onViewReady has stored true.
            if (!SpHelper.getBoolean("noble_guide", false)) {
                new NobleGuideDialog(context).show();
            }
        }
    }
}
