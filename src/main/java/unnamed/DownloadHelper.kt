package unnamed

import android.text.TextUtils
import com.liulishuo.okdownload.DownloadTask
import com.liulishuo.okdownload.core.cause.EndCause
import com.liulishuo.okdownload.core.listener.DownloadListener2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

/**
 * 使用方法举例：  DownloadHelper.downloadGoodsResource(goodsId) { 调用成功后回调函数 }
 */
object DownloadHelper {
    private val TAG: String = "DownLoadHelper"

    /**
     * 下载并缓存道具资源
     * @param goodsId 道具id
     */
    fun downloadGoodsResource(goodsId: Int, callback: () -> Unit) {
        // When no goods entry exists for goodsId the method returns without invoking callback, so
        // the caller gets no signal in that case.
        val goods = GoodsManager.getInstance().getGoods(16, goodsId)
            ?: return
        // TextUtils.isEmpty treats null and "" alike, so goodsResourceWap is used only when it
        // holds text; otherwise the animation resource is downloaded.
        val resource =
            if (TextUtils.isEmpty(goods.goodsResourceWap)) goods.goodsResourceAnimation else goods.goodsResourceWap
        val realUrl = HostUrlManager.compressImage(resource)
        // The callback is passed to ResourceDownloadListener, which runs it after a completed
        // download or after a busy-task delay, but never on an error end cause.
        download(goodsId, realUrl!!) { callback.invoke() }
    }

    /**
     * 下载指定地址的资源
     * @param realHeadPath 资源地址
     */
    fun downloadTo(goodsId: Int?, realHeadPath: String) {
        // An empty callback means completion only triggers the listener's unzip-and-delete
        // handling.
        download(goodsId, realHeadPath) { }
    }

    fun download(goodsId: Int?, realHeadPath: String, callback: () -> Unit) {
        // The listener keeps realHeadPath so that a finished zip can be unpacked into a folder
        // named after that path.
        DownloadUtil.getInstance().downloadResource(
            realHeadPath,
            ResourceDownloadListener(realHeadPath, callback)
        )
    }


    /**
     * 下载道具动画资源
     * @param goodsId 道具id
     */
    fun downloadGoodsAnimation(goodsId: Int?, callback: () -> Unit) {
        // A null goodsId is looked up as 0. As in downloadGoodsResource, a missing entry returns
        // silently without calling callback.
        val goods = GoodsManager.getInstance().getGoods(6, goodsId ?: 0)
            ?: return
        val realUrl = HostUrlManager.compressImage(goods.goodsResourceAnimation)
        download(goodsId, realUrl!!, callback)
    }

    fun removeDownloadingSuffix(filename: String?): String? {
        if (filename == null || filename.isEmpty()) {
            return filename
        }
        // 移除由addDownloadingSuffix方法添加的_download_ing_后缀
        val suffix = "_download_ing_"
        // replace strips every occurrence of the marker, so hat_download_ing_.svga becomes
        // hat.svga, which undoes addDownloadingSuffix.
        return filename.replace(suffix, "")
    }

    fun addDownloadingSuffix(filename: String?): String? {
        if (filename == null || filename.isEmpty()) {
            return filename
        }
        // The last dot is used, so a.b.zip gives a.b_download_ing_.zip. A dot at index 0, as in
        // .hidden, is not treated as an extension and gives .hidden_download_ing_.
        val lastDotIndex = filename.lastIndexOf('.')
        return if (lastDotIndex > 0) {
            // 有扩展名的情况，在扩展名前添加后缀
            val nameWithoutExt = filename.substring(0, lastDotIndex)
            val extension = filename.substring(lastDotIndex)
            "${nameWithoutExt}_download_ing_$extension"
        } else {
            // 没有扩展名的情况，直接添加后缀
            "${filename}_download_ing_"
        }
    }


