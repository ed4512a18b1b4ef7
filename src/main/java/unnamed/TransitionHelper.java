/*
 * Forwards transition start and end events to a listener with the given transition; the reverse
 * flag is not passed on.
 */
package unnamed;

import androidx.transition.Transition;

public final class TransitionHelper {
    public static void dispatchStart(Transition.TransitionListener currentListener, Transition currentTransition, boolean reverse) {
        currentListener.onTransitionStart(currentTransition);
    }

    public static void dispatchEnd(Transition.TransitionListener listener, Transition currentTransition, boolean reverse) {
        listener.onTransitionEnd(currentTransition);
    }
}
