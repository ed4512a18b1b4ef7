/*
 * Delegates each call to the wrapped producer and returns its ViewModelStoreOwner directly, with
 * no caching.
 */
package unnamed
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class ViewModelOwnerSupplier(val producer: ResultSupplier<out ViewModelStoreOwner>) :
    Lambda<ViewModelStoreOwner>(0), ResultSupplier<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner = producer.invoke()
}
