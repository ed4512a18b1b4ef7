package unnamed

class OwnerSupplier(val producer: ResultSupplier<out StoreOwner>) :
    LambdaBase<StoreOwner>(0), ResultSupplier<StoreOwner> {
    override fun invoke(): StoreOwner {
        // Delegates straight to the producer on every call, with no caching.
        return producer.invoke()
    }
}
