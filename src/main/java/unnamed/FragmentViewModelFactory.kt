/*
 * Resolves a ViewModelProvider.Factory on each call from the owner held in the holder.
 */
package unnamed
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider

class FragmentViewModelFactory(
    val fragment: Fragment,
    val holder: ValueHolder<out ViewModelStoreOwner>,
) : Lambda<ViewModelProvider.Factory>(0), ResultSupplier<ViewModelProvider.Factory> {
    /**
     * The as? cast yields null for owners without a default factory, so the elvis also picks the
     * fragment's factory in that case.
     */
    override fun invoke(): ViewModelProvider.Factory = holder.value.let { owner ->
        (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
