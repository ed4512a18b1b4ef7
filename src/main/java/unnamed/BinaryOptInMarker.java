/*
 * Marker annotation that makes Kotlin callers opt in, only warning when they don't; it is kept in
 * class files but not visible through runtime reflection.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import kotlin.annotation.AnnotationRetention;
import kotlin.SinceKotlin;

@Documented
@Retention(RetentionPolicy.CLASS)
@kotlin.annotation.Retention(AnnotationRetention.BINARY)
@kotlin.annotation.MustBeDocumented
@SinceKotlin(version = "1.9")
@kotlin.RequiresOptIn(level = kotlin.RequiresOptIn.Level.WARNING)
public @interface BinaryOptInMarker {
}
