package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Source-only and usable on Kotlin expressions; the empty Java target list forbids any Java use.
 */
@Retention(RetentionPolicy.SOURCE)
@Target({})
@KotlinRetention(AnnotationRetention.SOURCE)
@KotlinTarget(allowedTargets = AnnotationTarget.EXPRESSION)
@SinceKotlin(version = "1.8")
public @interface ExpressionMarker {
}
