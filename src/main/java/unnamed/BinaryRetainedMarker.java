/*
 * Class marker annotation kept in class files but not visible to runtime reflection, carrying one
 * optional string array.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import kotlin.jvm.JvmName;
import kotlin.SinceKotlin;
import kotlin.annotation.AnnotationRetention;
import kotlin.annotation.AnnotationTarget;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
@kotlin.annotation.Retention(AnnotationRetention.BINARY)
@SinceKotlin(version = "1.6")
@kotlin.annotation.Target(allowedTargets = AnnotationTarget.CLASS)
public @interface BinaryRetainedMarker {
    /**
     * JVM accessor name is fixed as b; defaults to an empty array.
     */
    @JvmName(name = "b")
    String[] b() default {};
}
