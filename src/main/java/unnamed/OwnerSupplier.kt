/*
 * Forwards every invocation to the wrapped producer and returns the ViewModelStoreOwner it yields,
 * with no caching.
 */
package unnamed
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class OwnerSupplier(val producer: ResultSupplier<out ViewModelStoreOwner>) :
    Lambda<ViewModelStoreOwner>(0), ResultSupplier<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return producer.invoke()
    }
}
