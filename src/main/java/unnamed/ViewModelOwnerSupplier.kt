package unnamed

class ViewModelOwnerSupplier(val producer: ResultSupplier<out StoreOwner>) :
    LambdaBase<StoreOwner>(0), ResultSupplier<StoreOwner> {
    /**
     * Each call goes to the producer again; nothing is stored between calls.
     */
    override fun invoke(): StoreOwner = producer.invoke()
}
