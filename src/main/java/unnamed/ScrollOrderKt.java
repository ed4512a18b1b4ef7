/*
 * Factory methods that build OrderStrategy instances for scrolling text characters. One strategy
 * jumps straight to the target character. Others are fixed-direction strategies, some wrapped in
 * RollingTextDecorator, and the rest are splitter-based strategies. Direction and delegate
 * arguments are null-checked before they are used.
 */
package unnamed;

import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;

import java.util.List;

import kotlin.Pair;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;

public final class ScrollOrderKt {
    @NotNull
    public static final ScrollOrderKt INSTANCE = new ScrollOrderKt();

    @MethodOnlyAnnotation
    @NotNull
    public static final OrderStrategy createRollingOrder() {
        return new SimpleOrderStrategy() {
            @Override
            @NotNull
            public Pair<List<Character>, ScrollDirection> findCharOrder(char start, char end, int pos, @Nullable Iterable<Character> allowed) {
                List<Character> list = CollectionsKt.listOf(end);
                return TuplesKt.to(list, ScrollDirection.SCROLL_DOWN);
            }
        };
    }

    public static OrderStrategy createDirectionStrategy(ScrollDirection direction, int mask, Object o) {
        // When bit 0 of mask is set, the passed direction is replaced by SCROLL_DOWN, so mask 1
        // with SCROLL_UP still gives a downward strategy.
        if ((mask & 1) != 0) {
            direction = ScrollDirection.SCROLL_DOWN;
        }
        return createWeightedOrder(direction);
    }

    @MethodOnlyAnnotation
    @NotNull
    public static final OrderStrategy createWeightedOrder(@NotNull ScrollDirection direction) {
        Intrinsics.checkNotNullParameter(direction, "direction");
        // The fixed-direction strategy is wrapped through withRollingText, so it picks up the same
        // decorator as any other strategy passed there.
        return withRollingText(new FixedDirectionStrategy(direction));
    }

    @MethodOnlyAnnotation
    @NotNull
    public static final OrderStrategy createDirectedOrder(@NotNull ScrollDirection direction) {
        Intrinsics.checkNotNullParameter(direction, "direction");
        // Unlike createWeightedOrder, this result is not wrapped in RollingTextDecorator.
        return new DirectionStrategy(direction, null, 2, null);
    }

    @MethodOnlyAnnotation
    @NotNull
    public static final OrderStrategy withRollingText(@NotNull OrderStrategy delegate) {
        Intrinsics.checkNotNullParameter(delegate, "orderStrategy");
        return new RollingTextDecorator(delegate);
    }

    @MethodOnlyAnnotation
    @NotNull
    public static final OrderStrategy createShuffleOrder() {
        return new RangeSplitter();
    }

    @MethodOnlyAnnotation
    @NotNull
    public static final OrderStrategy createBalancedOrder(double step) {
        // The step value is passed unchanged to BalancedSplitter.
        return new BalancedSplitter(step);
    }
}
