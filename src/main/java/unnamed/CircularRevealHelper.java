/*
 * Plays a circular reveal or hide animation on a view, centred on a point loaded from the "config"
 * shared preferences. After the hide animation it finishes the hosting activity. The constructor
 * reads the stored position, offsets it by 40dp on each axis and makes the view visible.
 * startReveal grows a circle from radius zero and reports completion through RevealEndCallback.
 * hideWithReveal shrinks the circle to zero, then hides the view and finishes the activity with no
 * transition animation.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.animation.AccelerateInterpolator;

public class CircularRevealHelper {

    public final View view;
    public RevealEndCallback listener;
    public Activity activity;
    /**
     * Animation length in milliseconds for both directions. It is read each time an animator is
     * built, so a change affects only later animations.
     */
    public int duration = 500;

    /**
     * Centre of the circle in view pixels, shared by both animations.
     */
    public int lastX;
    public int lastY;

    public CircularRevealHelper(View view, Activity activity) {
        this.view = view;
        this.activity=activity;

        SharedPreferences sp = activity.getSharedPreferences("config", Context.MODE_PRIVATE);
        this.lastX = sp.getInt("audio_room_view_lastx", ScreenUtils.dp2px(0));
        this.lastY = sp.getInt("audio_room_view_lasty", ScreenUtils.dp2px(348));
        // Adds 40dp on each axis to the stored position. With nothing stored, the centre is
        // dp2px(0) plus dp2px(40) across and dp2px(348) plus dp2px(40) down.
        lastX = lastX + ScreenUtils.dp2px(40);
        lastY = lastY + ScreenUtils.dp2px(40);
        view.setVisibility(View.VISIBLE);
    }

    //视图的显示
    public void startReveal() {
        // The radius is 1.1 times the longer side; for example, a 1000 by 600 view gives 1100.0.
        // If the view has not been laid out yet, both sides are 0 and so is the radius.
        float finalRadius = (float) (Math.max(view.getWidth(), view.getHeight()) * 1.1);

        // If the animator cannot be created or started, the failure is logged and the callback
        // runs at once.
        try {
            Animator champAnimator = ViewAnimationUtils.createCircularReveal(view, lastX, lastY, 0.0f, finalRadius);
            champAnimator.setDuration(duration);
            champAnimator.setInterpolator(new AccelerateInterpolator());
            champAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    if(listener!=null){
                        listener.onRevealEnd();
                    }
                }
            });
            champAnimator.start();
        }catch (Throwable e){
            e.printStackTrace();
            if(listener!=null){
                listener.onRevealEnd();
            }
        }
        // Done after the try so the view is shown even when the animator could not be created.
        view.setVisibility(View.VISIBLE);

    }

    //视图的消失效果
    public void hideWithReveal(){
        try {

            // Computed inside the try here, unlike in startReveal, so a failure at this point also
            // reaches the fallback.
            float finalRadius = (float) (Math.max(view.getWidth(), view.getHeight()) * 1.1);
            Animator champAnimator = ViewAnimationUtils.createCircularReveal(view, lastX, lastY, finalRadius, 0.0f);
            champAnimator.setDuration(duration);
            champAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    // Hides the view, finishes the activity, then calls
                    // overridePendingTransition(0, 0) to suppress the window exit animation.
                    view.setVisibility(View.INVISIBLE);
                    activity.finish();
                    activity.overridePendingTransition(0, 0);
                }
            });
            champAnimator.start();
        } catch (Throwable throwable) {
            // The fallback repeats the end-of-animation steps so the activity still closes when
            // the animator fails. A failure in these steps is only printed, and the original error
            // is printed after them.
            try {
                view.setVisibility(View.INVISIBLE);
                activity.finish();
                activity.overridePendingTransition(0, 0);
            }catch (Throwable e){
                e.printStackTrace();
            }
            throwable.printStackTrace();
        }
    }

    /**
     * Must be set before startReveal's animation ends for the callback to fire. If it is null, the
     * reveal simply ends without a callback.
     */
    public void setListener(RevealEndCallback listener) {
        this.listener = listener;
    }

    public interface RevealEndCallback{
        void onRevealEnd();
    }

}
