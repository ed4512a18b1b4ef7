/*
 * Opt-in marker annotation: Kotlin callers of an annotated API get a warning unless they opt in.
 * It is kept in class files but not visible at runtime.
 */
package unnamed;
import kotlin.RequiresOptIn;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import kotlin.SinceKotlin;
import kotlin.annotation.AnnotationRetention;

@Documented
@Retention(RetentionPolicy.CLASS)
@kotlin.annotation.Retention(AnnotationRetention.BINARY)
@OptInMarker
@SinceKotlin(version = "1.4")
@RequiresOptIn(level = RequiresOptIn.Level.WARNING)
public @interface UnstableApi {
}
