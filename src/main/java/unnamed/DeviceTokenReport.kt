package unnamed

/** Logs the steps of getting the Yidun device token: trigger, SDK start/result, exchange with the backend. */
object DeviceTokenReport {
    class State(val value: Int)

    @JvmField
    val Success = State(0)

    @JvmField
    val error = State(1)

    private const val TAG = "DeviceToken"

    fun reportTrigger(type: Int) = AppLogger.info(TAG, "trigger $type")

    fun reportSdkStart(type: Int) = AppLogger.info(TAG, "sdk start $type")

    fun reportSdkResult(state: Int, code: Int, duration: Long) = AppLogger.info(TAG, "sdk result $state code=$code ${duration}ms")

    fun reportExchangeResult(code: Int, id: String, duration: Long) = AppLogger.info(TAG, "exchange code=$code id=$id ${duration}ms")
}
