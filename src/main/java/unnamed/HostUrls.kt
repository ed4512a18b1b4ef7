package unnamed

/** [HostUrlManager.getHeader] for Kotlin callers. */
fun getHeader(key: String): String = HostUrlManager.getHeader(key)
