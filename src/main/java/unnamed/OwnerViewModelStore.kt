/*
 * Looks up the owner through the holder at call time and returns that owner's ViewModelStore.
 */
package unnamed
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class OwnerViewModelStore(val holder: ValueHolder<out ViewModelStoreOwner>) :
    Lambda<ViewModelStore>(0), ResultSupplier<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return holder.value.viewModelStore
    }
}
