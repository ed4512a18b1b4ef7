/*
 * A marker annotation that is itself marked with OptInMarker, kept in class files but not readable
 * at runtime, and included in generated docs.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import kotlin.SinceKotlin;
import kotlin.annotation.AnnotationRetention;

@Documented
@Retention(RetentionPolicy.CLASS)
@kotlin.annotation.Retention(AnnotationRetention.BINARY)
@OptInMarker
@SinceKotlin(version = "2.2")
@kotlin.Metadata
public @interface VersionMarker {
}
