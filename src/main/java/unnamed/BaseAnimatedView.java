/*
 * Shows a binding's root view as an overlay on the activity window, with optional enter and exit
 * animations, and ties it to the activity lifecycle. show() registers the instance with
 * SelectionToggle when shouldRegister() is true, then calls attachView(). destroy() unregisters it
 * and calls detachView(). When the activity is an AppCompatActivity, attach and detach add and
 * remove this object as a lifecycle observer, so onResume and onPause overrides get events in
 * between.
 */
package unnamed;
import androidx.lifecycle.LifecycleObserver;

import android.app.Activity;
import android.view.View;
import android.view.ViewParent;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

public abstract class BaseAnimatedView<T extends BindingHolder> implements LifecycleObserver {
    public Activity activity;

    public BaseAnimatedView(Activity act){
        this.activity = act;
    }


    /**
     * The root is added straight to the decor view, which is cast to FrameLayout. An enter
     * resource id of zero or less means no animation. The lifecycle observer is registered even
     * when the activity is not alive or the binding is null.
     */
    public final void attachView (){
        T binding = getBinding();
        if (isActivityAlive() && binding != null) {
            View root = binding.getRoot();
            ((FrameLayout)activity.getWindow().getDecorView()).addView(root);
            if(getEnterAnimRes() > 0){
               root.startAnimation(AnimationUtils.loadAnimation(activity,getEnterAnimRes()));
            }
        }

       if (activity!=null&& activity instanceof AppCompatActivity){
           ((AppCompatActivity) activity).getLifecycle().addObserver(this);
       }

    }

    /**
     * When the exit resource id is positive, the root stays in its parent until the exit animation
     * ends and is removed in onAnimationEnd; otherwise it is removed at once. A root with no
     * parent, such as one never attached, is left alone, but the observer is still removed.
     */
    public final void detachView(){
       T binding = getBinding();
       if (binding != null){
           View root = binding.getRoot();
           final ViewParent parent = root.getParent();
           if (parent !=null){
               final FrameLayout frameLayout = (FrameLayout)parent;

               if(getExitAnimRes() > 0){
                   Animation exitAnimation = AnimationUtils.loadAnimation(activity, getExitAnimRes());
                   exitAnimation.setAnimationListener(new Animation.AnimationListener() {
                       @Override
                       public void onAnimationStart(Animation animation) {

                       }

                       @Override
                       public void onAnimationEnd(Animation animation) {
                           frameLayout.removeView(root);
                       }

                       @Override
                       public void onAnimationRepeat(Animation animation) {

                       }
                   });
                   root.startAnimation(exitAnimation);
               } else {
                   frameLayout.removeView(root);
               }
           }

       }

        if (activity!=null&& activity instanceof AppCompatActivity){
            ((AppCompatActivity) activity).getLifecycle().removeObserver(this);
        }
    }


    public void destroy() {
        SelectionToggle.removeIfPresent(this);
        detachView();
    }

    public final boolean isActivityAlive(){
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }

    public void show() {
        if (shouldRegister()){
            SelectionToggle.addIfMissing(this);
        }
        attachView();
    }
    public abstract int getEnterAnimRes();
    public abstract int getExitAnimRes();
    public abstract T getBinding();
    public abstract boolean isCancelable();

    public abstract boolean shouldRegister();

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
    }
}
