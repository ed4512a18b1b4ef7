package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Only for constructors. CLASS retention keeps it in class files, but reflection cannot read it at
 * run time.
 */
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.CONSTRUCTOR)
@KotlinRetention(RetentionKind.BINARY)
@KotlinTarget(allowedTargets = AnnotationTarget.CONSTRUCTOR)
public @interface ConstructorAnnotation {
}
