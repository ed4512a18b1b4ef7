/*
 * Immutable event carrying a single microphone id. Equality and hashing use only that id.
 */
package com.callerex.skwy.voiceroom.event;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RoomHostMicChangeEvent {
    private final int micId;

    public RoomHostMicChangeEvent(int micId) {
        this.micId = micId;
    }

    public final int getMicId() {
        return micId;
    }

    public final int component1() {
        return micId;
    }

    @NotNull
    public final RoomHostMicChangeEvent copy(int micId) {
        return new RoomHostMicChangeEvent(micId);
    }

    /**
     * Mask bit 1 keeps the source event's micId instead of the argument.
     */
    public static RoomHostMicChangeEvent copy$default(RoomHostMicChangeEvent roomHostMicChangeEvent, int micId, int mask, Object obj) {
        if ((mask & 1) != 0) {
            micId = roomHostMicChangeEvent.micId;
        }
        return roomHostMicChangeEvent.copy(micId);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RoomHostMicChangeEvent)) {
            return false;
        }
        if (this.micId != ((RoomHostMicChangeEvent) obj).micId) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash is the id itself, so micId 5 hashes to 5 and equals any other event with micId
        // 5.
        return this.micId;
    }

    @Override
    @NotNull
    public String toString() {
        return "RoomHostMicChangeEvent(micId=" + this.micId + ')';
    }
}
