package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Kept in class files but not visible to reflection at runtime.
 */
@Documented
@Retention(RetentionPolicy.CLASS)
@KotlinRetention(AnnotationRetention.BINARY)
@MarkerAnnotation
@SinceKotlin(version = "1.3")
@MetaAnnotation
public @interface ApiMarker3 {
}
