/*
 * Converts VersionedParcelable objects to and from streams, Parcelable wrappers and Bundles.
 * Writing wraps each object in a ParcelImpl and stores it under the fixed key "a" in a child
 * Bundle, which goes under the caller's key. Reading reverses this and sets this class's loader on
 * the child Bundle before unwrapping. The Bundle readers return null instead of throwing when a
 * RuntimeException occurs.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.versionedparcelable.ParcelImpl;
import androidx.versionedparcelable.VersionedParcelStream;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import androidx.annotation.NonNull;
import org.jetbrains.annotations.Nullable;
import androidx.annotation.RestrictTo;
import androidx.versionedparcelable.VersionedParcelable;

/**
 * Utilities for reading and writing versioned parcelables through streams and bundles.
 */
public class VersionedParcelUtils {
    /**
     * Inner key for both the single value and the list inside the child Bundle; readers and
     * writers must agree on it.
     */
    public static final String VersionedParcelUtilsKey = "a";
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
    public static <T extends VersionedParcelable> T readFromStream(InputStream inputStream) {
        // Unchecked cast: the caller's T is not checked against the type actually read.
        return (T)new VersionedParcelStream(inputStream, null).readVersionedParcelable();
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
    public static void writeToStream(VersionedParcelable VersionedParcelable, OutputStream output) {
        // The input side is null, so this instance is used only for writing.
        VersionedParcelStream outVersionedParcel = new VersionedParcelStream(null, output);
        outVersionedParcel.writeVersionedParcelable(VersionedParcelable);
        outVersionedParcel.closeField();
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
    public static Parcelable toParcelable(VersionedParcelable VersionedParcelable) {
        return (Parcelable)new ParcelImpl(VersionedParcelable);
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
    public static <T extends VersionedParcelable> T fromParcelable(Parcelable p) {
        // Only ParcelImpl wrappers, as made by toParcelable, are accepted; anything else,
        // including null, throws IllegalArgumentException.
        if (p instanceof ParcelImpl) {
            final ParcelImpl impl = (ParcelImpl) p;
            return impl.getVersionedParcel();
        }
        throw new IllegalArgumentException("Invalid parcel");
    }

    @Nullable
    public static <T extends VersionedParcelable> T getParcelable(@NonNull Bundle b, @NonNull String key) {
        try {
            Bundle bundle = (Bundle) b.getParcelable(key);
            // A missing key gives null. A value that is not a Bundle throws ClassCastException,
            // which the catch also turns into null.
            if (bundle == null) {
                return null;
            }

            // Set before the inner getParcelable so the ParcelImpl is unparcelled with this
            // class's class loader.
            bundle.setClassLoader(VersionedParcelUtils.class.getClassLoader());

            // A missing inner entry reaches fromParcelable as null and throws
            // IllegalArgumentException, which the catch turns into null.
            return (T) fromParcelable(bundle.getParcelable(VersionedParcelUtilsKey));
        } catch (RuntimeException e) {
            return null;
        }
    }

    @Nullable
    public static <T extends VersionedParcelable> List<T> getParcelableList(Bundle b, String key) {
        List<T> res = new ArrayList<>();
        try {
            // Unlike getParcelable, there is no null check here: a missing key makes
            // setClassLoader throw NullPointerException, and the catch returns null rather than an
            // empty list. One bad element also makes the whole result null.
            Bundle bundle = (Bundle) b.getParcelable(key);
            bundle.setClassLoader(VersionedParcelUtils.class.getClassLoader());
            ArrayList<Parcelable> list = bundle.getParcelableArrayList(VersionedParcelUtilsKey);
            for (Parcelable ele : list) {
                res.add((T) fromParcelable(ele));
            }
            return res;
        } catch (RuntimeException e) {
            return null;
        }
    }

    public static void putParcelableList(@NonNull Bundle b, @NonNull String key,
                                         @NonNull List<? extends VersionedParcelable> value) {
        final Bundle bundle = new Bundle();
        final ArrayList<Parcelable> list = new ArrayList<>();
        for (VersionedParcelable ele : value) {
            list.add(toParcelable(ele));
        }
        bundle.putParcelableArrayList(VersionedParcelUtilsKey, list);
        // Nests the child Bundle under the caller's key, matching the layout getParcelableList
        // reads.
        b.putParcelable(key, bundle);
    }

    public static void putParcelable(@NonNull Bundle b, @NonNull String key,
                                     @Nullable VersionedParcelable value) {
        // A null value writes nothing and leaves any existing entry under key in place.
        if (value == null) {
            return;
        }

        final Bundle bundle = new Bundle();
        bundle.putParcelable(VersionedParcelUtilsKey, toParcelable(value));
        b.putParcelable(key, bundle);
    }
}
