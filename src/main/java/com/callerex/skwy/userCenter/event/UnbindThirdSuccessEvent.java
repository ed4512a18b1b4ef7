/*
 * Immutable event carrying one int, thirdType, with value-based equals and hashCode, so two events
 * with the same thirdType are equal. copy builds a new instance, and copy$default lets a caller
 * keep the current value by setting the lowest bit of mask.
 */
package com.callerex.skwy.userCenter.event;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 解绑第三方成功
 */

public final class UnbindThirdSuccessEvent {
    private final int thirdType;

    public final int getThirdType() {
        return this.thirdType;
    }

    public UnbindThirdSuccessEvent(int thirdType) {
        this.thirdType = thirdType;
    }

    public final int component1() {
        return this.thirdType;
    }

    @NotNull
    public final UnbindThirdSuccessEvent copy(int thirdType) {
        return new UnbindThirdSuccessEvent(thirdType);
    }

    /**
     * If the lowest mask bit is set, the passed thirdType is ignored and the event's own value is
     * used; for example, mask 1 on an event with thirdType 2 returns a new event with 2.
     */
    public static UnbindThirdSuccessEvent copy$default(UnbindThirdSuccessEvent event, int thirdType, int mask, Object handler) {
        if ((mask & 1) != 0) {
            thirdType = event.thirdType;
        }

        return event.copy(thirdType);
    }

    @Override
    @NotNull
    public String toString() {
        return "UnbindThirdSuccessEvent(thirdType=" + this.thirdType + ")";
    }

    @Override
    public int hashCode() {
        // Returns thirdType itself, which keeps equal events hashing equally.
        return this.thirdType;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this != other) {
            if (other instanceof UnbindThirdSuccessEvent) {
                UnbindThirdSuccessEvent event = (UnbindThirdSuccessEvent) other;
                if (this.thirdType == event.thirdType) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
