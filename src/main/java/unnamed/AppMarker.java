package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.SOURCE)
@Target(ElementType.TYPE)
@Documented
@KotlinRetention(RetentionLevel.SOURCE)
@DocumentedMarker
@KotlinTarget(allowedTargets = TargetKind.CLASS)
@SinceVersion(version = "1.5")
public @interface AppMarker {
}
