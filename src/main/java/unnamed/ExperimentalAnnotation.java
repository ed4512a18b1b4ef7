package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Kept in class files but not readable through reflection at runtime. Applies to types, members,
 * parameters, constructors, locals and annotation types.
 */
@Documented
@Retention(RetentionPolicy.CLASS)
@Target({ElementType.TYPE, ElementType.FIELD, ElementType.METHOD, ElementType.PARAMETER, ElementType.CONSTRUCTOR,
        ElementType.LOCAL_VARIABLE, ElementType.ANNOTATION_TYPE})
@ra6(a2.BINARY)
@va4
@vz7(allowedTargets = {b2.CLASS, b2.ANNOTATION_CLASS, b2.PROPERTY, b2.FIELD, b2.LOCAL_VARIABLE, b2.VALUE_PARAMETER,
        b2.CONSTRUCTOR, b2.FUNCTION, b2.PROPERTY_GETTER, b2.PROPERTY_SETTER, b2.TYPEALIAS})
@mj7(version = "1.9")
@q86(level = q86.OooO00o.WARNING)
public @interface ExperimentalAnnotation {}
