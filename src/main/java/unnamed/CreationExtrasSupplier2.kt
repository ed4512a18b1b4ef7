/*
 * Supplies CreationExtras for a ViewModel lookup: it uses the producer's result when a producer
 * exists and returns non-null, and falls back to the held owner's extras.
 */
package unnamed

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.functions.Function0

class CreationExtrasSupplier2(
    private val extrasProducer: Function0<CreationExtras?>?,
    private val holder: ValueHolder<ViewModelStoreOwner>
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke().let {
            if (it != null) {
                it
            } else {
                // The owner is used only when it has a default factory, which gives its default
                // extras; any other owner yields CreationExtras.Empty.
                holder.value.let {
                    if (it is HasDefaultViewModelProviderFactory) {
                        it.defaultViewModelCreationExtras
                    } else {
                        CreationExtras.Empty
                    }
                }
            }
        }
    }
}
