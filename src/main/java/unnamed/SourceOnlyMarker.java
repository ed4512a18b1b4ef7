package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 仅在源码阶段有效的标记注解，编译后不保留。
 */
@Retention(RetentionPolicy.SOURCE)
@Target(ElementType.TYPE)
@KotlinRetention(RetentionKind.SOURCE)
@KotlinTarget(allowedTargets = TargetKind.CLASS)
@SinceVersion(version = "2.0")
public @interface SourceOnlyMarker {
}
