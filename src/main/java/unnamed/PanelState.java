/*
 * Defines nine panel states as final nested subclasses of the abstract PanelState, each with a
 * shared INSTANCE, so code can test a state with instanceof or compare it against INSTANCE. Every
 * construction path ends in BaseState receiving null.
 */
package unnamed;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class PanelState extends BaseState {

    /**
     * The marker is ignored. It only provides a second signature, which the nested states reach by
     * passing null.
     */
    public PanelState(DefaultConstructorMarker marker) {
        this();
    }

    public PanelState() {
        // BaseState is given null here, so it receives no value from any state.
        super(null);
    }

    public static final class IdleState extends PanelState {
        /**
         * Constructors stay public, so new IdleState() makes a separate object: it fails ==
         * INSTANCE but passes instanceof IdleState.
         */
        @NotNull
        public static final PanelState.IdleState INSTANCE = new PanelState.IdleState();
        public IdleState() {
            // The null argument selects the DefaultConstructorMarker overload rather than the
            // no-arg one, and that overload chains through this() to BaseState.
            super(null);
        }
    }


    public static final class ExpandedState extends PanelState {
        @NotNull
        public static final PanelState.ExpandedState INSTANCE = new PanelState.ExpandedState();
        public ExpandedState() {
            super(null);
        }
    }

    public static final class CollapsedState extends PanelState {
        @NotNull
        public static final PanelState.CollapsedState INSTANCE = new PanelState.CollapsedState();
        public CollapsedState() {
            super(null);
        }
    }

    public static final class HiddenState extends PanelState {
        @NotNull
        public static final PanelState.HiddenState INSTANCE = new PanelState.HiddenState();
        public HiddenState() {
            super(null);
        }
    }


    public static final class LoadingState extends PanelState {
        @NotNull
        public static final PanelState.LoadingState INSTANCE = new PanelState.LoadingState();
        public LoadingState() {
            super(null);
        }
    }

    public static final class ErrorState extends PanelState {
        @NotNull
        public static final PanelState.ErrorState INSTANCE = new PanelState.ErrorState();

        public ErrorState() {
            super(null);
        }

    }

    public static final class EmptyState extends PanelState {
        @NotNull
        public static final PanelState.EmptyState INSTANCE = new PanelState.EmptyState();

        public EmptyState() {
            super(null);
        }
    }

    public static final class ActiveState extends PanelState {
        @NotNull
        public static final PanelState.ActiveState INSTANCE = new PanelState.ActiveState();

        public ActiveState() {
            super(null);
        }
    }

    public static final class PausedState extends PanelState {
        @NotNull
        public static final PanelState.PausedState INSTANCE = new PanelState.PausedState();

        public PausedState() {
            super(null);
        }
    }

}
