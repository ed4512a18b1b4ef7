/*
 * Runs one ValueAnimator per view state: addAnimator registers state specs in order, and
 * updateState picks the first spec matching the current view state, cancelling the old animator
 * and starting the new one when the match changes. runningAnimator tracks the animator in flight
 * and is cleared by cancel, end or the animator's own finish.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.util.StateSet;

import java.util.ArrayList;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class StateAnimatorController {
    public final ArrayList<StateTuple> tuples = new ArrayList<>();
    @Nullable
    public StateTuple currentTuple = null;
    @Nullable
    public ValueAnimator runningAnimator = null;
    public final Animator.AnimatorListener animatorListener = new AnimatorListenerAdapter() {
        public void onAnimationEnd(Animator animator) {
            // Clears the field only if it still holds this animator, so a late end from a replaced
            // animator cannot wipe out a newer one.
            if (StateAnimatorController.this.runningAnimator == animator) {
                StateAnimatorController.this.runningAnimator = null;
            }
        }
    };

    public void addAnimator(int[] stateSpec, ValueAnimator animator) {
        StateTuple tuple = new StateTuple(stateSpec, animator);
        animator.addListener(this.animatorListener);
        this.tuples.add(tuple);
    }

    public final void cancelRunningAnimator() {
        if (this.runningAnimator != null) {
            this.runningAnimator.cancel();
            this.runningAnimator = null;
        }
    }

    public void endRunningAnimator() {
        if (this.runningAnimator != null) {
            this.runningAnimator.end();
            this.runningAnimator = null;
        }
    }

    public void updateState(int[] viewState) {
        StateTuple matchedTuple = null;
        // Tuples are tried in insertion order and the first match wins, so more specific specs
        // should be added before broader ones.
        for (int i = 0; i < this.tuples.size(); i++) {
            StateTuple tuple = this.tuples.get(i);
            if (StateSet.stateSetMatches(tuple.stateSpec, viewState)) {
                matchedTuple = tuple;
                break;
            }
        }
        // The same match as before does nothing, so repeated calls with an unchanged state do not
        // restart the animation; if nothing matches, the old animator is cancelled and none
        // starts.
        if (matchedTuple != this.currentTuple) {
            if (this.currentTuple != null) {
                cancelRunningAnimator();
            }
            this.currentTuple = matchedTuple;
            if (matchedTuple != null) {
                startAnimator(matchedTuple);
            }
        }
    }

    public final void startAnimator(@NonNull StateTuple tuple) {
        this.runningAnimator = tuple.animator;
        this.runningAnimator.start();
    }

    public static class StateTuple {
        public final ValueAnimator animator;
        public final int[] stateSpec;

        public StateTuple(int[] stateSpec, ValueAnimator animator) {
            this.stateSpec = stateSpec;
            this.animator = animator;
        }
    }
}
