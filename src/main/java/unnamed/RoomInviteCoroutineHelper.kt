/*
 * Builds a thumbnail byte array for WeChat sharing and delivers it to a callback. A coroutine
 * bound to the activity's lifecycle first downloads the room image through Glide. The download is
 * wrapped by downloadBitmap as a suspending call. It then compresses the image to a byte limit,
 * falling back to the compressed launcher icon if the download or compression throws. The outcome
 * is always reported on the main thread. Cancellation of the scope ends the work without calling
 * the callback.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import com.app.SkwyApp
import com.callerex.skwy.R
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlin.Result

/**
 * 房间邀请的协程辅助：
 * 将回调式异步转换为挂起函数，降低嵌套。
 */
object RoomInviteCoroutineHelper {

    /**
     * Default byte ceiling of 32768, used whenever the caller passes a limit of zero or less.
     */
    private val maxThumbnailBytes: Long get() = 32 * 1024L

    interface ShareCallback {
        fun onSuccess(thumbData: ByteArray)
        fun onFailure(error: Exception)
    }

    /**
     * 使用协程的微信分享流程：
     * 1. 下载房间图片并压缩（失败时降级为 launcher 图标）
     * 2. 在 IO 线程上执行
     * 3. 回到主线程执行回调
     */
    @JvmStatic
    fun shareWeChatWithCoroutine(
        activity: ComponentActivity,
        roomPicUrl: String,
        maxThumbSizeBytes: Long,
        callback: ShareCallback
    ) {
        activity.lifecycleScope.launch(Dispatchers.IO) {
            try {
                // For example, maxThumbSizeBytes = 0 gives limit = 32768, while 50000 is used as
                // given.
                val limit = if (maxThumbSizeBytes > 0L) maxThumbSizeBytes else maxThumbnailBytes
                val roomThumb: ByteArray? = try {
                    // Any exception from download or compression becomes null here, so the
                    // launcher icon is tried instead.
                    GlideImageUtils.compressBitmap(downloadBitmap(activity, roomPicUrl), limit)
                } catch (error: Exception) {
                    null
                }

                val compressed = roomThumb ?: compressLauncherIcon(limit)

                withContext(Dispatchers.Main) {
                    // A null or zero-length result from both attempts is reported as a failure
                    // rather than delivered.
                    if (compressed == null || compressed.isEmpty()) {
                        callback.onFailure(Exception("Image compress failed"))
                    } else {
                        callback.onSuccess(compressed)
                    }
                }
            } catch (error: Exception) {
                // Cancelled work exits quietly, so the callback is never invoked after the scope
                // is cancelled.
                if (error is CancellationException) return@launch
                withContext(Dispatchers.Main) {
                    callback.onFailure(error)
                }
            }
        }
    }

    private fun compressLauncherIcon(limit: Long): ByteArray? {
        // A decode that yields no bitmap makes this return null, which the caller reports as a
        // failure.
        val launcher = BitmapFactory.decodeResource(
            SkwyApp.instance.resources,
            R.mipmap.ic_launcher
        ) ?: return null
        return GlideImageUtils.compressBitmap(launcher, limit)
    }

    /**
     * 将 Glide 异步下载包装为挂起函数，失败时抛异常，成功时返回 Bitmap。
     */
    suspend fun downloadBitmap(activity: ComponentActivity, url: String): Bitmap =
        suspendCancellableCoroutine { cont ->
            GlideImageUtils.downloadUrl(
                activity,
                url,
                object : GlideImageLoader.BitmapLoadListener {
                    override fun onBitmapLoaded(resource: Bitmap) {
                        // Drops a late listener call once the continuation is no longer active,
                        // for example after cancellation.
                        if (!cont.isActive) return
                        cont.resumeWith(Result.success(resource))
                    }

                    override fun onLoadFailed() {
                        if (!cont.isActive) return
                        cont.resumeWith(Result.failure(Exception("Image download failed")))
                    }
                }
            )
        }
}
