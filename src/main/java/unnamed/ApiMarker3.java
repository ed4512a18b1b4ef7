/*
 * Marker annotation kept in class files but not at runtime, included in generated docs and tagged
 * as available from Kotlin 1.3.
 */
package unnamed;

import kotlin.annotation.MustBeDocumented;
import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import kotlin.SinceKotlin;
import kotlin.annotation.AnnotationRetention;

@Documented
@Retention(RetentionPolicy.CLASS)
@kotlin.annotation.Retention(AnnotationRetention.BINARY)
@MarkerAnnotation
@SinceKotlin(version = "1.3")
@MustBeDocumented
public @interface ApiMarker3 {
}
