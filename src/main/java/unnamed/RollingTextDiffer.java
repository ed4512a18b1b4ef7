package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.collections.ArraysKt;

import com.yy.mobile.rollingtextview.NextProgress;
import com.yy.mobile.rollingtextview.PreviousProgress;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;

import kotlin.Pair;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class RollingTextDiffer {
    @NotNull
    public OrderStrategy engine;
    @NotNull
    public final List<LinkedHashSet<Character>> charOrders;

    public RollingTextDiffer() {
        this.engine = ScrollOrderKt.createShuffleOrder();
        this.charOrders = new ArrayList();
    }

    @NotNull
    public final OrderStrategy getEngine() {
        return this.engine;
    }

    public final void setEngine(@NotNull OrderStrategy engine) {
        Intrinsics.checkNotNullParameter(engine, "<set-?>");
        this.engine = engine;
    }

    public final void reset() {
        this.engine.reset();
    }

    public final void setTexts(@NotNull CharSequence sourceText, @NotNull CharSequence targetText) {
        Intrinsics.checkNotNullParameter(sourceText, "sourceText");
        Intrinsics.checkNotNullParameter(targetText, "targetText");
        this.engine.setTexts(sourceText, targetText, this.charOrders);
    }

    @NotNull
    public final Pair<List<Character>, ScrollDirection> computeDiff(@NotNull CharSequence sourceText, @NotNull CharSequence targetText, int targetIndex) {
        Intrinsics.checkNotNullParameter(sourceText, "sourceText");
        Intrinsics.checkNotNullParameter(targetText, "targetText");
        return this.engine.computeDiff(sourceText, targetText, targetIndex, this.charOrders);
    }

    @NotNull
    public final NextProgress buildNextProgress(@NotNull PreviousProgress previousProgress, int newPosCount, @NotNull List<? extends List<Character>> columns, int targetIndex) {
        Intrinsics.checkNotNullParameter(previousProgress, "previousProgress");
        Intrinsics.checkNotNullParameter(columns, "columns");
        return this.engine.buildNextProgress(previousProgress, newPosCount, columns, targetIndex);
    }

    public final void addCharOrder(@NotNull Iterable<Character> orderList) {
        Intrinsics.checkNotNullParameter(orderList, "orderList");
        Collection chars = (Collection) ArraysKt.toMutableList(new Character[]{'\u0000'});
        CollectionsKt.addAll(chars, orderList);
        LinkedHashSet<Character> charSet = new LinkedHashSet<Character>(chars);
        this.charOrders.add(charSet);
    }
}
