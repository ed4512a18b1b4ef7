/*
 * Repeatable class-level annotation naming a table and a pair of columns, fromColumnName and
 * toColumnName. CLASS and BINARY retention keep it in the class files but out of runtime
 * reflection, and repeated uses are gathered into Container's value array.
 */
package unnamed;
import kotlin.annotation.AnnotationTarget;
import kotlin.annotation.AnnotationRetention;

import java.lang.annotation.ElementType;
import java.lang.annotation.Repeatable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Repeatable(ColumnRelation.Container.class)
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
@kotlin.annotation.Retention(AnnotationRetention.BINARY)
@kotlin.annotation.Target(allowedTargets = AnnotationTarget.CLASS)
public @interface ColumnRelation {
   String fromColumnName();

   String tableName();

   String toColumnName();

   @Retention(RetentionPolicy.CLASS)
   @Target(ElementType.TYPE)
   @kotlin.annotation.Retention(AnnotationRetention.BINARY)
   @kotlin.annotation.Target(allowedTargets = AnnotationTarget.CLASS)
    @interface Container {
      ColumnRelation[] value();
   }
}
