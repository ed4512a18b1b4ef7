package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import kotlin.SinceKotlin;
import kotlin.annotation.AnnotationRetention;
import kotlin.annotation.AnnotationTarget;

/**
 * 注解支持的目标注解;
 * - {@link ElementType#TYPE} 类、接口（含注解）或者enum
 * - {@link ElementType#METHOD} 方法（不含构造方法）
 * - {@link ElementType#PARAMETER} 参数
 * - {@link ElementType#CONSTRUCTOR} 构造方法
 * - {@link ElementType#LOCAL_VARIABLE} 局部变量
 * - {@link ElementType#ANNOTATION_TYPE} 注解类型
 * - {@link ElementType#FIELD} 域: 实例变量或常量
 *
 */
@Documented
@Retention(RetentionPolicy.CLASS)
@Target({ElementType.TYPE,
        ElementType.FIELD, ElementType.METHOD,
        ElementType.PARAMETER,
        ElementType.CONSTRUCTOR,
        ElementType.LOCAL_VARIABLE,
        ElementType.ANNOTATION_TYPE})
@kotlin.annotation.Retention(AnnotationRetention.BINARY)
@OptInMarker
@kotlin.annotation.Target(allowedTargets = {
        AnnotationTarget.CLASS, //类、接口（含注解）或者enum
        AnnotationTarget.ANNOTATION_CLASS, //注解
        AnnotationTarget.PROPERTY,
        AnnotationTarget.FIELD, //域: 实例变量或常量
        AnnotationTarget.LOCAL_VARIABLE,  //局部变量
        AnnotationTarget.VALUE_PARAMETER, //方法的参数
        AnnotationTarget.CONSTRUCTOR, //构造方法
        AnnotationTarget.FUNCTION, //方法（不含构造方法）
        AnnotationTarget.PROPERTY_GETTER,
        AnnotationTarget.PROPERTY_SETTER,
        AnnotationTarget.TYPEALIAS,
})
@SinceKotlin(version = "1.3")
@kotlin.RequiresOptIn(level = kotlin.RequiresOptIn.Level.ERROR)
public @interface AllTargets {
}
