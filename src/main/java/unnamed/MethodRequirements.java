package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

/**
 * An annotation that allows you to define requirements that need to be satisfied in order for a certain method call to
 * succeed.
 */
@Target(ElementType.METHOD)
public @interface MethodRequirements {

	/**
	 * The list of requirement values that are associated with this method.
	 */
	String[] value();

	/**
	 * Whether or not all requirements must be satisfied in order for the method to succeed. If <tt>false</tt>, then only one of the
	 * specified values needs to be satisfied.
	 */
	boolean requireAll() default true;
}
