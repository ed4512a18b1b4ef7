/*
 * Represents a time mark shifted by a fixed Duration offset from another mark. Its elapsed time is
 * the origin's elapsed time minus the offset, and adding a duration yields a new mark with a
 * larger offset. The minus and passed-now checks delegate to TimeMark defaults built on elapsedNow
 * and plus.
 */
package unnamed;

import kotlin.time.Duration;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * A time mark that is shifted from another mark by a fixed offset.
 */
public final class OffsetMark implements TimeMark {
    @NotNull
    public final TimeMark origin;
    public final long offset;

    public OffsetMark(TimeMark origin, long offset, DefaultConstructorMarker marker) {
        this(origin, offset);
    }

    public final long getOffset() {
        return offset;
    }

    @Override
    public long elapsedNow() {
        // For example, an origin 10s elapsed with a 3s offset reports 7s, so a positive offset
        // places this mark later.
        return Duration.minus(origin.elapsedNow(), offset);
    }

    @Override
    @NotNull
    public TimeMark plus(long duration) {
        // The original origin is reused, so chained plus calls keep a single wrapping layer.
        return new OffsetMark(origin, Duration.plus(offset, duration), null);
    }

    @Override
    @NotNull
    public TimeMark minus(long duration) {
        return TimeMark.DefaultImpls.minus(this, duration);
    }

    @Override
    public boolean hasPassedNow() {
        return TimeMark.DefaultImpls.hasPassedNow(this);
    }

    @Override
    public boolean hasNotPassedNow() {
        return TimeMark.DefaultImpls.hasNotPassedNow(this);
    }

    @NotNull
    public final TimeMark getOrigin() {
        return origin;
    }

    public OffsetMark(TimeMark mark, long offset) {
        Intrinsics.checkNotNullParameter(mark, "mark");
        origin = mark;
        this.offset = offset;
    }
}
