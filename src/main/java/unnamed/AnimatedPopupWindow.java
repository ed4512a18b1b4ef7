/*
 * Shows a binding holder's root view in a PopupWindow placed at an offset from an anchor view. The
 * content fades in on show and fades out before the window really closes. The constructor installs
 * and measures the content once and caches its natural size. Both fades default to 200 ms alpha
 * animations, and setAnimations can replace them. dismiss waits for the fade to end before the
 * platform dismissal, while dismissWindow closes at once.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.PopupWindow;

public class AnimatedPopupWindow<T extends BindingHolder> extends PopupWindow {

    public T binding;
    public Animation showAnimation;
    public Animation dismissAnimation;
    public Context context;

    public AnimatedPopupWindow(Context context, T binding) {
        super(context);

        // Must be set before setupContent, which reads the binding's root view.
        this.binding = binding;

        setupContent(context);


        showAnimation = new AlphaAnimation(0f, 1f);
        showAnimation.setDuration(200);
        dismissAnimation = new AlphaAnimation(1f, 0f);
        dismissAnimation.setDuration(200);
        this.context = context;
    }
    /**
     * Natural content size from the constructor's measure pass; it is not refreshed if the content
     * changes later.
     */
    public int width;
    public int height;

    @Override
    public void dismiss() {
        dismissAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The qualified super call reaches PopupWindow's own dismissal rather than this
                // override, which would only restart the fade.
                AnimatedPopupWindow.super.dismiss();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

        });

        binding.getRoot().startAnimation(dismissAnimation);
    }

    public void dismissWindow() {
        super.dismiss();
    }

    public Context getContext2() {
        return context;
    }

    public final void setupContent(Context context) {
        setContentView(binding.getRoot());
        // UNSPECIFIED in both directions lets the content report its full desired size with no
        // parent limit.
        binding.getRoot().measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);

        width = binding.getRoot().getMeasuredWidth();
        height = binding.getRoot().getMeasuredHeight();
        this.setFocusable(true);
        this.setTouchable(true);
        this.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Returning false lets every touch continue to normal dispatch.
                return false;
            }
        });
        this.setBackgroundDrawable(new BitmapDrawable());
    }

    public int getContentHeight() {
        return height;
    }
    public int getContentWidth() {
        return width;
    }
    public void setAnimations(Animation showAnimation, Animation dismissAnimation) {
        this.showAnimation = showAnimation;
        this.dismissAnimation = dismissAnimation;
    }

    public void showAnimated(View view, int x, int y) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        // Offsets are added to the anchor's screen position: an anchor at (100, 400) with x 10 and
        // y -50 puts the popup's top-left corner at (110, 350).
        showAtLocation(view, Gravity.NO_GRAVITY, location[0] + x, location[1] + y);
        binding.getRoot().startAnimation(showAnimation);
    }
}
