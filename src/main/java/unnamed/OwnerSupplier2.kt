package unnamed

import androidx.lifecycle.ViewModelStoreOwner

class OwnerSupplier2(private val ownerProducer: Function0<ViewModelStoreOwner>) :
    Function0<ViewModelStoreOwner> {
    /**
     * Calls the producer every time, so no owner is cached here.
     */
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