    /**
     * 下载资源到道具目录，文件名带下载中后缀
     */
    fun enqueueDownload(url: String?, listener: DownloadTaskListener?): Int {
        val realUrl = HostUrlManager.compressImage(url)
        // The file name is taken from the original url rather than the compressed realUrl. It gets
        // the in-progress marker so that onTaskCompleted knows to rename the file after download.
        var requestFileName = UriUtil.getFileNameFromPath(url)
        requestFileName = addDownloadingSuffix(requestFileName)
        return DownloadUtil.getInstance()
            .download(realUrl, AppDirs.getGoodsDir(), requestFileName, listener)
    }

    fun enqueueDownloadQueued(url: String?, listener: DownloadTaskListener?): Int {
        val realUrl = HostUrlManager.compressImage(url)
        var requestFileName = UriUtil.getFileNameFromPath(url)
        requestFileName = addDownloadingSuffix(requestFileName)
        // This matches enqueueDownload except that the file is written to the level directory
        // instead of the goods directory.
        return DownloadUtil.getInstance()
            .download(realUrl, AppDirs.getLevelDir(), requestFileName, listener)
    }

    /**
     * Subclasses implement onSuccess and onFailure. taskEnd sends completed downloads through
     * renaming, then zip extraction, before calling onSuccess. It deletes the partial file on
     * error, cancel and unknown causes.
     */
    abstract class DownloadTaskListener : DownloadListener2() {
        /**
         * 安全删除临时文件
         */
        fun deleteTempFile(task: DownloadTask) {
            // Errors here are logged and swallowed so that the onFailure call that follows in
            // taskEnd still runs.
            try {
                val tempFile = task.file
                if (tempFile != null && tempFile.exists()) {
                    val deleted = tempFile.delete()
                    AppLogger.info(
                        TAG,
                        "Temp file cleanup ${if (deleted) "successful" else "failed"}: ${tempFile.absolutePath}"
                    )
                }
            } catch (e: Exception) {
                AppLogger.error(TAG, "Error during temp file cleanup", e)
            }
        }


        override fun taskStart(task: DownloadTask) {
            onStart()
        }

        /**
         * 下载完成时的统一处理方法
         */
        fun onTaskCompleted(task: DownloadTask) {
            val tempFile = task.file
            val filename = task.filename
            // The filename can be null even on COMPLETED, and without it neither the rename nor
            // the zip handling can proceed.
            if (tempFile == null || filename == null) {
                AppLogger.error(TAG, "Download completed but file or filename is null")
                onFailure(Exception("File or filename is null after download"))
                return
            }
            if (!tempFile.exists() || !tempFile.canRead()) {
                AppLogger.error(
                    TAG,
                    "Downloaded file does not exist or cannot be read: ${tempFile.absolutePath}"
                )
                onFailure(Exception("Downloaded file is not accessible"))
                return
            }
            AppLogger.info(
                TAG,
                "Download completed - File: ${tempFile.absolutePath}, Size: ${tempFile.length()} bytes"
            )
            // The marker shows that the file was enqueued through enqueueDownload or
            // enqueueDownloadQueued, so it is renamed before use. Other names go straight to
            // handling.
            if (filename.contains("_download_ing_")) {
                renameTempFile(tempFile, filename, task)
            } else {
                handleDownloadedFile(tempFile, filename, task)
            }
        }

        /**
         * 安全地重命名临时文件
         */
        fun renameTempFile(tempFile: File, filename: String?, task: DownloadTask) {
            try {
                val cleanFileName = removeDownloadingSuffix(filename)
                val cleanFile = File(tempFile.parent, cleanFileName)
                AppLogger.info(TAG, "Renaming temp file: ${tempFile.name} -> ${cleanFile.name}")
                // renameTo reports most failures by returning false rather than throwing. In that
                // case the file is still processed under its marked name and is left on disk.
                val renameSuccess = tempFile.renameTo(cleanFile)
                if (renameSuccess) {
                    AppLogger.info(TAG, "File renamed successfully: ${cleanFile.absolutePath}")
                    handleDownloadedFile(cleanFile, cleanFileName, task)
                } else {
                    AppLogger.warn(
                        TAG,
                        "File rename failed, using original temp file: ${tempFile.absolutePath}"
                    )
                    // 用临时文件继续处理，不删除
                    handleDownloadedFile(tempFile, filename, task)
                }
            } catch (e: Exception) {
                // If the temp file no longer exists there is nothing to fall back on, so the
                // exception propagates to the caller of renameTempFile and no callback is made
                // here.
                if (!tempFile.exists()) throw e
                AppLogger.error(TAG, "Error during file rename", e)
                //  用临时文件继续处理，不删除
                handleDownloadedFile(tempFile, filename, task)
            }
        }

