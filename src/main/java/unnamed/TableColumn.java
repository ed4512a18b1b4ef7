/*
 * Annotation for classes that pairs a table name with a column name and may appear several times
 * on one class. RetentionPolicy.CLASS keeps it in class files but not at run time, so reflection
 * cannot read it.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Repeatable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import kotlin.annotation.AnnotationRetention;
import kotlin.annotation.AnnotationTarget;

@Repeatable(TableColumn.TableColumnContainer.class)
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
@kotlin.annotation.Retention(AnnotationRetention.BINARY)
@kotlin.annotation.Target(allowedTargets = {AnnotationTarget.CLASS})
public @interface TableColumn
{
   String tableName();
   String columnName();

   // Container the compiler uses when TableColumn appears more than once on one class. Its target
   // and retention match TableColumn's.
   @Target({ElementType.TYPE})
   @Retention(RetentionPolicy.CLASS)
   @kotlin.annotation.Retention(AnnotationRetention.BINARY)
   @kotlin.annotation.Target(allowedTargets = {AnnotationTarget.CLASS})
   @interface TableColumnContainer {
      TableColumn[] value();
   }

}
