package unnamed

class ExtrasSupplier(val producer: ResultSupplier<out StoreOwner>) :
    LambdaBase<StoreOwner>(0), ResultSupplier<StoreOwner> {
    /**
     * Calls the producer on each invocation; the result is not kept here.
     */
    override fun invoke(): StoreOwner = producer.invoke()
}
