/*
 * Gives Kotlin callers the meApi service that ApiHolder holds.
 */
package unnamed

object ApiClient3 {
    fun getApiService(): UserService = ApiHolder.INSTANCE.meApi
}
