/*
 * Supplies a ViewModelStore by reading the owner from the holder when invoked, so the store
 * follows whatever owner the holder yields.
 */
package unnamed
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class StoreProvider(val holder: ValueHolder<out ViewModelStoreOwner>) :
    Lambda<ViewModelStore>(0), ResultSupplier<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        val owner = holder.value
        return owner.viewModelStore
    }
}
