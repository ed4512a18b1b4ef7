/*
 * Opt-in marker: Kotlin code using annotated declarations gets a warning unless it opts in; kept
 * in class files but not at run time.
 */
package unnamed;

import kotlin.RequiresOptIn;
import java.lang.annotation.Documented;
import java.lang.annotation.RetentionPolicy;
import kotlin.SinceKotlin;
import kotlin.annotation.AnnotationRetention;
import kotlin.annotation.MustBeDocumented;
import kotlin.annotation.Retention;

@SinceKotlin(version = "2.0")
@MustBeDocumented
@RequiresOptIn(level = RequiresOptIn.Level.WARNING)
@java.lang.annotation.Retention(RetentionPolicy.CLASS)
@Retention(AnnotationRetention.BINARY)
@Documented
public @interface InternalApi {
}
