/*
 * Returns the ViewModelStore of the owner currently in the holder, reading holder.value on each
 * invocation.
 */
package unnamed
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class HostViewModelStore(val holder: ValueHolder<out ViewModelStoreOwner>) :
    Lambda<ViewModelStore>(0), ResultSupplier<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return holder.value.viewModelStore
    }
}
