/*
 * Implements the fragment transition operations on platform Transition objects: merging, cloning,
 * wrapping in sets, editing targets, setting epicenters and attaching start and end listeners.
 * Target edits recurse through TransitionSet children, and addTargets and replaceTargets leave
 * alone any transition that already targets by id, name or type. setSharedElementTargets and
 * swapSharedElementTargets rewrite a set's own target list, then hand its children to addTargets
 * or replaceTargets. The schedule and end-listener methods only attach listeners, so they act only
 * on transition events that come after the call.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.graphics.Rect;
import android.transition.Transition;
import android.transition.TransitionManager;
import android.transition.TransitionSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.os.CancellationSignal;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;
import androidx.annotation.NonNull;
import org.jetbrains.annotations.Nullable;
import androidx.annotation.RequiresApi;
import androidx.fragment.app.FragmentTransitionImpl;

/**
 * Adapts the platform android.transition API to FragmentTransitionImpl. Transitions arrive as Object and
 * are cast to Transition, or to TransitionSet where a set is required.
 */
@RequiresApi(21)
public class AndroidTransitionImpl extends FragmentTransitionImpl {
    /**
     * Returns true when any of the id, name or type target lists is non-empty; View targets are
     * not checked. Callers treat true as "leave this transition's targets alone".
     */
    public static boolean hasNoTargets(Transition transition) {
        return !FragmentTransitionImpl.isNullOrEmpty(transition.getTargetIds()) || !FragmentTransitionImpl.isNullOrEmpty(transition.getTargetNames()) || !FragmentTransitionImpl.isNullOrEmpty(transition.getTargetTypes());
    }

    @Override
    public void addTarget(@NonNull Object transitionObj , @NonNull View view) {
        Transition transition = (Transition) transitionObj;
        if (transition != null) {
            transition.addTarget(view);
        }
    }

    @Override
    public void addTargets(@NonNull Object transitionObj , @NonNull ArrayList<View> views) {
        Transition transition = (Transition) transitionObj;
        if (transition == null) {
            return;
        }
        // A set is not itself given the views; each child, including nested sets, is handled by
        // recursion.
        if (transition instanceof TransitionSet) {
            TransitionSet set = (TransitionSet) transition;
            int count = set.getTransitionCount();
            for (int i = 0; i < count; i++) {
                addTargets(set.getTransitionAt(i), views);
            }
            return;
        }
        // Views go only to a leaf with no id, name, type or View targets. For example, a Fade
        // already aimed at one view keeps just that view.
        if (!hasNoTargets(transition) && FragmentTransitionImpl.isNullOrEmpty(transition.getTargets())) {
            int n = views.size();
            for (int i = 0; i < n; i++) {
                transition.addTarget(views.get(i));
            }
        }
    }

    @Override
    public void beginDelayedTransition(@NonNull ViewGroup group , @Nullable Object delayedTransition) {
        // A null transition is passed through as is, and TransitionManager then uses its default
        // transition.
        TransitionManager.beginDelayedTransition(group, (Transition) delayedTransition);
    }

    @Override
    public Object cloneTransition(@Nullable Object transitionObj) {
        Transition transition = null;
        if (transitionObj != null) {
            transition = ((Transition) transitionObj).clone();
        }
        return transition;
    }

    @Override
    public boolean canHandle(@NonNull Object transition) {
        return transition instanceof Transition;
    }

    @Override
    public Object mergeTransitionsInSequence(@Nullable Object transitionObj1, @Nullable Object transitionObj2, @Nullable Object transitionObj3) {
        Transition transition1 = (Transition) transitionObj1;
        Transition transition2 = (Transition) transitionObj2;
        Transition transition3 = (Transition) transitionObj3;
        Transition transition = null;
        // The value 1 is TransitionSet.ORDERING_SEQUENTIAL, so transition2 starts only after
        // transition1 ends.
        if (transition1 != null && transition2 != null) {
            transition = new TransitionSet().addTransition(transition1).addTransition(transition2).setOrdering(1);
        } else if (transition1 != null) {
            transition = transition1;
        } else if (transition2 != null) {
            transition = transition2;
        }
        // transition3 runs alongside the earlier result in a new set with default together
        // ordering. (A, B, C) gives together{sequential{A, B}, C}, (null, null, C) gives
        // together{C}, (A, null, null) returns A itself, and all null returns null.
        if (transition3 != null) {
            TransitionSet set = new TransitionSet();
            if (transition != null) {
                set.addTransition(transition);
            }
            set.addTransition(transition3);
            return set;
        }
        return transition;
    }

