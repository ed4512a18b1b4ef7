/*
 * Bit values 1, 2 and 8, which can be OR-ed together, plus a single shared instance.
 */
package unnamed;
import org.jetbrains.annotations.NotNull;

public final class Flags {

    public static final int FLAG_ONE = 0x1;
    public static final int FLAG_TWO = 0x2;
    public static final int FLAG_EIGHT = 0x8;

    @NotNull
    public static final Flags INSTANCE = new Flags();
}