        /**
         * 处理下载完成的文件（解压ZIP或直接回调成功）
         */
        fun handleDownloadedFile(
            sucFile: File,
            filename: String?,
            task: DownloadTask
        ) {
            val absolutePath = sucFile.absolutePath
            // A marked name such as hat_download_ing_.zip still ends in .zip, so extraction runs
            // even after a failed rename.
            if (absolutePath.endsWith(".zip")) {
                extractZip(sucFile, task, filename)
            } else {
                onSuccess(sucFile, filename)
            }
        }

        /**
         * 解压ZIP文件
         */
        fun extractZip(
            zipFile: File,
            task: DownloadTask,
            filename: String?
        ) {
            try {
                AppLogger.info(TAG, "Starting ZIP extraction: ${zipFile.absolutePath}")
                // The folder name comes from task.url, not from filename, and is cut at its first
                // dot. For example, gift.v2.zip becomes gift.
                var zipNoSuffix: String = UriUtil.getFileNameFromPath(task.url)!!
                val suffixIndex: Int = zipNoSuffix.indexOf(".")
                if (suffixIndex > 0) {
                    zipNoSuffix = zipNoSuffix.substring(0, suffixIndex)
                }
                // The extraction folder sits beside the zip, for example goods/gift next to
                // goods/gift.zip.
                val unzipFolder = zipFile.parent + File.separator + zipNoSuffix
                ZipUtils.unzip(zipFile.absolutePath, unzipFolder)
                AppLogger.info(TAG, "ZIP extraction completed: $unzipFolder")
                // The archive is deleted after a successful unzip, so only the extracted folder
                // remains.
                val deleted: Boolean =
                    MediaFileUtils.deleteFileByPath(zipFile.absolutePath)
                AppLogger.info(
                    TAG,
                    "ZIP file deletion ${if (deleted) "successful" else "failed"}: ${zipFile.absolutePath}"
                )
            } catch (e: Exception) {
                AppLogger.error(TAG, "ZIP extraction failed: ${zipFile.absolutePath}", e)
                try {
                    MediaFileUtils.deleteRecursively(zipFile) // 删除损坏的zip
                    AppLogger.info(TAG, "Corrupted ZIP file deleted: ${zipFile.absolutePath}")
                } catch (deleteError: Exception) {
                    AppLogger.error(TAG, "Failed to delete corrupted ZIP file", deleteError)
                }
                // The original exception is kept as the cause so subclasses can inspect it. The
                // return skips onSuccess.
                onFailure(Exception("ZIP extraction failed: ${e.message}", e))
                return
            }
            // onSuccess receives the zip's File, which the step above tried to delete. The
            // extracted content is in the sibling folder.
            onSuccess(zipFile, filename)
        }

