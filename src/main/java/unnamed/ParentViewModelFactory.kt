package unnamed

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider

class ParentViewModelFactory(
    val fragment: Fragment,
    val holder: ValueHolder<out StoreOwner>,
) : LambdaBase<ViewModelProvider.Factory>(0), ResultSupplier<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = ViewModelOwners.ownerOf(holder)
        if (owner is HasDefaultViewModelProviderFactory)
            // A null default factory from the owner is skipped rather than returned, so the
            // fragment's factory applies instead.
            owner.defaultViewModelProviderFactory?.let { return it }
        return fragment.defaultViewModelProviderFactory
    }
}
