/*
 * Immutable event holding one boolean, newState, compared and hashed by that value, with copy and
 * copy$default to derive a new event that keeps or replaces it.
 */
package com.callerex.skwy.userCenter.event;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * vip 用户改变的事件
 */

public final class VipUserWhiteChangeEvent {
    private final boolean newState;

    public final boolean getNewState() {
        return this.newState;
    }

    public VipUserWhiteChangeEvent(boolean newState) {
        this.newState = newState;
    }

    public final boolean component1() {
        return this.newState;
    }

    @NotNull
    public final VipUserWhiteChangeEvent copy(boolean newState) {
        return new VipUserWhiteChangeEvent(newState);
    }

    /**
     * With the lowest bit of mask set, the given newState is replaced by the event's own, so
     * copy$default(e, false, 1, null) on a true event yields a new true event.
     */
    public static VipUserWhiteChangeEvent copy$default(VipUserWhiteChangeEvent event, boolean newState, int mask, Object handler) {
        if ((mask & 1) != 0) {
            newState = event.newState;
        }

        return event.copy(newState);
    }

    @Override
    @NotNull
    public String toString() {
        return "VipUserWhiteChangeEvent(newState=" + this.newState + ")";
    }

    @Override
    public int hashCode() {
        // Uses Boolean.hashCode, which gives 1231 for true and 1237 for false, consistent with
        // equals.
        return Boolean.hashCode(this.newState);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this != other) {
            if (other instanceof VipUserWhiteChangeEvent) {
                VipUserWhiteChangeEvent event = (VipUserWhiteChangeEvent) other;
                if (this.newState == event.newState) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
