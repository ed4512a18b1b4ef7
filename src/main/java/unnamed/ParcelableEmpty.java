package unnamed;

import android.os.Parcelable;

public final class ParcelableEmpty extends ParcelableHolder<Parcelable> {

    /**
     * One shared instance; the class is final, so no subclass adds state.
     */
    @NonNull2
    public static final ParcelableEmpty EMPTY = new ParcelableEmpty();
}
