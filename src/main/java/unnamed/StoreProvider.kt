package unnamed

class StoreProvider(val holder: ValueHolder<out StoreOwner>) :
    LambdaBase<ViewModelRegistry2>(0), ResultSupplier<ViewModelRegistry2> {
    override fun invoke(): ViewModelRegistry2 {
        // Resolved fresh per call, so the holder's current owner decides the store.
        val owner = ViewModelOwners.ownerOf(holder)
        return owner.viewModelStore
    }
}
