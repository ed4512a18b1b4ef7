/*
 * Carries a playing flag together with a non-null SudFSMMGCache as an immutable event value.
 * Equality, hash and toString combine both fields in the same order, flag first and then cache.
 * isPlaying with component1 and getCache with component2 are paired accessors over the same two
 * fields.
 */
package com.callerex.skwy.game.event;

import tech.renlefen.mgp.SudMGPWrapper.decorator.SudFSMMGCache;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;

/**
 * 玩家进入退出状态事件
 */
public final class SudGamePlayingChangeEvent {

    private final boolean isPlaying;

    @NotNull
    private final SudFSMMGCache cache;

    public SudGamePlayingChangeEvent(boolean isPlaying, @NotNull SudFSMMGCache cache) {
        // The null check runs before either field is assigned, so no instance ever exists with a
        // null cache.
        Intrinsics.checkNotNullParameter(cache, "cache");
        this.isPlaying = isPlaying;
        this.cache = cache;
    }

    /**
     * Mask bit 1 keeps the current flag and bit 2 keeps the current cache. For example, mask 3
     * reproduces this event, and mask 2 takes the new flag but keeps the old cache. The trailing
     * Object is unused.
     */
    public static /* synthetic */ SudGamePlayingChangeEvent copy$default(SudGamePlayingChangeEvent sudGamePlayingChangeEvent, boolean playing, SudFSMMGCache sudFSMMGCache, int mask, Object obj) {
        if ((mask & 1) != 0) {
            playing = sudGamePlayingChangeEvent.isPlaying;
        }
        if ((mask & 2) != 0) {
            sudFSMMGCache = sudGamePlayingChangeEvent.cache;
        }
        return sudGamePlayingChangeEvent.copy(playing, sudFSMMGCache);
    }

    @NotNull
    public final SudFSMMGCache getCache() {
        return this.cache;
    }

    public final boolean isPlaying() {
        return this.isPlaying;
    }

    public final boolean component1() {
        return this.isPlaying;
    }

    @NotNull
    public final SudFSMMGCache component2() {
        return this.cache;
    }

    @NotNull
    public final SudGamePlayingChangeEvent copy(boolean isPlaying, @NotNull SudFSMMGCache cache) {
        Intrinsics.checkNotNullParameter(cache, "cache");
        return new SudGamePlayingChangeEvent(isPlaying, cache);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SudGamePlayingChangeEvent)) {
            return false;
        }
        SudGamePlayingChangeEvent sudGamePlayingChangeEvent = (SudGamePlayingChangeEvent) other;
        // A differing flag returns false before the cache's equals is ever called.
        if (this.isPlaying != sudGamePlayingChangeEvent.isPlaying) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cache, sudGamePlayingChangeEvent.cache)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Mixes the fields with the multiplier 31 so that events which are equal hash alike. For a
        // true flag, Boolean.hashCode gives 1231, so the result is 1231*31 plus the cache's hash.
        return (Boolean.hashCode(this.isPlaying) * 31) + this.cache.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        return "SudGamePlayingChangeEvent(isPlaying=" + this.isPlaying + ", cache=" + this.cache + ")";
    }
}
