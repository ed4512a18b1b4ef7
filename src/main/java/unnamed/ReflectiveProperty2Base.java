/*
 * Base for a Kotlin reference to a mutable property that takes two receivers. computeReflected
 * resolves the full reflective object through Reflection.mutableProperty2, and getAccessor and
 * applyAny forward to that resolved object. invoke forwards to apply. The four-argument
 * constructor passes NO_RECEIVER, so no receiver is bound into the reference.
 */
package unnamed;
import kotlin.SinceKotlin;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.ReflectionFactory;
import kotlin.reflect.KMutableProperty2;
import kotlin.reflect.KCallable;
import kotlin.jvm.internal.CallableReference;

public abstract class ReflectiveProperty2Base extends SyntheticJavaPropertyReference implements KMutableProperty2 {
   @Override
   @SinceKotlin(
      version = "1.1"
   )
   public Object applyAny(Object value1, Object value2) {
      // Requires getReflected to yield a KMutableProperty2; that holds because computeReflected
      // builds one.
      return ((KMutableProperty2)this.getReflected()).applyAny(value1, value2);
   }

   @Override
   public KCallable computeReflected() {
      return Reflection.mutableProperty2(this);
   }

   @Override
   public Object invoke(Object obj, Object obj2) {
      return this.apply(obj, obj2);
   }

   @SinceKotlin(
      version = "1.4"
   )
   public ReflectiveProperty2Base(Class owner, String name, String signature, int flags) {
      super(CallableReference.NO_RECEIVER, owner, name, signature, flags);
   }

   public ReflectiveProperty2Base() {
   }

   @Override
   public KMutableProperty2.Accessor getAccessor() {
      return ((KMutableProperty2)this.getReflected()).getAccessor();
   }
}
