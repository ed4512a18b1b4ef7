/*
 * Base strategy for rolling text. For each column it chooses the characters to scroll through and
 * computes how far that column has moved. Source and target texts are aligned at their right end.
 * The first pool that contains both characters is looked up, but the default pair is just those
 * two characters with a downward scroll, and the pool is ignored. computeProgress splits overall
 * progress into a character index and a fraction, and uses the weight to delay the fraction within
 * each step.
 */
package unnamed;

import com.yy.mobile.rollingtextview.NextProgress;
import com.yy.mobile.rollingtextview.PreviousProgress;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class RollingCharPairStrategy implements RollingCharStrategy {
    /**
     * The default weight of 1 makes computeProgress split progress linearly; a subclass can
     * override it to change the timing.
     */
    public double getWeight(@NotNull PreviousProgress previousProgress, int index, int column, @NotNull List<Character> charList) {
        return 1.0d;
    }

    @Override
    @NotNull
    public Pair<List<Character>, ScrollDirection> findCharPairAt(@NotNull CharSequence sourceText, @NotNull CharSequence targetText, int index, @NotNull List<? extends Collection<Character>> charPool) {
        // Both texts are aligned at their right end; positions before a shorter text's start map to '\0'.
        int maxLength = Math.max(sourceText.length(), targetText.length());
        // Example: source "9", target "10" gives maxLength 2, sourceOffset 1 and targetOffset 0,
        // so index 0 pairs '\0' with '1' and index 1 pairs '9' with '0'.
        int sourceOffset = maxLength - sourceText.length();
        int targetOffset = maxLength - targetText.length();
        return findCharPool(index >= sourceOffset ? sourceText.charAt(index - sourceOffset) : (char) 0, index >= targetOffset ? targetText.charAt(index - targetOffset) : (char) 0, index, charPool);
    }

    @NotNull
    public Pair<List<Character>, ScrollDirection> findCharPool(char sourceChar, char targetChar, int index, @NotNull List<? extends Collection<Character>> charPool) {
        // First pool that holds both characters, or null when none does.
        Collection<Character> pool = null;
        Iterator<? extends Collection<Character>> iterator = charPool.iterator();
        while (iterator.hasNext()) {
            Collection<Character> candidate = iterator.next();
            if (candidate.contains(sourceChar) && candidate.contains(targetChar)) {
                pool = candidate;
                break;
            }
        }
        // The pool found, possibly null, is passed on; the default createDefaultPair does not use
        // it.
        return createDefaultPair(sourceChar, targetChar, index, pool);
    }

    @NotNull
    public Pair<List<Character>, ScrollDirection> createDefaultPair(char c, char c2, int index, @Nullable Iterable<Character> iterable) {
        return new Pair<>(kotlin.collections.ArraysKt.asList(new Character[]{c, c2}), ScrollDirection.SCROLL_DOWN);
    }

    @Override
    public void reset() {}

    @Override
    public void validateInputs(@NotNull CharSequence sourceText, @NotNull CharSequence targetText, @NotNull List<? extends Collection<Character>> charPool) {}

    @Override
    @NotNull
    public NextProgress computeProgress(@NotNull PreviousProgress previousProgress, int column, @NotNull List<? extends List<Character>> columns, int index) {
        int num = columns.size();
        List<Character> list = columns.get(column);
        double curWeight = getWeight(previousProgress, column, num, list);
        // Scales the value returned by previousProgress.OooO0o() by the number of steps in the
        // column; for example, 0.5 over 5 characters gives 2.0.
        double fullProgress = previousProgress.OooO0o() * (list.size() - 1);
        // The integer part is the index of the current character, and the remainder is progress
        // toward the next one.
        int progressIndex = (int) fullProgress;
        double weight = 1.0 / curWeight;
        double f = 1.0 - curWeight;
        double intraProgress = fullProgress - progressIndex;
        // With weight 0.5, f is 0.5 and the scale is 2: a remainder of 0.3 becomes 0, and 0.8
        // becomes 2*0.8 - 0.5*2 = 0.6, so movement happens in the last half of each step and still
        // reaches 1. With weight 1 the remainder passes through unchanged.
        if (intraProgress < f) {
            intraProgress = 0.0;
        } else {
            intraProgress = ((weight * intraProgress) - (f * weight));
        }
        // The unscaled progress value is passed through as the third argument.
        return new NextProgress(progressIndex, intraProgress, previousProgress.OooO0o());
    }
}
