package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * SOURCE retention: the compiler drops this marker, so neither class files nor reflection will
 * ever see it.
 */
@Retention(RetentionPolicy.SOURCE)
@Target({ElementType.TYPE, ElementType.FIELD, ElementType.METHOD, ElementType.PARAMETER, ElementType.ANNOTATION_TYPE})
@ra6(a2.SOURCE)
@vz7(allowedTargets = {b2.ANNOTATION_CLASS, b2.CLASS, b2.FUNCTION, b2.PROPERTY_GETTER, b2.PROPERTY_SETTER, b2.VALUE_PARAMETER, b2.FIELD})
public @interface SourceOnly {
}
