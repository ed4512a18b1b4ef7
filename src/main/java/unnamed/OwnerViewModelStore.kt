package unnamed

class OwnerViewModelStore(val holder: ValueHolder<out StoreOwner>) :
    LambdaBase<ViewModelRegistry2>(0), ResultSupplier<ViewModelRegistry2> {
    override fun invoke(): ViewModelRegistry2 {
        // Owner lookup happens per invocation; this class keeps no store reference.
        return ViewModelOwners.ownerOf(holder).viewModelStore
    }
}
