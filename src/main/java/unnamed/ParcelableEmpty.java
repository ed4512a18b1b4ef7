/*
 * Provides one shared EMPTY instance of a ParcelableHolder typed to Parcelable.
 */
package unnamed;

import android.os.Parcelable;
import org.jetbrains.annotations.NotNull;

public final class ParcelableEmpty extends ParcelableHolder<Parcelable> {

    @NotNull
    public static final ParcelableEmpty EMPTY = new ParcelableEmpty();
}
