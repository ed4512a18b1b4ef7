/*
 * Wraps an Android Bundle and offers static put, remove and clear helpers. Each helper takes the
 * target bundle as its first argument. Before forwarding to the matching Bundle setter, it rejects
 * null keys and null reference values through Kotlin's parameter checks. An instance only holds
 * the wrapped bundle. It bases its equality, hash code and string form on that bundle through the
 * static bundleEquals, bundleHashCode and describe helpers.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcelable;
import android.util.Size;
import android.util.SizeF;
import android.util.SparseArray;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.PublishedApi;

@RuntimeMarker
public final class BundleWriter {

    /**
     * The same Bundle object the caller passed in, not a copy, so writes made on it through the
     * static helpers show in the caller's bundle.
     */
    @NotNull
    public final Bundle bundle;

    /**
     * Stores the given reference with no null check. Callers who want the check pass the bundle
     * through validateSource first.
     */
    @PublishedApi
    public BundleWriter(final Bundle source) {
        this.bundle = source;
    }

    /**
     * Static factory equal to calling the constructor. It does not validate the bundle either.
     */
    public static final BundleWriter wrap(final Bundle source) {
        return new BundleWriter(source);
    }

    @NotNull
    @PublishedApi
    public static Bundle validateSource(@NotNull final Bundle source) {
        Intrinsics.checkNotNullParameter(source, "source");
        return source;
    }

    /**
     * None of the static helpers null-checks the receiver bundle, only the key and any reference
     * value. A null receiver fails on the forwarding Bundle call instead.
     */
    public static final void putBoolean(final Bundle _this, @NotNull final String key, boolean value) {
        Intrinsics.checkNotNullParameter(key, "key");
        _this.putBoolean(key, value);
    }

    /**
     * Copies every mapping from the source bundle into the receiver. Bundle.putAll overwrites keys
     * that are already present.
     */
    public static final void putAll(final Bundle $this, final @NotNull Bundle from) {
        Intrinsics.checkNotNullParameter(from, "from");
        $this.putAll(from);
    }

    public static final void putBinder(final Bundle $this, final @NotNull String key, final @NotNull IBinder value) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(value, "value");
        $this.putBinder(key, value);
    }

    public static final void putBooleanArray(final Bundle $this, final @NotNull String key, final @NotNull boolean[] value) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(value, "value");
        $this.putBooleanArray(key, value);
    }

    /**
     * Primitive values cannot be null, so helpers like this one check only the key.
     */
    public static final void putChar(final Bundle $this, final @NotNull String key, final char value) {
        Intrinsics.checkNotNullParameter(key, "key");
        $this.putChar(key, value);
    }

    public static final void putCharArray(final Bundle $this, final @NotNull String key, final @NotNull char[] value) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(value, "value");
        $this.putCharArray(key, value);
    }

    public static final void putCharSequence(final Bundle $this, final @NotNull String key, final @NotNull CharSequence value) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(value, "value");
        $this.putCharSequence(key, value);
    }

    /**
     * Bundle stores lists only as ArrayList, so every list helper passes the value through
     * an ArrayList copy first.
     */
    public static final void putCharSequenceList(final Bundle $this, final @NotNull String key, final @NotNull List<? extends CharSequence> value) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(value, "value");
        // The fresh ArrayList is made even when value already is one, so later adds or removes on
        // the caller's list do not reach the bundle.
        $this.putCharSequenceArrayList(key, new ArrayList<>(value));
    }

    public static final void putCharSequenceArray(final Bundle $this, final @NotNull String key, final @NotNull CharSequence[] value) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(value, "value");
        $this.putCharSequenceArray(key, value);
    }

    public static final void putDouble(final Bundle $this, final @NotNull String key, final double value) {
        Intrinsics.checkNotNullParameter(key, "key");
        $this.putDouble(key, value);
    }

    public static final void putFloat(final Bundle $this, final @NotNull String key, final float value) {
        Intrinsics.checkNotNullParameter(key, "key");
        $this.putFloat(key, value);
    }

    public static final void putDoubleArray(final Bundle $this, final @NotNull String key, final @NotNull double[] value) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(value, "value");
        $this.putDoubleArray(key, value);
    }

    public static final void putFloatArray(final Bundle $this, final @NotNull String key, final @NotNull float[] value) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(value, "value");
        $this.putFloatArray(key, value);
    }

    public static final void putLong(final Bundle $this, final @NotNull String key, final long value) {
        Intrinsics.checkNotNullParameter(key, "key");
        $this.putLong(key, value);
    }

    public static final void putInt(final Bundle $this, final @NotNull String key, final int value) {
        Intrinsics.checkNotNullParameter(key, "key");
        $this.putInt(key, value);
    }

    public static final void putIntArray(final Bundle $this, final @NotNull String key, final @NotNull int[] value) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(value, "value");
        $this.putIntArray(key, value);
    }

    /**
     * Same copy rule as the other list helpers. The Integer elements themselves are shared, not
     * copied.
     */
    public static final void putIntegerList(final Bundle $this, final @NotNull String key, final @NotNull List<Integer> value) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(value, "value");
        $this.putIntegerArrayList(key, new ArrayList<>(value));
    }

    public static final <T extends Serializable> void putSerializable(final Bundle $this, final @NotNull String key, final @NotNull T value) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(value, "value");
        $this.putSerializable(key, value);
    }

    public static final void putLongArray(final Bundle $this, final @NotNull String key, final @NotNull long[] value) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(value, "value");
        $this.putLongArray(key, value);
    }

    /**
     * Stores the object reference itself. It is written out as a parcel only when the bundle is
     * parcelled.
     */
    public static final <T extends Parcelable> void putParcelable(final Bundle $this, final @NotNull String key, final @NotNull T value) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(value, "value");
        $this.putParcelable(key, value);
    }

    public static final <T extends Parcelable> void putParcelableArray(final Bundle $this, final @NotNull String key, final @NotNull T[] value) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(value, "value");
        $this.putParcelableArray(key, value);
    }

    public static final <T extends Parcelable> void putParcelableList(final Bundle $this, final @NotNull String key, final @NotNull List<? extends T> value) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(value, "value");
        $this.putParcelableArrayList(key, new ArrayList<>(value));
    }

    public static final void putSize(final Bundle $this, final @NotNull String key, final @NotNull Size value) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(value, "value");
        $this.putSize(key, value);
    }

    public static final void putSizeF(final Bundle $this, final @NotNull String key, final @NotNull SizeF value) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(value, "value");
        $this.putSizeF(key, value);
    }

    public static final <T extends Parcelable> void putSparseParcelableArray(final Bundle $this, final @NotNull String key, final @NotNull SparseArray<T> value) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(value, "value");
        $this.putSparseParcelableArray(key, value);
    }

    public static final void putString(final Bundle $this, final @NotNull String key, final @NotNull String value) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(value, "value");
        $this.putString(key, value);
    }

    public static final void putStringArray(final Bundle $this, final @NotNull String key, final @NotNull String[] value) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(value, "value");
        $this.putStringArray(key, value);
    }

    public static final void putStringList(final Bundle $this, final @NotNull String key, final @NotNull List<String> value) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(value, "value");
        $this.putStringArrayList(key, new ArrayList<>(value));
    }

    public static final void putBundle(final Bundle $this, final @NotNull String key, final @NotNull Bundle value) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(value, "value");
        $this.putBundle(key, value);
    }

    public static final void putBundleArray(final Bundle $this, final @NotNull String key, final @NotNull Bundle[] value) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(value, "value");
        // Bundle implements Parcelable, so array covariance lets the Bundle[] pass as a
        // Parcelable[] into putParcelableArray. The null checks run a second time there.
        putParcelableArray($this, key, (Parcelable[]) value);
    }

    public static final void putBundleList(final Bundle $this, final @NotNull String key, final @NotNull List<Bundle> value) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(value, "value");
        // Goes through putParcelableList, which repeats the null checks and copies the list into a
        // new ArrayList before storing it.
        putParcelableList($this, key, value);
    }

    /**
     * Stores null under the key instead of removing it. The key stays present for containsKey
     * while getString returns null. Use remove to drop the key entirely.
     */
    public static final void putNullString(final Bundle $this, final @NotNull String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        $this.putString(key, null);
    }

    public static final void remove(final Bundle $this, final @NotNull String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        $this.remove(key);
    }

    public static final void clear(final Bundle $this) {
        $this.clear();
    }

    /**
     * Returns false for anything that is not a BundleWriter, including a bare Bundle with the same
     * contents. Otherwise it compares the two wrapped bundles with Intrinsics.areEqual, which
     * treats two nulls as equal and calls equals otherwise.
     */
    public static boolean bundleEquals(final Bundle _this, final Object other) {
        if (!(other instanceof BundleWriter)) return false;
        final Bundle savedState = ((BundleWriter) other).getBundle();
        if (!Intrinsics.areEqual(_this, savedState)) return false;
        return true;
    }

    /**
     * Takes the wrapped bundle's own hashCode, so wrappers that bundleEquals calls equal also hash
     * alike. A null bundle throws here.
     */
    public static int bundleHashCode(final Bundle _this) {
        return _this.hashCode();
    }

    /**
     * Null-safe: two nulls compare equal, and exactly one null compares unequal.
     */
    public static final boolean areBundlesEqual(final Bundle first, final Bundle second) {
        return Intrinsics.areEqual(first, second);
    }

    /**
     * Uses the fixed prefix "SavedStateWriter(" whatever this class is named, followed by the
     * bundle's own toString.
     */
    public static String describe(final Bundle _this) {
        return "SavedStateWriter(source=" + _this + ")";
    }

    public final Bundle getBundle() {
        return bundle;
    }

    @Override
    public boolean equals(final Object other) {
        // Equality depends only on the wrapped bundle, so two writers over the same Bundle object
        // are equal.
        return BundleWriter.bundleEquals(this.bundle, other);
    }

    @Override
    public int hashCode() {
        return BundleWriter.bundleHashCode(this.bundle);
    }

    @Override
    public String toString() {
        return BundleWriter.describe(this.bundle);
    }

}