        override fun taskEnd(task: DownloadTask, cause: EndCause, e: Exception?) {
            AppLogger.info(TAG, "Download task ended - URL: ${task.url}, Cause: $cause")

            // Only COMPLETED can lead to onSuccess. Every other cause ends in onFailure.
            when (cause) {
                EndCause.COMPLETED -> {
                    onTaskCompleted(task)
                }

                EndCause.ERROR -> {
                    AppLogger.error(TAG, "Download failed - URL: ${task.url}", e)
                    deleteTempFile(task)
                    onFailure(e)
                }

                EndCause.CANCELED -> {
                    AppLogger.info(TAG, "Download canceled - URL: ${task.url}")
                    deleteTempFile(task)
                    onFailure(Exception("Download was canceled"))
                }

                // Unlike ERROR, CANCELED and the fallback branch, this branch does not delete the
                // task's file.
                EndCause.SAME_TASK_BUSY -> {
                    AppLogger.warn(TAG, "Same task busy - URL: ${task.url}")
                    onFailure(Exception("Same task is already running"))
                }

                else -> {
                    AppLogger.error(TAG, "Unknown download end cause: $cause")
                    deleteTempFile(task)
                    // e may be null for other causes, so a generic exception is passed instead.
                    onFailure(e ?: Exception("Unknown error occurred"))

                }
            }
        }

        /**
         * 下载成功时调用（ZIP解压完成后也会调用）
         * @param file 下载的文件
         * @param filename 文件名
         */
        abstract fun onSuccess(file: File?, filename: String?)

        /**
         * 下载失败时调用
         * @param e 异常信息
         */
        abstract fun onFailure(e: Throwable?)

        /**
         * 下载开始时调用
         */
        fun onStart() {
        }
    }

    /**
     * This listener is used by download(). It unpacks a finished zip into a folder named after
     * realHeadPath and then runs callback. Errors are only logged.
     */
    class ResourceDownloadListener(internal val realHeadPath: String, internal val callback: () -> Unit) :
        DownloadListener2() {

        override fun taskStart(task: DownloadTask) {

        }

        override fun taskEnd(task: DownloadTask, cause: EndCause, e: Exception?) {
            when (cause) {
                // Causes other than COMPLETED and SAME_TASK_BUSY go to onError, which only logs,
                // so callback is not run for them.
                EndCause.COMPLETED -> onCompleted(task.file, task.filename)
                EndCause.SAME_TASK_BUSY -> onSameTaskBusy(task.file, task.filename)
                EndCause.ERROR -> onError(e)
                else -> onError(e)
            }
        }

        fun onError(e: Throwable?) {
            AppLogger.info(TAG, "onError：" + e)
        }

        fun onSameTaskBusy(file: File?, filename: String?) {
            AppLogger.info(TAG, "onSameTaskBusy:" + filename)
            // The coroutine runs in GlobalScope, is not tied to any lifecycle, waits 1500 ms and
            // then invokes callback on the main thread.
            GlobalScope.launch {
                delay(1500L)
                withContext(Dispatchers.Main) {
                    callback.invoke()
                }
            }
        }

        fun onCompleted(file: File?, filename: String?) {
            if (file != null) {
                val absolutePath = file.absolutePath
                if (absolutePath != null && absolutePath.endsWith(".zip")) {
                    try {
                        // For a path ending in gift.zip the folder is gift. A name without a dot
                        // makes indexOf return -1, so substring throws and the catch branch runs.
                        val unzipFolder: String = file.parent + File.separator + UriUtil.getFileNameFromPath(realHeadPath).substring(0, UriUtil.getFileNameFromPath(realHeadPath).indexOf("."))
                        ZipUtils.unzip(file.absolutePath, unzipFolder)
                        AppLogger.info(TAG, "资源解压成功：$unzipFolder")
                        // 删除
                        val deleted: Boolean = MediaFileUtils.deleteFileByPath(file.absolutePath)
                        AppLogger.info(TAG, "资源zip删除成功：$deleted")
                    } catch (e: Exception) {
                        AppLogger.info(
                            TAG,
                            "资源解压失败：" + e.localizedMessage
                        )
                        // deleteOnExit only schedules removal for when the JVM exits, so the zip
                        // that failed to extract remains on disk for now.
                        file.deleteOnExit()
                    }
                }
            }
            // callback runs whether extraction succeeded or failed, and also for non-zip files and
            // a null file.
            callback.invoke()
        }
    }
}
