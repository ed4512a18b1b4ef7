/*
 * Carries a single int source as an event payload and compares instances by that value alone.
 * Unlike an immutable holder, setSource can change the field after creation, which also changes
 * what equals and hashCode return.
 */
package com.callerex.skwy.main.event;

import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;

public final class AuthenticationEvent {
    private int source;


    public AuthenticationEvent(int source) {
        this.source = source;
    }

    public int getSource() {
        return source;
    }

    /**
     * Changing the source of an instance held in a hash-based collection would leave it under its
     * old hash.
     */
    public void setSource(int source) {
        this.source = source;
    }


    /**
     * Returns the same value as getSource, so Kotlin callers can destructure the event.
     */
    public int component1() {
        return source;
    }

    @NotNull
    public AuthenticationEvent copy(int source) {
        return new AuthenticationEvent(source);

    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) return true;
        if (!(o instanceof AuthenticationEvent)) return false;

        AuthenticationEvent that = (AuthenticationEvent) o;
        return source == that.source;
    }

    @Override
    public int hashCode() {
        // The hash is the int itself, so source 2 hashes to 2, and equal sources always give equal
        // hashes.
        return source;
    }

    @Override
    public @NotNull String toString() {
        return "AuthenticationEvent(source=" + this.source + ")";
    }
}
