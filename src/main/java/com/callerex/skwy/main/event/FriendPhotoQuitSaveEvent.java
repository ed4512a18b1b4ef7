/*
 * Immutable event carrying one boolean isSelect flag. Two instances are equal when their flags
 * match, and hashCode is based on the same flag, so it agrees with equals.
 */
package com.callerex.skwy.main.event;

import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;

public final class FriendPhotoQuitSaveEvent {
    private final boolean isSelect;

    public FriendPhotoQuitSaveEvent(boolean isSelect) {
        this.isSelect = isSelect;
    }

    public boolean isSelect() {
        return isSelect;
    }


    /**
     * Returns the same value as isSelect, so Kotlin callers can destructure the event.
     */
    public boolean component1() {
        return isSelect;
    }

    @NotNull
    public FriendPhotoQuitSaveEvent copy(boolean isSelect) {
        return new FriendPhotoQuitSaveEvent(isSelect);

    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) return true;
        if (!(o instanceof FriendPhotoQuitSaveEvent)) return false;

        FriendPhotoQuitSaveEvent that = (FriendPhotoQuitSaveEvent) o;
        return isSelect == that.isSelect;
    }

    @Override
    public int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so only two hash values ever
        // occur.
        return Boolean.hashCode(isSelect);
    }

    @Override
    public @NotNull String toString() {
        return "FriendPhotoQuitSaveEvent(isSelect=" + this.isSelect + ")";
    }
}
