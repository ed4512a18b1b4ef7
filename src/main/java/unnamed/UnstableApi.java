package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Class retention keeps it in binaries, not at runtime; unopted use warns.
 */
@Documented
@Retention(RetentionPolicy.CLASS)
@KotlinRetention(RetentionKind.BINARY)
@OptInMarker
@SinceVersion(version = "1.4")
@OptInRequirement(level = OptInRequirement.Level.WARNING)
public @interface UnstableApi {
}
