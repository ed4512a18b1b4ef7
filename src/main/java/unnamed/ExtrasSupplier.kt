/*
 * Wraps a ViewModelStoreOwner producer as a zero-argument function and forwards each call to it.
 */
package unnamed
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class ExtrasSupplier(val producer: ResultSupplier<out ViewModelStoreOwner>) :
    Lambda<ViewModelStoreOwner>(0), ResultSupplier<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner = producer.invoke()
}
