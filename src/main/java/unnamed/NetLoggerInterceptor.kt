/*
 * Times each OkHttp call, builds one text block describing the request and its response or
 * failure, and logs it through AppLogger under tag. intercept hands the start time, the request
 * and either the response or the exception to logResult. logResult skips URLs matching the ignore
 * list, appends the request section, the elapsed time and the response section, then picks the log
 * level. Failures from proceed are logged before being rethrown.
 */
package unnamed

import android.text.TextUtils
import com.callerex.skwy.base.bean.BaseBean
import java.io.IOException
import java.nio.charset.Charset
import java.util.regex.Pattern
import okhttp3.FormBody
import okhttp3.Headers
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.Response
import okio.Buffer
import okio.GzipSource
import unnamed.AppLogger as Logger4
import kotlin.Suppress

class NetLoggerInterceptor(val tag: String = "SKWYNet") : Interceptor {

    companion object {
        private val UTF8 = Charset.forName("UTF-8")

        /**
         * Each key is looked up through HostUrlManager.getHeader, and the returned strings are
         * matched as substrings of request URLs.
         */
        private fun defaultIgnoreList() = listOf(
            "global_notice",
            "app_trace"
        ).map { key ->
            HostUrlManager.getHeader(key)
        }
    }

    /**
     * Lazy, so HostUrlManager is first queried when a call is logged rather than when the
     * interceptor is built.
     */
    private val ignoreList: List<String> by lazy {
        defaultIgnoreList()
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        // Wall-clock milliseconds; logResult subtracts this from a later reading to print the
        // spend time in ms.
        val startNs = System.currentTimeMillis()
        val request = chain.request()
        val response: Response
        try {
            response = chain.proceed(request)
        } catch (e: Exception) {
            logResult(startNs, request, null, e)
            // The error is logged first; anything that is not an IOException is wrapped so the
            // chain above only sees IOException.
            throw if (e is IOException) e else IOException(e)
        }
        logResult(startNs, request, response)
        return response
    }

    private fun logResult(startNs: Long, request: Request, response: Response? = null, e: Exception? = null) {
        val url = request.url.toString()
        if (ignoreList.isNotEmpty()) {
            for (ignoreUrl in ignoreList) {
                // Plain substring test: a URL containing any ignore entry is not logged at all,
                // even on failure.
                if (url.contains(ignoreUrl)) {
                    return
                }
            }
        }
        val stringBuilder = StringBuilder()
        appendRequestLog(stringBuilder, request)
        val spendTime = System.currentTimeMillis() - startNs
        stringBuilder.append("spend time:").append(spendTime).append("ms")
            .append(" Thread name:").append(Thread.currentThread().name)
        stringBuilder.append("\n")

        // True only when the response body was read as text and isErrorBody rejected it.
        val isBusinessFailure =
            appendResponseLog(stringBuilder, request, response, e)
        val logInfo = stringBuilder.toString()

        // An exception or a non-2xx status logs at error; a 2xx whose body is a BaseBean error
        // logs at info, otherwise debug. For example, HTTP 200 with code 1 is info and HTTP 404 is
        // error.
        when {
            e != null -> {
                Logger4.e(tag, logInfo)
            }
            response != null && response.isSuccessful -> {
                if (isBusinessFailure) {
                    Logger4.i(tag, logInfo)
                } else {
                    Logger4.d(tag, logInfo)
                }
            }
            else -> {
                Logger4.e(tag, logInfo)
            }
        }
    }

    private fun appendRequestLog(stringBuilder: StringBuilder, request: Request) {
        // Formatting failures are swallowed, so the log keeps whatever was appended before the
        // exception.
        try {
            stringBuilder.append("++++++++++++++++++++++++++++++++++++   OKHttp request log     ++++++++++++++++++++++++++++++++++++")
                .append("\n")
            stringBuilder.append("method: ").append(request.method).append("\n")
            stringBuilder.append("url: ").append(request.url).append("\n")
            val headers = request.headers
            if (headers.size > 0) {
                stringBuilder.append("headers: ").append(headersToString(headers))
            }
            val body = request.body
            val content: String
            // Only POST and PUT bodies are described; other methods show just method, url and
            // headers.
            if ("POST".equals(request.method, true) || "PUT".equals(request.method, true)) {
                val charset = body?.contentType()?.charset(UTF8) ?: UTF8
                stringBuilder.append("body: ").append("\n").append("\t").append("\t")
                    .append("contentType").append(": ").append(body?.contentType())
                    .append("\n").append("\t\t").append("contentLength")
                    .append(": ").append(body?.contentLength()).append("\n").append("\t\t")
                if (body is MultipartBody) { // 多部分类型 例如 文本 图片 MultipartBody
                    appendMultipartBody(stringBuilder, body)
                } else if (body is FormBody) { // key value 形势
                    appendFormBody(stringBuilder, body)
                } else {
                    val type = body?.contentType()
                    // Other bodies are written into a scratch buffer and decoded only when
                    // isReadableType accepts their content type; a body with no content type is
                    // skipped.
                    if (type?.let { isReadableType(it) } == true) {
                        // 只能 纯文本 才打印
                        val buffer = Buffer()
                        body?.writeTo(buffer)
                        content = buffer.readString(charset)
                        stringBuilder.append("content:").append(content).append("\n")
                    } else {
                        stringBuilder.append("content: [non-text body, skipped]").append("\n")
                    }
                }
            }
        } catch (e: Exception) {
        }
    }

