/*
 * Static helpers that each call one listener method with the transition: dispatchToStart calls
 * OooOOOo, dispatchToEnd calls OooO and dispatchToCancel calls OooO0Oo; isReverse never affects
 * which method runs.
 */
package unnamed;

import androidx.transition.Transition;

/**
 * Forwards a transition to the matching listener callback.
 */
public final class TransitionCallbacks {
    static {
        // Reading this static field makes Transition.OooOo00 initialize when this class loads.
        Transition.OooOo00 notifier = Transition.OooOo00.OooO00o;
    }

    public static void dispatchToStart(Transition.TransitionListener listener, Transition transition,
            boolean isReverse) {
        listener.OooOOOo(transition);
    }

    public static void dispatchToEnd(Transition.TransitionListener listener, Transition transition,
            boolean isReverse) {
        listener.OooO(transition);
    }

    public static void dispatchToCancel(Transition.TransitionListener listener, Transition transition,
            boolean isReverse) {
        listener.OooO0Oo(transition);
    }
}
