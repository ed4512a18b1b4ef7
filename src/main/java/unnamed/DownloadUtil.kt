/*
 * Saves an image to the gallery from either a local path or an http URL, doing the work on the IO
 * dispatcher in the app-wide scope. downloadToGallery shows a loading dialog and resolves the real
 * path through HostUrlManager.compressImage. It fetches remote files with downloadFile, adds the
 * file to the MediaStore, and reports the outcome with a toast on the main thread. downloadFile
 * turns DownloadUtil's callback API into a cancellable suspend call that resumes once, with either
 * the file or an exception.
 */
package unnamed

import android.content.Context
import com.hjq.toast.Toaster
import com.callerex.skwy.R
import java.io.File
import java.util.concurrent.CancellationException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

object DownloadUtilKT {

    /**
     * @param context Context，尽量传递 Activity Context
     */
    @JvmStatic
    fun downloadToGallery(context: Context?, path: String?) {
        // 如果Activity不可用，或者path为空，则不执行后续操作
        if (context.isDestroyed() || path == null || path.isEmpty()) {
            Toaster.show(R.string.skwy_data_error)
            return
        }
        // The dialog is shown before the work starts. Every outcome, cancellation included,
        // dismisses it on the main thread.
        LoadingDialog.getInstance(context).show()
        getAppScope().launch(Dispatchers.IO) {
            try {
                // An empty resolved path is treated as a failure and lands in the catch block
                // below.
                val realPath = HostUrlManager.compressImage(path)
                if (realPath.isNullOrEmpty()) {
                    throw Exception("Real head path is empty")
                }
                // Any value not starting with http is opened as a local file. Otherwise the file
                // is first fetched through downloadFile, which suspends this coroutine until the
                // callback fires.
                val isAddToMediaStoreSuccess = if (!realPath.startsWith("http")) {
                    val file = File(realPath)
                    MediaFileUtils.addFileToMediaStore(file, file.name)
                } else {
                    val file = downloadFile(realPath)
                    MediaFileUtils.addFileToMediaStore(file, file.name)
                }
                withContext(Dispatchers.Main) {
                    LoadingDialog.getInstance(context).dismiss()
                    if (isAddToMediaStoreSuccess) {
                        Toaster.show(R.string.skwy_text_save_success)
                    } else {
                        Toaster.show(R.string.skwy_text_save_failed)
                    }
                }
            } catch (e: Exception) {
                // On cancellation the dialog is dismissed and nothing else is shown.
                withContext(NonCancellable + Dispatchers.Main) {
                    LoadingDialog.getInstance(context).dismiss()
                    if (e !is CancellationException) {
                        Toaster.show(R.string.skwy_text_save_failed)
                    }
                }
            }
        }
    }

    suspend fun downloadFile(url: String): File = suspendCancellableCoroutine { cont ->
        DownloadUtil.getInstance().downloadWithCallback(
            url,
            object : DownloadUtil.DownloadCallback() {
                override fun onSuccess(file: File?, name: String?) {
                    // A callback arriving after the coroutine was cancelled or already resumed is
                    // ignored, so the continuation is resumed at most once.
                    if (!cont.isActive) {
                        return
                    }
                    if (file == null) {
                        cont.resumeWithException(Exception("Download file failed, file is null!"))
                    } else {
                        cont.resume(file)
                    }
                }

                override fun onFailure(e: Throwable?) {
                    if (!cont.isActive) {
                        return
                    }
                    // A CancellationException from the downloader cancels the continuation instead
                    // of failing it, and a null error is replaced by a generic exception.
                    when (e) {
                        is CancellationException -> {
                            cont.cancel(e)
                        }
                        null -> {
                            cont.resumeWithException(Exception("Download file failed"))
                        }
                        else -> {
                            cont.resumeWithException(e)
                        }
                    }
                }
            }
        )
    }
}
