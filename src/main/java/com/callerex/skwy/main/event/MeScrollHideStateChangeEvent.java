/*
 * Immutable event carrying one boolean isBottom flag. Instances with the same flag are equal and
 * hash alike, so only two distinct values of this event exist.
 */
package com.callerex.skwy.main.event;

import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;

public final class MeScrollHideStateChangeEvent {
    private final boolean isBottom;

    public MeScrollHideStateChangeEvent(boolean isBottom) {
        this.isBottom = isBottom;
    }

    public boolean isBottom() {
        return isBottom;
    }


    /**
     * Returns the same value as isBottom, so Kotlin callers can destructure the event.
     */
    public boolean component1() {
        return isBottom;
    }

    @NotNull
    public MeScrollHideStateChangeEvent copy(boolean isBottom) {
        return new MeScrollHideStateChangeEvent(isBottom);

    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) return true;
        if (!(o instanceof MeScrollHideStateChangeEvent)) return false;

        MeScrollHideStateChangeEvent that = (MeScrollHideStateChangeEvent) o;
        return isBottom == that.isBottom;
    }

    @Override
    public int hashCode() {
        // Boolean.hashCode yields 1231 for true and 1237 for false, which keeps it consistent with
        // equals.
        return Boolean.hashCode(isBottom);
    }

    @Override
    public @NotNull String toString() {
        return "MeScrollHideStateChangeEvent(isBottom=" + this.isBottom + ")";
    }
}
