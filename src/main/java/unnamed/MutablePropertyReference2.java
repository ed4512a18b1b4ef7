/*
 * Represents a mutable property whose receiver is supplied on each call. Reads and writes go
 * through the reflective getter and setter from the base class. The constructors give the base the
 * owner class, name, signature and flags, plus either a bound receiver or NO_RECEIVER.
 */
package unnamed;

import kotlin.jvm.internal.ClassBasedDeclarationContainer;
import kotlin.jvm.internal.MutablePropertyReference1;
import kotlin.reflect.KClass;
import kotlin.reflect.KDeclarationContainer;
import kotlin.SinceKotlin;

public class MutablePropertyReference2 extends MutablePropertyReference1 {
    public MutablePropertyReference2(KDeclarationContainer container, String name, String signature) {
        // container must be a ClassBasedDeclarationContainer or the cast throws. flags is 1 unless the
        // container is a KClass.
        super(NO_RECEIVER, ((ClassBasedDeclarationContainer) container).getJClass(), name, signature, !(container instanceof KClass) ? 1 : 0);
    }

    @Override
    public Object get(Object receiver) {
        // Reads via the getter with the receiver given for this call.
        return getGetter().call(receiver);
    }

    @SinceKotlin(version = "1.4")
    public MutablePropertyReference2(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }

    @SinceKotlin(version = "1.4")
    public MutablePropertyReference2(Class owner, String name, String signature, int flags) {
        super(NO_RECEIVER, owner, name, signature, flags);
    }

    @Override
    public void set(Object receiver, Object value) {
        // Writes via the setter; any failure comes from the reflective call.
        getSetter().call(receiver, value);
    }
}
