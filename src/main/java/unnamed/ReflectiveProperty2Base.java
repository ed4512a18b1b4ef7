package unnamed;
import kotlin.SinceKotlin;
import kotlin.jvm.internal.ReflectionFactory;

/**
 * Two-receiver mutable property reference. Invocation, applyAny and the accessor all go through
 * the reflected property built by computeReflected.
 */
public abstract class ReflectiveProperty2Base extends SyntheticJavaPropertyReference implements BiValueFunction {
   @Override
   @SinceKotlin(
      version = "1.1"
   )
   public Object applyAny(Object value1, Object value2) {
      return ((BiValueFunction)this.getReflected()).applyAny(value1, value2);
   }

   @Override
   public ReflectedProperty computeReflected() {
      return ReflectionFactory.mutableProperty2(this);
   }

   @Override
   public Object invoke(Object obj, Object obj2) {
      return this.apply(obj, obj2);
   }

   @SinceKotlin(
      version = "1.4"
   )
   public ReflectiveProperty2Base(Class owner, String name, String signature, int flags) {
      // Unbound, so both receivers are supplied on each call.
      super(CallableReceiver.NO_RECEIVER, owner, name, signature, flags);
   }

   public ReflectiveProperty2Base() {
   }

   @Override
   public BiValueFunction.Accessor getAccessor() {
      return ((BiValueFunction)this.getReflected()).getAccessor();
   }
}
