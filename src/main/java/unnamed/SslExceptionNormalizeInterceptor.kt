/*
 * Catches RuntimeExceptions from the rest of the chain and walks their cause chain for the first
 * SSLException. If one is found, it is rethrown as an IOException with the original as cause,
 * using the SSLException's message or else the outer one. Other RuntimeExceptions propagate
 * unchanged.
 */
package unnamed

import java.io.IOException
import javax.net.ssl.SSLException
import okhttp3.Interceptor
import okhttp3.Response

/**
 * 异常修正拦截器。
 *
 * 将 [RuntimeException] 的 cause 链中的 [javax.net.ssl.SSLException] 提取出来并以 [IOException] 向外抛出。
 */
class SslExceptionNormalizeInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        return try {
            chain.proceed(chain.request())
        } catch (e: RuntimeException) {
            val sslCause =
                generateSequence<Throwable>(e) { it.cause }.filterIsInstance<SSLException>()
                    .firstOrNull()
            if (sslCause != null) {
                throw IOException(sslCause.message ?: e.message, e)
            }
            throw e
        }
    }
}