    @Override
    public Object mergeTransitionsTogether(@Nullable Object transitionObj1, @Nullable Object transitionObj2, @Nullable Object transitionObj3) {
        // Always returns a new set, which is empty when all three are null;
        // mergeTransitionsInSequence can return null instead.
        TransitionSet set = new TransitionSet();
        if (transitionObj1 != null) {
            set.addTransition((Transition) transitionObj1);
        }
        if (transitionObj2 != null) {
            set.addTransition((Transition) transitionObj2);
        }
        if (transitionObj3 != null) {
            set.addTransition((Transition) transitionObj3);
        }
        return set;
    }

    @Override
    public void replaceTargets(@NonNull Object transitionObj , @SuppressLint({"UnknownNullness"}) ArrayList<View> oldTargets, @SuppressLint({"UnknownNullness"}) ArrayList<View> newTargets) {
        Transition transition = (Transition) transitionObj;
        // Sets are never matched themselves; the swap is tried on every child, recursively.
        if (transition instanceof TransitionSet) {
            TransitionSet set = (TransitionSet) transition;
            int count = set.getTransitionCount();
            for (int i = 0; i < count; i++) {
                replaceTargets(set.getTransitionAt(i), oldTargets, newTargets);
            }
        } else if (!hasNoTargets(transition)) {
            List<View> targets = transition.getTargets();
            // The swap happens only when the View targets equal oldTargets in count and
            // membership. Targets [A, B] with old [B, A] and new [C] become [C], while targets [A,
            // B, D] stay unchanged.
            boolean sameCount = targets != null && targets.size() == oldTargets.size();
            if (sameCount && targets.containsAll(oldTargets)) {
                // A null newTargets means the old targets are only removed. scheduleRemoveTargets
                // relies on this to strip targets.
                int newTargetsSize = newTargets == null ? 0 : newTargets.size();
                // All new targets are added before any old one is removed.
                for (int i = 0; i < newTargetsSize; i++) {
                    transition.addTarget(newTargets.get(i));
                }
                for (int i = oldTargets.size() - 1; i >= 0; i--) {
                    transition.removeTarget(oldTargets.get(i));
                }
            }
        }
    }

    @Override
    public void removeTarget(@NonNull Object transition, @NonNull View view) {
        Transition transition1 = (Transition) transition;
        if (transition1 != null) {
            transition1.removeTarget(view);
        }
    }