    private fun appendResponseLog(
        stringBuilder: StringBuilder, request: Request, response: Response? = null, e: Exception? = null
    ): Boolean {
        try {
            // Failure path: only url and message are shown, and returning false leaves the level
            // at error.
            if (e != null) {
                stringBuilder.append("************************************* OKHttp response log error *************************************").append("\n")
                stringBuilder.append("url: ").append(request.url).append("\n")
                stringBuilder.append("e: ").append(e.message).append("\n")
                return false
            }
            val response = response!!
            stringBuilder.append("************************************* OKHttp response log *************************************").append("\n")
            stringBuilder.append("url: ").append(response.request.url).append("\n")
            stringBuilder.append("code: ").append(response.code).append("\n")
            stringBuilder.append("protocol: ").append(response.protocol).append("\n")
            if (!TextUtils.isEmpty(response.message)) {
                stringBuilder.append("message: ").append(response.message).append("\n")
            }
            // Without a body or a content type, the log ends after the status lines and counts as
            // no business failure.
            val body = response.body ?: return false
            val contentType = body.contentType() ?: return false
            stringBuilder.append("contentType: ").append(contentType).append("\n")
            // Non-readable types print only their declared length, which is -1 when unknown.
            if (!isReadableType(contentType)) {
                stringBuilder.append("contentLength：").append(body.contentLength())
                    .append("\n")
                stringBuilder.append("content: ")
                    .append(" maybe [file part] , too large too print , ignored!")
                    .append("\n")
                return false
            }
            // Requests the whole body into the source's own buffer without consuming it; the code
            // below reads only clones, leaving the body for the caller.
            val buffer = body.source().run {
                request(Long.MAX_VALUE)
                buffer
            }.let {
                // For gzip responses a clone is inflated into a new buffer, so the logged text and
                // length are the decompressed ones.
                if ("gzip".equals(response.header("Content-Encoding"), true)) {
                    Buffer().also { decompressed ->
                        GzipSource(it.clone()).use { gzipSource ->
                            decompressed.writeAll(gzipSource)
                        }
                    }
                } else {
                    it
                }
            }
            try {
                val content = buffer.clone().readString(contentType.charset(UTF8) ?: UTF8)
                val isError = isErrorBody(content)
                stringBuilder.append("contentLength：").append(buffer.size).append("\n")
                stringBuilder.append("content: ").append(content).append("\n")
                return isError
            } catch (e: Exception) {
            }
        } catch (e: Exception) {
        }
        return false
    }

    private fun isErrorBody(content: String): Boolean {
        return try {
            // Parses the text as BaseBean<Any>; a null result or a code other than 0 counts as an
            // error, so {"code":0} gives false and {"code":500} gives true. Text that fails to
            // parse, such as an HTML page, gives false.
            val baseBean = GsonUtils.fromJsonWithType<BaseBean<Any>>(content, BaseBeanType().type)
            baseBean == null || baseBean.code != 0
        } catch (err: Exception) {
            false
        }
    }

    @Suppress("DEPRECATION")
    private fun appendMultipartBody(stringBuilder: StringBuilder, body: MultipartBody) {
        stringBuilder.append("content:\n")
        val parts = body.parts
        for (part in parts) {
            // A part without Content-Disposition yields an empty string, so no parameters are
            // found and the field name becomes unknown.
            val contentDisposition = part.headers?.get("Content-Disposition") ?: ""
            val fieldName = extractDispositionParam(contentDisposition, "name") ?: "unknown"
            val fileName =
                extractDispositionParam(contentDisposition, "filename") // null 表示普通字段，非文件
            val partBody = part.body
            val partMediaType = partBody.contentType()

            // A part is printed as text only when it has no filename and its type is absent or
            // readable; otherwise only its name and its filename, or [binary], appear.
            if (fileName == null && (partMediaType == null || isReadableType(partMediaType))) {
                // only read text like field parts
                val buffer = Buffer()
                partBody.writeTo(buffer)
                val content = buffer.readString(partMediaType?.charset(UTF8) ?: UTF8)
                stringBuilder.append("\t\t\t").append(fieldName).append("=").append(content)
                    .append("\n")
            } else {
                // file part summary
                stringBuilder.append("\t\t\t").append(fieldName).append("=")
                    .append(fileName ?: "[binary]")
                    .append(" [file]\n")
            }
        }
    }

    private fun extractDispositionParam(disposition: String, param: String): String? {
        // Matches param="value" case-insensitively, with optional spaces around =, and takes the
        // first match; unquoted values return null. For form-data; name="avatar"; filename="a.png"
        // it gives avatar for name and a.png for filename.
        val matcher = Pattern.compile("$param\\s*=\\s*\"([^\"]*)\"", Pattern.CASE_INSENSITIVE)
            .matcher(disposition)
        return if (matcher.find()) {
            matcher.group(1)
        } else null
    }

    private fun appendFormBody(stringBuilder: StringBuilder, body: FormBody) {
        stringBuilder.append("content:\n")
        val formSize = body.size
        for (i in 0 until formSize) {
            stringBuilder.append("\t\t\t").append(body.name(i)).append("=")
                .append(body.value(i)).append("\n")
        }
    }

    private fun headersToString(headers: Headers): String {
        val length = headers.size
        val sb = StringBuilder()
        for (i in 0 until length) {
            sb.append(headers.name(i)).append(": ").append(headers.value(i)).append("\n")
            // Every header line except the last is followed by a two-tab indent, so continuation
            // lines stay indented under headers.
            if (i != length - 1) {
                sb.append("\t\t")
            }
        }
        return sb.toString()
    }

    private fun isReadableType(mediaType: MediaType): Boolean {
        if ("text" == mediaType.type) {
            return true
        }
        return when (mediaType.subtype) {
            "webviewhtml", "xml", "html", "json" -> true
            else -> false
        }
    }

}
