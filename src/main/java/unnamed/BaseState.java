package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

/** Base of the sealed state hierarchies (PanelState, ViewState). */
public abstract class BaseState {
    public BaseState() {
    }

    public BaseState(DefaultConstructorMarker marker) {
        this();
    }
}
