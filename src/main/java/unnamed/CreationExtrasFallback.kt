/*
 * Resolves the CreationExtras for a ViewModel lookup on each call, trying the optional producer
 * first, then the held owner's default extras, then CreationExtras.Empty.
 */
package unnamed
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasFallback(
    val producer: ResultSupplier<out CreationExtras?>?,
    val holder: ValueHolder<out ViewModelStoreOwner>,
) : Lambda<CreationExtras>(0), ResultSupplier<CreationExtras> {
    override fun invoke(): CreationExtras {
        // A missing producer and a producer that returns null both fall through to the owner.
        if (producer != null) {
            val extras = producer.invoke()
            if (extras != null)
                return extras
        }

        val owner = holder.value
        if (owner is HasDefaultViewModelProviderFactory)
            return owner.defaultViewModelCreationExtras

        return CreationExtras.Empty
    }
}
