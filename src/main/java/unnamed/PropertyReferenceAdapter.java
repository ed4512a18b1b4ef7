/*
 * Adapts a Kotlin one-receiver property reference: each constructor passes owner, name, signature
 * and flags to PropertyReference1, and get reads the value by calling the property's getter on the
 * receiver it is given.
 */
package unnamed;

import kotlin.SinceKotlin;
import kotlin.jvm.internal.CallableReference;
import kotlin.jvm.internal.ClassBasedDeclarationContainer;
import kotlin.jvm.internal.PropertyReference1;
import kotlin.reflect.KClass;
import kotlin.reflect.KDeclarationContainer;

public class PropertyReferenceAdapter extends PropertyReference1 {

    @SinceKotlin(version = "1.4")
    public PropertyReferenceAdapter(Class owner, String name, String signature, int flags) {
        // Stores no receiver, so get relies on the receiver passed to it.
        super(CallableReference.NO_RECEIVER, owner, name, signature, flags);
    }

    @SinceKotlin(version = "1.4")
    public PropertyReferenceAdapter(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }

    /**
     * For example, a KClass owner yields flags 0, and any other class-based container yields 1.
     */
    public PropertyReferenceAdapter(KDeclarationContainer owner, String name, String signature) {
        // The flag is 0 when owner is a KClass and 1 otherwise; owner must be a
        // ClassBasedDeclarationContainer or the cast throws.
        super(CallableReference.NO_RECEIVER, ((ClassBasedDeclarationContainer)owner).getJClass(), name, signature, !(owner instanceof KClass) ? 1 : 0);

    }

    @Override
    public Object get(Object receiver) {
        // Calls the getter reflectively with the receiver as its only argument.
        return getGetter().call(receiver);
    }
}
