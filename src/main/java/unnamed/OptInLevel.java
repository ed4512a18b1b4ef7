/*
 * Declares a deprecated meta-annotation that can be used only on annotation types and is kept in
 * class files but not at runtime. Its level element chooses between a warning and an error and
 * defaults to ERROR.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import kotlin.annotation.AnnotationRetention;
import kotlin.annotation.AnnotationTarget;
import kotlin.Deprecated;

/**
 * @deprecated This annotation has been replaced by `@RequiresOptIn`
 */
@Deprecated(
   message = "This annotation has been replaced by `@RequiresOptIn`",
   replaceWith = @kotlin.ReplaceWith(
   expression = "RequiresOptIn", imports = "androidx.annotation.RequiresOptIn"
)
)
@kotlin.annotation.Retention(AnnotationRetention.BINARY)
@Retention(RetentionPolicy.CLASS)
@Target({ElementType.ANNOTATION_TYPE})
@kotlin.annotation.Target(allowedTargets = {AnnotationTarget.ANNOTATION_CLASS})
public @interface OptInLevel {
   Level2 level() default Level2.ERROR;

   public static enum Level2 {
      WARNING,
      ERROR;

      private Level2() {
      }

      /**
       * Builds a new array on each call, in declaration order, so callers can change it freely.
       */
      public static final Level2[] allLevels() {
         return new Level2[]{WARNING, ERROR};
      }
   }
}
