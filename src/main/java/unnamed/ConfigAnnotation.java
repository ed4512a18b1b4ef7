package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * With SOURCE retention the marker is dropped at compile time and cannot be read by reflection.
 */
@Retention(RetentionPolicy.SOURCE)
@Target(ElementType.TYPE)
@KotlinRetention(RetentionKind.SOURCE)
@KotlinTarget(allowedTargets = TargetKind.CLASS)
@SinceVersion(version = "2.0")
public @interface ConfigAnnotation {}
