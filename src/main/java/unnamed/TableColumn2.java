/*
 * Type-use annotation holding a required column name and an optional table name, kept in class
 * files but not at runtime.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE_USE)
public @interface TableColumn2 {

        /**
         * 表名
         */
        String tableName() default "";

        /**
         * 列名
         */
        String columnName();

    }
