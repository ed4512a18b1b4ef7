package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.CLASS)
@Target({})
@KotlinRetention(AnnotationRetention.BINARY)
@MustBeDocumented
@KotlinTarget(allowedTargets = {})
public @interface ReplaceWith {
    String expression();

    String[] imports();
}
