package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Source retention only, so it is absent from class files and reflection.
 */
@Retention(RetentionPolicy.SOURCE)
@Target({ElementType.METHOD, ElementType.CONSTRUCTOR})
@ra6(a2.SOURCE)
@vz7(
   allowedTargets = {b2.FUNCTION, b2.PROPERTY_GETTER, b2.PROPERTY_SETTER, b2.CONSTRUCTOR}
)
public @interface ThrowsExceptions {
   // Lists the Throwable types the annotated method or constructor may throw.
   Class<? extends Throwable>[] exceptionClasses();
}
