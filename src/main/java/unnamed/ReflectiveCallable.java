/*
 * A base for Kotlin mutable-property references that also act as a TripleListener. Each of
 * applyAny, copy and createMark casts the object from getReflected() to TripleListener and
 * delegates to it, so that object must implement the interface or a ClassCastException follows.
 * computeReflected supplies that object through Reflection.function, and invoke forwards its two
 * arguments to apply.
 */
package unnamed;

import kotlin.jvm.internal.CallableReference;
import kotlin.jvm.internal.MutablePropertyReference;
import kotlin.reflect.KCallable;
import kotlin.reflect.KProperty2;
import kotlin.SinceKotlin;
import kotlin.jvm.internal.Reflection;

public abstract class ReflectiveCallable extends MutablePropertyReference implements TripleListener {
    public ReflectiveCallable() {
    }

    @SinceKotlin(version = "1.1")
    @Override
    public Object applyAny(Object p1, Object p2) {
        return ((TripleListener) getReflected()).applyAny(p1, p2);
    }

    @Override
    public KCallable computeReflected() {
        return Reflection.function(this);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return apply(p1, p2);
    }

    @SinceKotlin(version = "1.4")
    public ReflectiveCallable(Class<?> owner, String name, String signature, int flags) {
        super(CallableReference.NO_RECEIVER, owner, name, signature, flags);
    }

    @Override
    public KProperty2.Variant copy() {
        return ((TripleListener) getReflected()).copy();
    }

    @Override
    public TripleListener.TripleListenerSpec createMark() {
        return ((TripleListener) getReflected()).createMark();
    }
}
