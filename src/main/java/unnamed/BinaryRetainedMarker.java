package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * CLASS retention keeps the marker in class files, but reflection cannot see it at runtime.
 */
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
@KotlinRetention(RetentionKind.BINARY)
@SinceKotlin(version = "1.6")
@KotlinTarget(allowedTargets = AnnotationTarget.CLASS)
public @interface BinaryRetainedMarker {
    @JvmName(name = "b")
    String[] b() default {};
}
