/*
 * Wraps another ScrollOrder and keeps only the character list it picks, pairing that list with a
 * ScrollDirection fixed at construction. Callers get the wrapped order's characters, but the
 * direction they receive is always the configured one.
 */
package unnamed;

import kotlin.TuplesKt;

import java.util.Collection;
import java.util.List;

import kotlin.Pair;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DirectionStrategy extends RollingCharPairStrategy {
    @NotNull
    public final ScrollOrder otherStrategy;
    @NotNull
    public final ScrollDirection direction;

    /**
     * Kotlin default-argument bridge: when the mask has bit value 2 set, the scrollOrder argument
     * is ignored and createDefaultOrder() supplies it, e.g. mask 2 yields (scrollDirection,
     * createDefaultOrder()).
     */
    public DirectionStrategy(ScrollDirection scrollDirection, ScrollOrder scrollOrder, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this(scrollDirection, (i & 2) != 0 ? ScrollOrderKt.createDefaultOrder() : scrollOrder);
    }

    @Override
    @NotNull
    public Pair<List<Character>, ScrollDirection> pickChars(@NotNull CharSequence sourceText, @NotNull CharSequence targetText, int maxScrollCount, @NotNull List<? extends Collection<Character>> charPool) {
        Intrinsics.checkNotNullParameter(sourceText, "sourceText");
        Intrinsics.checkNotNullParameter(targetText, "targetText");
        Intrinsics.checkNotNullParameter(charPool, "charPool");
        // Only getChars() of the wrapped result is kept; the second element of the returned pair
        // is always this.direction.
        return TuplesKt.to(this.otherStrategy.pickChars(sourceText, targetText, maxScrollCount, charPool).getChars(), this.direction);
    }

    public DirectionStrategy(@NotNull ScrollDirection direction, @NotNull ScrollOrder otherStrategy) {
        Intrinsics.checkNotNullParameter(direction, "direction");
        Intrinsics.checkNotNullParameter(otherStrategy, "otherStrategy");
        this.direction = direction;
        this.otherStrategy = otherStrategy;
    }
}
