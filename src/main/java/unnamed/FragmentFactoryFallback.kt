/*
 * Picks the ViewModelProvider.Factory for a lookup by reading the owner from the holder on each
 * call and preferring that owner's default factory.
 */
package unnamed
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider

class FragmentFactoryFallback(
    val fragment: Fragment,
    val holder: ValueHolder<out ViewModelStoreOwner>,
) : Lambda<ViewModelProvider.Factory>(0), ResultSupplier<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = holder.value
        if (owner is HasDefaultViewModelProviderFactory)
            // If the owner has no default factory, or it is null, the fragment's own default
            // factory is returned.
            owner.defaultViewModelProviderFactory?.let { return it }
        return fragment.defaultViewModelProviderFactory
    }
}
