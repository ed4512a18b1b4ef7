/*
 * Pairs an iterator over elements with a function giving each element's key.
 */
package unnamed;

import java.util.Iterator;
import org.jetbrains.annotations.NotNull;
import kotlin.SinceKotlin;

@SinceKotlin(version = "1.1")
public interface KeyedIterable<T, K> {

    @NotNull
    Iterator<T> iterator();

    K keyOf(T key);
}
