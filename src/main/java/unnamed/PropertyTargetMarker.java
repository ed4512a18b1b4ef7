package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Source-only marker for properties.
 */
@Retention(RetentionPolicy.SOURCE)
@Target({})
@KotlinRetention(RetentionKind.SOURCE)
@KotlinTarget(allowedTargets = TargetKind.PROPERTY)
public @interface PropertyTargetMarker {}
