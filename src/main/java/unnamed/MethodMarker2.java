package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marker annotation for functions and properties, kept in class files only.
 */
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.METHOD)
@ra6(a2.BINARY)
@vz7(allowedTargets = {b2.FUNCTION, b2.PROPERTY})
public @interface MethodMarker2 {}
