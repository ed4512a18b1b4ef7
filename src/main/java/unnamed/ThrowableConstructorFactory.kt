package unnamed

import org.codehaus.mojo.animal_sniffer.IgnoreJRERequirement

/**
 * Caches the Throwable-wrapping function for each exception class in a ClassValue.
 */
@IgnoreJRERequirement
object ThrowableConstructorFactory : ExceptionFactory() {
    /**
     * Computed once per class, then reused.
     */
    private val constructorCache = object : ClassValue<(Throwable) -> Throwable>() {
        // The cast holds because getConstructor only passes Throwable subclasses.
        override fun computeValue(type: Class<*>?): (Throwable) -> Throwable =
            (type as Class<out Throwable>).createConstructorFor()
    }

    override fun getConstructor(type: Class<out Throwable>): (Throwable) -> Throwable =
        constructorCache[type]
}
