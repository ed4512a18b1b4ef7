/*
 * Wraps one non-null SudFSMMGCache as an immutable event value whose equality, hash and text form
 * depend only on that cache. Senders build it with the constructor or copy, and receivers read the
 * cache through getCache or component1, which both return the same stored reference.
 */
package com.callerex.skwy.game.event;

import tech.renlefen.mgp.SudMGPWrapper.decorator.SudFSMMGCache;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;

/**
 * 玩家加入退出事件
 */
public final class SudGamePlayerChangeEvent {

    @NotNull
    private final SudFSMMGCache cache;

    public SudGamePlayerChangeEvent(@NotNull SudFSMMGCache cache) {
        // Throws at once, naming "cache", if null is passed, so the field never holds null and
        // hashCode can call the cache's method without a check.
        Intrinsics.checkNotNullParameter(cache, "cache");
        this.cache = cache;
    }

    /**
     * Bit 1 of mask keeps the receiver's own cache instead of the argument. For example, mask 1
     * reproduces this event and mask 0 uses the passed cache. The trailing Object is never read.
     */
    public static /* synthetic */ SudGamePlayerChangeEvent copy$default(SudGamePlayerChangeEvent sudGamePlayerChangeEvent, SudFSMMGCache sudFSMMGCache, int mask, Object obj) {
        if ((mask & 1) != 0) {
            sudFSMMGCache = sudGamePlayerChangeEvent.cache;
        }
        return sudGamePlayerChangeEvent.copy(sudFSMMGCache);
    }

    @NotNull
    public final SudFSMMGCache getCache() {
        return this.cache;
    }

    @NotNull
    public final SudFSMMGCache component1() {
        return this.cache;
    }

    @NotNull
    public final SudGamePlayerChangeEvent copy(@NotNull SudFSMMGCache cache) {
        Intrinsics.checkNotNullParameter(cache, "cache");
        return new SudGamePlayerChangeEvent(cache);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SudGamePlayerChangeEvent)) {
            return false;
        }
        SudGamePlayerChangeEvent sudGamePlayerChangeEvent = (SudGamePlayerChangeEvent) other;
        // Intrinsics.areEqual handles null and otherwise calls the cache's own equals, so two
        // distinct event instances are equal whenever their caches are.
        if (!Intrinsics.areEqual(this.cache, sudGamePlayerChangeEvent.cache)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.cache.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        return "SudGamePlayerChangeEvent(cache=" + this.cache + ")";
    }
}
