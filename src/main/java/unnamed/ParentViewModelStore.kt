package unnamed

class ParentViewModelStore(val holder: ValueHolder<out StoreOwner>) :
    LambdaBase<ViewModelRegistry2>(0), ResultSupplier<ViewModelRegistry2> {
    override fun invoke(): ViewModelRegistry2 {
        // Each call resolves the owner again, so the store is never cached.
        return ViewModelOwners.ownerOf(holder).viewModelStore
    }
}
