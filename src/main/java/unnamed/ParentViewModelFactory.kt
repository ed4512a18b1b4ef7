/*
 * Chooses a ViewModelProvider.Factory on each call, preferring the default factory of the owner
 * read from the holder.
 */
package unnamed
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider

class ParentViewModelFactory(
    val fragment: Fragment,
    val holder: ValueHolder<out ViewModelStoreOwner>,
) : Lambda<ViewModelProvider.Factory>(0), ResultSupplier<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = holder.value
        if (owner is HasDefaultViewModelProviderFactory)
            // A null factory, or an owner with no default factory, falls back to the fragment's
            // default factory.
            owner.defaultViewModelProviderFactory?.let { return it }
        return fragment.defaultViewModelProviderFactory
    }
}
