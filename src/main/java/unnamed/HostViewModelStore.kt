package unnamed

class HostViewModelStore(val holder: ValueHolder<out StoreOwner>) :
    LambdaBase<ViewModelRegistry2>(0), ResultSupplier<ViewModelRegistry2> {
    override fun invoke(): ViewModelRegistry2 {
        // The owner is looked up on every call; nothing is cached here.
        return ViewModelOwners.ownerOf(holder).viewModelStore
    }
}
