package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@MetaTarget(allowedTargets = TargetKind.FUNCTION)
@MetaRetention(RetentionKind.BINARY)
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.METHOD)
public @interface ObservedEntities {
    Class<?>[] observedEntities() default {};
}
