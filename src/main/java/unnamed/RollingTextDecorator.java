package unnamed;

import com.yy.mobile.rollingtextview.NextProgress;
import com.yy.mobile.rollingtextview.PreviousProgress;

import java.util.Collection;
import java.util.List;
import java.util.ListIterator;

import kotlin.Pair;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public class RollingTextDecorator implements RollingCharStrategy {

    @NotNull
    public final RollingCharStrategy strategy;

    public boolean leadingEnabled;
    public boolean trailingEnabled;

    public RollingTextDecorator(@NotNull RollingCharStrategy strategy) {
        Intrinsics.checkNotNullParameter(strategy, "strategy");
        this.strategy = strategy;
        this.leadingEnabled = true;
        this.trailingEnabled = true;
    }

    @Override
    @NotNull
    public Pair<List<Character>, ScrollDirection> computeEdits(@NotNull CharSequence sourceText, @NotNull CharSequence targetText, int index, @NotNull List<? extends Collection<Character>> charPool) {
        boolean useLeading;
        boolean useTrailing;
        Intrinsics.checkNotNullParameter(sourceText, "sourceText");
        Intrinsics.checkNotNullParameter(targetText, "targetText");
        Intrinsics.checkNotNullParameter(charPool, "charPool");
        Pair<List<Character>, ScrollDirection> created = strategy.computeEdits(sourceText, targetText, index, charPool);
        List<Character> scrollChars = created.component1();
        ScrollDirection scrollDirection = created.component2();
        int max = Math.max(sourceText.length(), targetText.length());
        int indexOfLeadingZero = findLeadingZero(scrollChars);
        int indexOfTrailingZero = findTrailingZero(scrollChars);
        if (this.leadingEnabled && indexOfLeadingZero != -1 && index != max - 1) {
            useLeading = true;
        } else {
            this.leadingEnabled = false;
            useLeading = false;
        }
        if (this.trailingEnabled && indexOfTrailingZero != -1 && index != max - 1) {
            useTrailing = true;
        } else {
            this.trailingEnabled = false;
            useTrailing = false;
        }
        if (useLeading && useTrailing) {
            scrollChars = new ReplacedEdgeList(scrollChars, '\u0000', '\u0000',
                    () -> indexOfLeadingZero,
                    () -> indexOfTrailingZero);
        } else if (useLeading) {
            scrollChars = new ReplacedEdgeList(scrollChars, '\u0000', (Character) null,
                    () -> indexOfLeadingZero,
                    () -> indexOfTrailingZero, 4, null);
        } else if (useTrailing) {
            scrollChars = new ReplacedEdgeList(scrollChars, (Character) null, '\u0000',
                    () -> indexOfLeadingZero,
                    () -> indexOfTrailingZero, 2, null);
        }
        if (useLeading && useTrailing) {
            scrollChars = new SlicedList<Character>(scrollChars, (indexOfTrailingZero - indexOfLeadingZero) + 1, indexOfLeadingZero);
        } else if (useLeading) {
            scrollChars = new SlicedList<Character>(scrollChars, scrollChars.size() - indexOfLeadingZero, indexOfLeadingZero);
        } else if (useTrailing) {
            scrollChars = new SlicedList<Character>(scrollChars, indexOfTrailingZero + 1, 0, 4, null);
        }
        return PairUtilsKt.createPair(scrollChars, scrollDirection);
    }

    @Override
    public void reset() {
        strategy.reset();
    }

    @Override
    @NotNull
    public NextProgress nextProgress(@NotNull PreviousProgress previousProgress, int index, @NotNull List<? extends List<Character>> columns, int maxTickPerColumn) {
        Intrinsics.checkNotNullParameter(previousProgress, "previousProgress");
        Intrinsics.checkNotNullParameter(columns, "columns");
        return strategy.nextProgress(previousProgress, index, columns, maxTickPerColumn);
    }

    @Override
    public void resetWith(@NotNull CharSequence sourceText, @NotNull CharSequence targetText, @NotNull List<? extends Collection<Character>> charPool) {
        Intrinsics.checkNotNullParameter(sourceText, "sourceText");
        Intrinsics.checkNotNullParameter(targetText, "targetText");
        Intrinsics.checkNotNullParameter(charPool, "charPool");
        strategy.resetWith(sourceText, targetText, charPool);
        leadingEnabled = true;
        trailingEnabled = true;
    }


    public final int findTrailingZero(List<Character> list) {
        ListIterator<Character> iterator = list.listIterator(list.size());
        int index2 = list.size();
        while (iterator.hasPrevious()) {
            char ch = iterator.previous();
            int index3 = index2 - 1;
            if (ch == '0') return index3;
            if (!(ch == '\u0000')) {
                return -1;
            }
            index2 = index3;
        }
        return -1;
    }

    public final int findLeadingZero(List<Character> list) {
        int index = 0;
        for (Character ch : list) {
            char ch2 = ch;
            if (ch2 == '0') {
                return index;
            }
            if (!(ch2 == '\u0000')) {
                return -1;
            }
            index++;
        }
        return -1;
    }
}
