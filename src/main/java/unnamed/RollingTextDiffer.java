package unnamed;

import com.yy.mobile.rollingtextview.NextProgress;
import com.yy.mobile.rollingtextview.PreviousProgress;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;

import kotlin.Pair;

public final class RollingTextDiffer {
    @NonNull2
    public OrderStrategy engine;
    @NonNull2
    public final List<LinkedHashSet<Character>> charOrders;

    public RollingTextDiffer() {
        this.engine = ScrollOrderKt.createShuffleOrder();
        this.charOrders = new ArrayList();
    }

    @NonNull2
    public final OrderStrategy getEngine() {
        return this.engine;
    }

    public final void setEngine(@NonNull2 OrderStrategy engine) {
        Intrinsics.checkNotNullParameter(engine, "<set-?>");
        this.engine = engine;
    }

    public final void reset() {
        this.engine.reset();
    }

    public final void setTexts(@NonNull2 CharSequence sourceText, @NonNull2 CharSequence targetText) {
        Intrinsics.checkNotNullParameter(sourceText, "sourceText");
        Intrinsics.checkNotNullParameter(targetText, "targetText");
        this.engine.setTexts(sourceText, targetText, this.charOrders);
    }

    @NonNull2
    public final Pair<List<Character>, ScrollDirection> computeDiff(@NonNull2 CharSequence sourceText, @NonNull2 CharSequence targetText, int targetIndex) {
        Intrinsics.checkNotNullParameter(sourceText, "sourceText");
        Intrinsics.checkNotNullParameter(targetText, "targetText");
        return this.engine.computeDiff(sourceText, targetText, targetIndex, this.charOrders);
    }

    @NonNull2
    public final NextProgress buildNextProgress(@NonNull2 PreviousProgress previousProgress, int newPosCount, @NonNull2 List<? extends List<Character>> columns, int targetIndex) {
        Intrinsics.checkNotNullParameter(previousProgress, "previousProgress");
        Intrinsics.checkNotNullParameter(columns, "columns");
        return this.engine.buildNextProgress(previousProgress, newPosCount, columns, targetIndex);
    }

    public final void addCharOrder(@NonNull2 Iterable<Character> orderList) {
        Intrinsics.checkNotNullParameter(orderList, "orderList");
        Collection chars = (Collection) CollectionsHelper.toMutableList(new Character[]{'\u0000'});
        MutableCollectionsHelper.addAll(chars, orderList);
        LinkedHashSet<Character> charSet = new LinkedHashSet<Character>(chars);
        this.charOrders.add(charSet);
    }
}
