/*
 * Builds the appear and disappear animators of a platform Visibility transition from one required
 * provider, one optional provider and any number of extra providers. onAppear and onDisappear both
 * call createAnimator. It asks each provider in turn for an animator, sets this transition's
 * duration and interpolator from theme attributes chosen by the overridable hooks, and merges the
 * results into one AnimatorSet. The secondary provider and the extra list can change between
 * transitions, and each run reads them afresh.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.TimeInterpolator;
import android.content.Context;
import android.os.Build;
import android.transition.TransitionValues;
import android.transition.Visibility;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import java.util.ArrayList;
import java.util.List;
import com.google.android.material.transition.platform.VisibilityAnimatorProvider;
import com.google.android.material.animation.AnimationUtils;

@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
public abstract class AnimatingVisibility<P extends VisibilityAnimatorProvider> extends Visibility {
    public final P primary;
    @Nullable
    public VisibilityAnimatorProvider secondary;
    /**
     * Read in insertion order on every createAnimator call, after the primary and secondary
     * providers.
     */
    public final List<VisibilityAnimatorProvider> extraAnimators = new ArrayList<>();


    public AnimatingVisibility(P primary, @Nullable VisibilityAnimatorProvider secondary) {
        super();
        this.primary = primary;
        this.secondary = secondary;
    }

    @NonNull
    public P getPrimary() {
        return primary;
    }


    public void addExtra(@NonNull VisibilityAnimatorProvider animator) {
        extraAnimators.add(animator);
    }


    public boolean removeExtra(@NonNull VisibilityAnimatorProvider animator) {
        return extraAnimators.remove(animator);
    }


    public void clearExtras() {
        extraAnimators.clear();
    }


    public void setSecondary(@Nullable VisibilityAnimatorProvider secondary) {
        this.secondary = secondary;
    }


    @Nullable
    public VisibilityAnimatorProvider getSecondary() {
        return secondary;
    }

    
    /**
     * Returns a theme attribute id, not milliseconds; the base class returns 0 for both
     * directions, and subclasses can override it per direction, as they can getStartDelay.
     */
    @AttrRes
    public int getDuration(boolean appearing) {
        return 0;
    }

    
    @AttrRes
    public int getStartDelay(boolean appearing) {
        return 0;
    }

    
    @NonNull
    public TimeInterpolator getInterpolator(boolean appearing) {
        return AnimationUtils.DEFAULT;
    }


    @Override
    public Animator onAppear(ViewGroup sceneRoot, View view, TransitionValues startValues, TransitionValues endValues) {
        return createAnimator(sceneRoot, view, true);
    }


    @Override
    public Animator onDisappear(ViewGroup sceneRoot, View view, TransitionValues startValues, TransitionValues endValues) {
        return createAnimator(sceneRoot, view, false);
    }


    /**
     * Providers are asked in the order primary, secondary, then extras, so a null secondary or a
     * provider returning null just leaves a shorter list. Timings are set on the transition
     * itself, not on the returned set, before AnimatorUtils combines the list into the set.
     */
    public final Animator createAnimator(@NonNull ViewGroup sceneRoot, @NonNull View view, boolean appearing) {
        AnimatorSet animator = new AnimatorSet();
        ArrayList<Animator> animators = new ArrayList<>();
        addAnimator(animators, primary, sceneRoot, view, appearing);
        addAnimator(animators, secondary, sceneRoot, view, appearing);
        for (VisibilityAnimatorProvider extra : extraAnimators) {
            addAnimator(animators, extra, sceneRoot, view, appearing);
        }
        Context context = sceneRoot.getContext();
        applyTimings(context, appearing);
        AnimatorUtils.playTogetherWithPadding(animator, animators);
        return animator;
    }


    public final void applyTimings(@NonNull Context context, boolean appearing) {
        TransitionUtils.applyDurationFromTheme(this, context, getDuration(appearing));
        // The attribute id from the start delay hook is passed to the same TransitionUtils call as
        // the interpolator.
        TransitionUtils.applyInterpolatorFromTheme(this, context, getStartDelay(appearing), getInterpolator(appearing));
    }


    /**
     * Static, so it touches no instance state; it skips a null provider and drops a null animator
     * instead of adding it to the list.
     */
    public static void addAnimator(List<Animator> animators, @Nullable VisibilityAnimatorProvider source, ViewGroup viewGroup, View view, boolean appearing) {
        if (source == null) {
            return;
        }
        Animator animator = appearing ? source.onAppear(viewGroup, view) : source.onDisappear(viewGroup, view);
        if (animator != null) {
            animators.add(animator);
        }
    }
}
