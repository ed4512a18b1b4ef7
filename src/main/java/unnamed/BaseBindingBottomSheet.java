/*
 * A bottom sheet dialog base that inflates a view binding for its type argument, makes the
 * binding's root view its content, and slides that root view in on show and out on dismiss. The
 * constructor runs initViews last, after the content is set. Because that happens inside the
 * superclass constructor, field initializers in a subclass have not yet run when its initViews
 * executes.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.callerex.skwy.R;
import androidx.annotation.NonNull;

public abstract class BaseBindingBottomSheet<T extends BindingHolder> extends BottomSheetDialog {
    public T binding;

    public BaseBindingBottomSheet(@NonNull Context context) {
        super(context, R.style.Dialog);
        binding = ViewBindingUtils.inflate(this, LayoutInflater.from(context), null, false);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        setContentView(binding.getRoot());
        initViews();
    }


    @Override
    public void dismiss() {
        // createCloseAnimation is called twice, so each call loads a new Animation. The one with
        // the listener is the one that plays. The real dismiss waits for onAnimationEnd, so the
        // dialog stays open until the slide finishes.
        if (createCloseAnimation() != null) {
            Animation animation = createCloseAnimation();
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    BaseBindingBottomSheet.super.dismiss();
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            binding.getRoot().startAnimation(animation);
        } else {
            super.dismiss();
        }
    }

    /**
     * A subclass can override this to return null, and dismiss then closes at once with no
     * animation.
     */
    public Animation createCloseAnimation() {
        return AnimationUtils.loadAnimation(getContext(), R.anim.anim_slide_close_to_bottom);
    }

    public Animation createOpenAnimation() {
        return AnimationUtils.loadAnimation(getContext(), R.anim.anim_slide_open_from_bottom);
    }

    @Override
    public void show() {
        // Any exception from showing the dialog or starting the animation is caught and dropped,
        // so callers never see it.
        try {
            super.show();
            if (createOpenAnimation() != null) {
                binding.getRoot().startAnimation(createOpenAnimation());
            }
        } catch (Exception e) {
        }
    }

    public abstract void initViews();

}
