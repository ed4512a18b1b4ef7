package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Opt-in marker that is kept in class files but not visible through reflection at runtime.
 */
@Documented
@Retention(RetentionPolicy.CLASS)
@KotlinRetention(RetentionKind.BINARY)
@OptInMarker
@SinceVersion(version = "2.2")
@KotlinMetadata
public @interface VersionMarker {
}
