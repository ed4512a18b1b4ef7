/*
 * Sequence that can also produce sequences limited to its first or last given number of elements.
 */
package unnamed;
import org.jetbrains.annotations.NotNull;
import kotlin.sequences.Sequence;

public interface SubsequenceSource<T> extends Sequence<T> {

    @NotNull
    Sequence<T> takeFirst(int limit);

    @NotNull
    Sequence<T> takeLast(int limit);
}
