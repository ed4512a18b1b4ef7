package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Repeatable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Because the annotation is repeatable, one class can carry several table/column pairs. The
 * compiler wraps them in TableColumnContainer.
 */
@Repeatable(TableColumn.TableColumnContainer.class)
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
@KotlinRetention(AnnotationRetention.BINARY)
@KotlinTarget(allowedTargets = {AnnotationTarget.CLASS})
public @interface TableColumn
{
   String tableName();
   String columnName();

   @Target({ElementType.TYPE})
   @Retention(RetentionPolicy.CLASS)
   @KotlinRetention(AnnotationRetention.BINARY)
   @KotlinTarget(allowedTargets = {AnnotationTarget.CLASS})
   @interface TableColumnContainer {
      // This holds the repeated TableColumn entries for a single class.
      TableColumn[] value();
   }

}
