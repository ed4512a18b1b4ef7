package unnamed;

import kotlin.RequiresOptIn;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Runtime retention keeps this marker visible to reflection. It carries RequiresOptIn at level
 * ERROR.
 */
@Retention(RetentionPolicy.RUNTIME)
@RequiresOptIn(level = RequiresOptIn.Level.ERROR)
public @interface ApiErrorAnnotation {
}
