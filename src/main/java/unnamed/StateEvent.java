/*
 * Immutable event that carries a state code and a flag and is posted on the default EventBus
 * through the shared HELPER. HELPER posts three fixed combinations: state two with the flag, state
 * two without it, and state one without it.
 */
package unnamed;
import org.jetbrains.annotations.NotNull;
import org.greenrobot.eventbus.EventBus;

public final class StateEvent {
    public static final int STATE_ONE = 1;
    public static final int STATE_TWO = 2;

    @NotNull
    public final static StateEventPoster HELPER = new StateEventPoster();

    public final int state;
    public final boolean flag;

    public StateEvent(int state, boolean flag) {
        this.state = state;
        this.flag = flag;
    }

    public final int getState() {
        return this.state;
    }

    /**
     * These checks compare against the literal values of STATE_TWO and STATE_ONE, so the constants
     * and the checks must change together.
     */
    public final boolean isStateTwo() {
        return 2 == this.state;
    }

    public final boolean isStateOne() {
        return 1 == this.state;
    }

    public final boolean isFlag() {
        return this.flag;
    }

    public static final class StateEventPoster {
        public StateEventPoster() {
        }
        public final void postStateTwoWithoutFlag() {
            EventBus.getDefault().post(new StateEvent(STATE_TWO, false));
        }
        public final void postStateTwoWithFlag() {
            EventBus.getDefault().post(new StateEvent(STATE_TWO, true));
        }
        public final void postStateOne() {
            EventBus.getDefault().post(new StateEvent(STATE_ONE, false));
        }
    }
}
