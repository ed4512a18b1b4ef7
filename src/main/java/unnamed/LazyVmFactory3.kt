/*
 * Picks the ViewModelProvider.Factory: it takes the held owner's default factory when that owner
 * provides one, and otherwise uses the fragment's own default factory.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.functions.Function0

class LazyVmFactory3(
    private val fragment: Fragment,
    private val holder: ValueHolder<ViewModelStoreOwner>
) :
    Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // For example, an owner that only implements ViewModelStoreOwner falls through to the
        // fragment's factory.
        return holder.value.let {
            if (it is HasDefaultViewModelProviderFactory) {
                it.defaultViewModelProviderFactory
            } else {
                fragment.defaultViewModelProviderFactory
            }
        }
    }
}
