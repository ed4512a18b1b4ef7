/*
 * Returns the ViewModelStore of whichever owner the holder has when invoke runs.
 */
package unnamed

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.functions.Function0

class ViewModelStoreSupplier2(private val holder: ValueHolder<ViewModelStoreOwner>) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = holder.value.viewModelStore
}
