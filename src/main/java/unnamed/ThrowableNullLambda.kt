/*
 * Copier that always yields null, meaning no copy was made.
 */
package unnamed

object ThrowableNullLambda : (Throwable) -> Throwable? {
    override fun invoke(p1: Throwable): Throwable? {
        return null
    }
}