    @Override
    public void scheduleHideFragmentView(@NonNull Object transitionObj, @NonNull View view, @NonNull ArrayList<View> arrayList) {
        Transition transition = (Transition) transitionObj;
        // The listener attaches to this transition's own events, so view stays visible until the
        // transition ends.
        transition.addListener(new Transition.TransitionListener() {
            @Override
            public void onTransitionStart(Transition transition2) {
                // Removing and then re-adding keeps this listener registered but moves it to the
                // end of the transition's listener list.
                transition2.removeListener(this);
                transition2.addListener(this);
            }

            @Override
            public void onTransitionEnd(Transition transition2) {
                // The listener detaches first so it acts once, then view is set GONE and each view
                // in arrayList is set VISIBLE.
                transition2.removeListener(this);
                view.setVisibility(View.GONE);
                int n = arrayList.size();
                for (int i = 0; i < n; i++) {
                    ((View) arrayList.get(i)).setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onTransitionCancel(Transition transition2) {
            }

            @Override
            public void onTransitionPause(Transition transition2) {
            }

            @Override
            public void onTransitionResume(Transition transition2) {
            }
        });
    }

    @Override
    public void scheduleRemoveTargets(@NonNull Object transitionObj, @Nullable Object exitTransition, @Nullable ArrayList<View> arrayList, @Nullable Object sharedTransition, @Nullable  ArrayList<View> arrayList2, @Nullable Object enterTransition,  @Nullable ArrayList<View> arrayList3) {
        Transition transition = (Transition) transitionObj;
        transition.addListener(new Transition.TransitionListener() {
            @Override
            public void onTransitionStart(Transition transition2) {
                // At start, each non-null transition has the views of its paired list stripped by
                // replaceTargets with null new targets. This applies only where that transition's
                // targets still match the list exactly.
                if (exitTransition != null) {
                    replaceTargets(exitTransition, arrayList, null);
                }
                if (sharedTransition != null) {
                    replaceTargets(sharedTransition, arrayList2, null);
                }
                if (enterTransition != null) {
                    replaceTargets(enterTransition, arrayList3, null);
                }
            }

            @Override
            public void onTransitionEnd(Transition transition2) {
                // End only detaches the listener; stripped targets are not put back.
                transition2.removeListener(this);
            }

            @Override
            public void onTransitionCancel(Transition transition2) {
            }

            @Override
            public void onTransitionPause(Transition transition2) {
            }

            @Override
            public void onTransitionResume(Transition transition2) {
            }
        });
    }

    @Override
    public void setEpicenter(@NonNull Object transitionObj, @Nullable View view) {
        // A null view leaves any existing epicenter callback in place.
        if (view != null) {
            Transition transition = (Transition) transitionObj;
            final Rect epicenter = new Rect();
            // Bounds are taken once, here, so later moves of view are not reflected; the callback
            // returns this same Rect every time.
            getBoundsOnScreen(view, epicenter);
            transition.setEpicenterCallback(new Transition.EpicenterCallback() {
                @Override
                public Rect onGetEpicenter(Transition transition2) {
                    return epicenter;
                }
            });
        }
    }

    @Override
    public void setEpicenter(@NonNull Object transition, @NonNull final Rect epicenter) {
        Transition transition1 = (Transition) transition;
        if (transition1 != null) {
            transition1.setEpicenterCallback(new Transition.EpicenterCallback() {
                @Override
                public Rect onGetEpicenter(Transition transitionObj) {
                    // The Rect is read when the callback runs, so changes the caller makes after
                    // this call are seen. An empty rect, such as one still at (0,0,0,0), yields
                    // null, meaning no epicenter.
                    Rect rect = epicenter;
                    return (rect == null || rect.isEmpty()) ? null : epicenter;
                }
            });
        }
    }

    @Override
    public void setListenerForTransitionEnd(@NonNull Fragment fragmentFrom, @NonNull Object transitionFrom, @NonNull CancellationSignal cancelSignal, @NonNull Runnable completeTransition) {
        Transition transition = (Transition) transitionFrom;
        transition.addListener(new Transition.TransitionListener() {
            @Override
            public void onTransitionStart(Transition transitionObj) {
            }

            @Override
            public void onTransitionCancel(Transition transitionObj2) {
            }

            @Override
            public void onTransitionEnd(Transition transitionObj3) {
                // completeTransition runs only on end. Cancel, pause and resume do nothing, and
                // the listener is never removed.
                completeTransition.run();
            }

            @Override
            public void onTransitionPause(Transition transitionObj4) {
            }

            @Override
            public void onTransitionResume(Transition transitionObj5) {
            }
        });
    }

    @Override
    public void setSharedElementTargets(@NonNull Object transition, @NonNull final View view, @NonNull final ArrayList<View> arrayList) {
        // The argument must be a TransitionSet, or the cast throws.
        TransitionSet transitionSet = (TransitionSet) transition;
        List<View> targets = transitionSet.getTargets();
        // The set's own target list is edited in place: cleared, filled with each shared element
        // view and its descendants, then followed by view.
        targets.clear();
        int n = arrayList.size();
        for (int i = 0; i < n; i++) {
            FragmentTransitionImpl.bfsAddViewChildren(targets, arrayList.get(i));
        }
        targets.add(view);
        // view is also appended to the caller's arrayList, which grows by one. addTargets then
        // gives the whole list to those children of the set that have no targets yet.
        arrayList.add(view);
        addTargets(transitionSet, arrayList);
    }

    @Override
    public void swapSharedElementTargets(@Nullable  Object transition , @Nullable  ArrayList<View> arrayList, @Nullable ArrayList<View> arrayList2) {
        TransitionSet transition1 = (TransitionSet) transition;
        if (transition1 != null) {
            // The set's own targets become arrayList2. Its children then swap arrayList for
            // arrayList2 wherever their View targets match arrayList exactly.
            transition1.getTargets().clear();
            transition1.getTargets().addAll(arrayList2);
            replaceTargets(transition1, arrayList, arrayList2);
        }
    }

    @Override
    public Object wrapTransitionInSet(@Nullable Object transitionObj) {
        // Null maps to null; otherwise the result is a new set holding only this transition.
        if (transitionObj == null) {
            return null;
        }
        TransitionSet transitionSet = new TransitionSet();
        transitionSet.addTransition((Transition) transitionObj);
        return transitionSet;
    }
}
