/*
 * Immutable event carrying one boolean isShow flag. Equality and hashing both depend only on that
 * flag, so two events with the same flag are interchangeable.
 */
package com.callerex.skwy.main.event;

import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;

public final class OnlineCpShowStateChangeEvent {
    private final boolean isShow;

    public OnlineCpShowStateChangeEvent(boolean isShow) {
        this.isShow = isShow;
    }

    public boolean isShow() {
        return isShow;
    }


    /**
     * Returns the same value as isShow, so Kotlin callers can destructure the event.
     */
    public boolean component1() {
        return isShow;
    }

    @NotNull
    public OnlineCpShowStateChangeEvent copy(boolean isSelect) {
        return new OnlineCpShowStateChangeEvent(isSelect);

    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) return true;
        if (!(o instanceof OnlineCpShowStateChangeEvent)) return false;

        OnlineCpShowStateChangeEvent that = (OnlineCpShowStateChangeEvent) o;
        return isShow == that.isShow;
    }

    @Override
    public int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, in line with equals.
        return Boolean.hashCode(isShow);
    }

    @Override
    public @NotNull String toString() {
        return "OnlineCpShowStateChangeEvent(isShow=" + this.isShow + ")";
    }
}
