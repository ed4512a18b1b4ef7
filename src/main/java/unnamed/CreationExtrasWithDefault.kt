/*
 * Supplies CreationExtras on each call: the producer's result when it is non-null, otherwise the
 * default extras of the owner read from the holder at that moment.
 */
package unnamed
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasWithDefault(
    val producer: ResultSupplier<out CreationExtras?>?,
    val holder: ValueHolder<out ViewModelStoreOwner>,
) : Lambda<CreationExtras>(0), ResultSupplier<CreationExtras> {
    override fun invoke(): CreationExtras {
        // Try provided extras
        val explicitExtras = producer?.invoke()
        // A null result is handled the same as having no producer, so the owner is consulted.
        if (explicitExtras != null) return explicitExtras

        // Fallback to owner-provided extras if available
        return holder.value.let { owner ->
            if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras
            else CreationExtras.Empty
        }
    }
}
