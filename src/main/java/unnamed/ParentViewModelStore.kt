/*
 * Returns the ViewModelStore of whichever owner the holder yields when this function is invoked.
 */
package unnamed
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class ParentViewModelStore(val holder: ValueHolder<out ViewModelStoreOwner>) :
    Lambda<ViewModelStore>(0), ResultSupplier<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return holder.value.viewModelStore
    }
}
