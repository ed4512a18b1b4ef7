/*
 * Describes one table index: value names the indexed fields, name and orders are optional, and
 * unique defaults to false. The empty target list allows it only as a value inside another
 * annotation, and CLASS retention keeps it out of runtime reflection.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import kotlin.annotation.AnnotationRetention;

/**
 * 表索引注解。
 */
@Retention(RetentionPolicy.CLASS)
@Target({})
@kotlin.annotation.Retention(AnnotationRetention.BINARY)
@kotlin.annotation.Target(allowedTargets = {})
public @interface TableIndex {

    /**
     * 索引名称
     */
    String name() default "";

    /**
     * 索引的字段
     */
    String[] value();

    /**
     * 排列顺序
     */
    SortOrder[] orders() default {};

    /**
     * 索引是否唯一
     */
    boolean unique() default false;

    // Each allOrders call returns a new array in declaration order, ASC then DESC.
    enum SortOrder {

        ASC,
        DESC;

        /** 排列顺序 */
        public static final SortOrder[] allOrders() {
            return new SortOrder[]{
                    ASC,
                    DESC,
            };
        }
    }

}
