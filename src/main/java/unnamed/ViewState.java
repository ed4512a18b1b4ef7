/*
 * Defines a closed set of view states, Idle, Loading, Ready and Error, as nested subclasses. Each
 * one has a shared INSTANCE created when its class is first loaded. The constructors stay public,
 * so callers comparing states with == should use INSTANCE.
 */
package unnamed;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.serialization.ExperimentalSerializationApi;

@ExperimentalSerializationApi
public abstract class ViewState extends BaseState {

    public static final class Idle extends ViewState {
        @NotNull
        public static final Idle INSTANCE;

        static {
            INSTANCE = new Idle();
        }

        public Idle() {
            super(null);
        }
    }

    public static final class Loading extends ViewState {
        @NotNull
        public static final Loading INSTANCE;

        static {
            INSTANCE = new Loading();
        }

        public Loading() {
            super(null);
        }
    }

    public static final class Ready extends ViewState {
        @NotNull
        public static final Ready INSTANCE;

        static {
            INSTANCE = new Ready();
        }

        public Ready() {
            super(null);
        }
    }

    public static final class Error extends ViewState {
        @NotNull
        public static final Error INSTANCE;

        static {
            INSTANCE = new Error();
        }

        public Error() {
            super(null);
        }
    }

    /**
     * The marker argument is ignored; this only chains to the no-argument constructor.
     */
    public ViewState(DefaultConstructorMarker marker) {
        this();
    }

    public ViewState() {
        super(null);
    }
}
