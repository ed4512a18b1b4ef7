package unnamed

/** Reads a kotlin.Result boxed in a LiveData from Java (its accessors are not callable from Java). */
object KotlinResults {
    /** The success value, or null on failure. */
    @JvmStatic
    fun valueOf(result: Any?): Any? = (result as kotlin.Result<*>).getOrNull()

    /** The failure, or null on success. */
    @JvmStatic
    fun exceptionOf(result: Any?): Throwable? = (result as kotlin.Result<*>).exceptionOrNull()

    /** A successful kotlin.Result of value, boxed, for Java code that posts one. */
    @JvmStatic
    fun success(value: Any?): Any = Result.success<Any?>(value)

    /** A failed kotlin.Result of exception, boxed, for Java code that posts one. */
    @JvmStatic
    fun failure(exception: Throwable): Any = Result.failure<Any?>(exception)
}
