package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({})
@KotlinTarget(
        allowedTargets = AnnotationTarget.TYPE
)
@SinceVersion(
        version = "1.7"
)
@OptInMarker
@Documented
public @interface RepeatCount {
    int count();
}
