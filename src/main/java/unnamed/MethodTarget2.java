package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

/** 该注解只能标注在方法上 */
@Target(ElementType.METHOD)
public @interface MethodTarget2 {
}
