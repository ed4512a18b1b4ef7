/*
 * A Kotlin mutable property reference for a property that takes two receivers. get and set call
 * the getter and setter supplied by MutablePropertyReference2, passing the receivers along. The
 * first constructor works out the Java class and the parameter start from the container, then
 * delegates to the second.
 */
package unnamed;

import kotlin.SinceKotlin;
import kotlin.jvm.internal.ClassBasedDeclarationContainer;
import kotlin.jvm.internal.MutablePropertyReference2;
import kotlin.reflect.KClass;
import kotlin.reflect.KDeclarationContainer;

public class ReflectiveFunction extends MutablePropertyReference2 {
    

    public ReflectiveFunction(KDeclarationContainer member, String signature, String desc) {
        // paramsStart is 0 when member is a KClass and 1 otherwise. member must also be a
        // ClassBasedDeclarationContainer, or the cast throws.
        this(((ClassBasedDeclarationContainer)member).getJClass(), signature, desc, member instanceof KClass ? 0 : 1);
    }

    @SinceKotlin(version = "1.4")
    public ReflectiveFunction(Class owner, String signature, String desc, int paramsStart) {
        super(owner, signature, desc, paramsStart);
    }

    @Override
    public void set(Object arg1, Object arg2, Object arg3) {
        // Passes both receivers and the new value to the setter's reflective call.
        getSetter().call(arg1, arg2, arg3);
    }

    @Override
    public Object get(Object arg1, Object arg2) {
        return getGetter().call(arg1, arg2);
    }
}
