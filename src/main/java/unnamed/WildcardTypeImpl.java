/*
 * Represents a reflection wildcard type with at most one upper and one lower bound, where null
 * means absent. An absent upper bound is reported as Object and an absent lower bound as an empty
 * array. equals and hashCode work from these arrays, so an instance matches any WildcardType with
 * the same bounds. Names render as "? super X", "? extends X" or "?".
 */
package unnamed;

import org.jetbrains.annotations.Nullable;
import kotlin.reflect.TypesJVMKt;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.NotNull;

@InternalMarker
public final class WildcardTypeImpl implements WildcardType, TypeNameProvider {

    public static final @NotNull Companion Companion = new Companion(null);
    /**
     * Both bounds are null, so this reads as "?" with upper bound Object.
     */
    public static final @NotNull WildcardTypeImpl STAR = new WildcardTypeImpl(null, null);

    public final @Nullable Type upperBound;
    public final @Nullable Type lowerBound;

    public WildcardTypeImpl(@Nullable Type upperBound, @Nullable Type lowerBound) {
        this.upperBound = upperBound;
        this.lowerBound = lowerBound;
    }

    public boolean equals(@Nullable Object obj) {
        // Accepts any WildcardType implementation. For example, an instance with both bounds null
        // equals one whose upper bound is Object.class, since both report [Object] and [].
        if (!(obj instanceof WildcardType)) {
            return false;
        }
        if (Arrays.equals(getUpperBounds(), ((WildcardType) obj).getUpperBounds()) && Arrays.equals(getLowerBounds(), ((WildcardType) obj).getLowerBounds())) {
            return true;
        }
        return false;
    }

    public @NotNull
    Type[] getLowerBounds() {
        Type type = this.lowerBound;
        return type != null ? new Type[]{type} : new Type[0];
    }

    public @NotNull String getTypeName() {
        // The lower bound is checked first, so when both bounds are set the name shows only the
        // super form.
        if (this.lowerBound != null) {
            return "? super " + TypesJVMKt.typeName(this.lowerBound);
        }
        Type type = this.upperBound;
        // An explicit Object upper bound prints "?", the same as an absent one.
        if (type != null && !Intrinsics.areEqual(type, Object.class)) {
            return "? extends " + TypesJVMKt.typeName(this.upperBound);
        }
        return "?";
    }

    @Override 
    public @NotNull
    Type[] getUpperBounds() {
        // Always a one-element array, which keeps it consistent with the Object default used in
        // equals and getTypeName.
        Type[] typeArr = new Type[1];
        Type type = this.upperBound;
        if (type == null) {
            type = Object.class;
        }
        typeArr[0] = type;
        return typeArr;
    }

    public int hashCode() {
        // XOR of the two array hashes; an absent lower bound contributes Arrays.hashCode of an
        // empty array, which is 1.
        return Arrays.hashCode(getUpperBounds()) ^ Arrays.hashCode(getLowerBounds());
    }

    public @NotNull String toString() {
        return getTypeName();
    }

    /**
     * Gives access to STAR; the constructor that takes a marker ignores its argument and delegates
     * to the no-argument one.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker it) {
            this();
        }

        public Companion() {
        }

        public final @NotNull
        WildcardTypeImpl getStar() {
            return WildcardTypeImpl.STAR;
        }
    }
}
