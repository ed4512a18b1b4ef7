/*
 * Immutable major.minor.patch version whose three parts, each 0–255, are packed into one int that
 * drives equality, hashing and ordering. The constructor validates and packs the parts, isAtLeast
 * compares the parts directly, and UNKNOWN is taken from CurrentVersion when the class loads.
 */
package unnamed;

import kotlin.jvm.JvmField;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.SinceKotlin;
import kotlin.jvm.internal.DefaultConstructorMarker;

@SinceKotlin(version = "1.1")
public final class Version2 implements Comparable<Version2> {
    public static final int MAX_COMPONENT = 255;
    @NotNull
    @JvmField
    public static final Version2 UNKNOWN;
    @NotNull
    public static final Companion Companion = new Companion(null);
    public final int major;
    public final int minor;
    public final int patch;
    /**
     * Holds major in bits 16–23, minor in bits 8–15 and patch in bits 0–7, so 1.9.20 gives 65536 +
     * 2304 + 20 = 67860.
     */
    public final int packed;

    public Version2(int major, int minor2, int patch) {
        this.major = major;
        this.minor = minor2;
        this.patch = patch;
        this.packed = pack(major, minor2, patch);
    }

    public final int getMajor() {
        return this.major;
    }

    public final int getMinor() {
        return this.minor;
    }

    public final int getPatch() {
        return this.patch;
    }

    public final int pack(int major, int minor2, int patch) {
        // Any part outside 0–255 throws IllegalArgumentException, so no part's bits can spill into
        // another's.
        if (major < 0 || major >= 256 || minor2 < 0 || minor2 >= 256 || patch < 0 || patch >= 256) {
            throw new IllegalArgumentException(("Version components are out of range: " + major + "." + minor2 + "." + patch).toString());
        }
        return (major << 16) + (minor2 << 8) + patch;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        // Two versions are equal when packed matches; packing maps each set of parts to a distinct
        // value, so this is the same as all three parts matching.
        Version2 a = (Version2) (!(other instanceof Version2) ? null : other);
        return a != null && this.packed == a.packed;
    }

    @Override
    public int hashCode() {
        return this.packed;
    }

    @Override
    public int compareTo(@NotNull Version2 other) {
        Intrinsics.checkNotNullParameter(other, "other");
        // The subtraction cannot overflow because packed stays between 0 and 16777215; 1.9.0
        // against 1.8.255 gives 67840 − 67839 = 1.
        return this.packed - other.packed;
    }

    @Override
    @NotNull
    public String toString() {
        return this.major + "." + this.minor + "." + this.patch;
    }

    public Version2(int major, int minor2) {
        this(major, minor2, 0);
    }

    /**
     * Patch is ignored here, so 1.9.20 is at least (1, 9) and (0, 255) but not (1, 10).
     */
    public final boolean isAtLeast(int major, int minor2) {
        return this.major > major || (this.major == major && this.minor >= minor2);
    }

    public final boolean isAtLeast(int major, int minor2, int patch) {
        return this.major > major || (this.major == major && (this.minor > minor2 || (this.minor == minor2 && this.patch >= patch)));
    }

    /**
     * Holds no members beyond its constructors.
     */
    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    static {
        // Runs at class initialization, so UNKNOWN is whatever CurrentVersion.get returns at that
        // point.
        Version2 version = CurrentVersion.get();
        UNKNOWN = version;
    }
}
