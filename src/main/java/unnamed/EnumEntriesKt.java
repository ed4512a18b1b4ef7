/*
 * Declares a generic enumEntries stub that always throws NotImplementedError when called, so it
 * yields no entries at run time.
 */
package unnamed;

import kotlin.NotImplementedError;
import kotlin.SinceKotlin;
import kotlin.internal.InlineOnly;
import kotlin.enums.EnumEntries;
import kotlin.ExperimentalStdlibApi;

public final class EnumEntriesKt {
    @ExperimentalStdlibApi
    @SinceKotlin(version = "1.9")
    @InlineOnly
    public static final <T extends Enum<T>> EnumEntries<T> enumEntries() {
        throw new NotImplementedError();
    }
}
