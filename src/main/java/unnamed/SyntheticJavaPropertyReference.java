/*
 * Kotlin property reference for synthetic Java properties that can opt out of Kotlin reflection.
 * With reflectionUnsupported set, compute returns the reference itself and getReflected,
 * isLateinit and isConst throw UnsupportedOperationException; otherwise they use the base class's
 * reflected KProperty. equals, hashCode and toString build on owner, name, signature and the
 * computed callable.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.SinceKotlin;
import kotlin.reflect.KProperty;

/**
 * 表示对通过Java反射访问的属性（字段、方法等）的引用。
 */
public abstract class SyntheticJavaPropertyReference extends kotlin.jvm.internal.CallableReference implements KProperty {

    /**
     * Only the five-argument constructor can set this; the other two constructors leave it false.
     */
    public final boolean reflectionUnsupported;

    public SyntheticJavaPropertyReference() {
        this.reflectionUnsupported = false;
    }

    @SinceKotlin(version = "1.1")
    public SyntheticJavaPropertyReference(Object boundReceiver) {
        super(boundReceiver);
        this.reflectionUnsupported = false;
    }

    @SinceKotlin(version = "1.4")
    public SyntheticJavaPropertyReference(Object boundReceiver, Class owner, String name, String signature, int flags) {
        // Bit 0 of flags goes to the base constructor and bit 1 marks reflection unsupported; flags = 3
        // sets both.
        super(boundReceiver, owner, name, signature, (flags & 1) == 1);
        this.reflectionUnsupported = (flags & 2) == 2;
    }

    @Override
    @SinceKotlin(version = "1.1")
    public boolean isLateinit() {
        return getReflected().isLateinit();
    }

    @Override
    @SinceKotlin(version = "1.1")
    public boolean isConst() {
        return getReflected().isConst();
    }

    @Override
    @SinceKotlin(version = "1.1")
    public KProperty getReflected() {
        if (this.reflectionUnsupported) {
            throw new UnsupportedOperationException("Kotlin reflection is not yet supported for synthetic Java properties. Please follow/upvote https://youtrack.jetbrains.com/issue/KT-55980");
        }
        return (KProperty) super.getReflected();
    }

    @Override
    public kotlin.reflect.KCallable compute() {
        return this.reflectionUnsupported ? this : super.compute();
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Two references of this type are equal when owner, name, signature and bound receiver all
        // match, with a null receiver on both sides counting as a match.
        if (obj instanceof SyntheticJavaPropertyReference) {
            SyntheticJavaPropertyReference other = (SyntheticJavaPropertyReference) obj;
            return getOwner().equals(other.getOwner()) && getName().equals(other.getName()) && getSignature().equals(other.getSignature()) && Intrinsics.areEqual(getBoundReceiver(), other.getBoundReceiver());
        }
        // Any other KProperty is compared with what compute returns, which is this reference
        // itself when reflection is unsupported.
        if (obj instanceof KProperty) {
            return obj.equals(compute());
        }
        return false;
    }

    public int hashCode() {
        // The bound receiver is left out, so references that differ only in receiver share a hash
        // code.
        return (((getOwner().hashCode() * 31) + getName().hashCode()) * 31) + getSignature().hashCode();
    }

    public String toString() {
        kotlin.reflect.KCallable compute = compute();
        // Without reflection compute returns this, giving text such as "property foo (Kotlin
        // reflection is not available)" for a property named foo.
        if (compute != this) {
            return compute.toString();
        }
        return "property " + getName() + " (Kotlin reflection is not available)";
    }
}
