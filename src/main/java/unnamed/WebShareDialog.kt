/*
 * Shows a shareable poster described by a WebShareBean and lets the user save it as an image or
 * share its link to WeChat or QQ targets. setData needs the binding to exist already. It fills the
 * poster, title, description and optional border, renders a QR code for the link, and starts
 * loadThumb, which caches compressed thumbnail bytes. onClick reads the stored bean and dismisses
 * with an error toast when none was set. WeChat targets send thumbnail bytes from getThumbBytes,
 * while QQ targets send an image URL from getShareImageUrl.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.app.SkwyApp
import com.hjq.toast.Toaster
import com.callerex.skwy.R
import com.callerex.skwy.main.bean.WebShareBean
import hwc.app.build.databinding.DialogWebShareBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.AppLogger as Logger

class WebShareDialog(context: Context) : BaseBindingDialog3<DialogWebShareBinding?>(context, R.style.Dialog)
    , View.OnClickListener {
    /**
     * Assigned only by setData with non-null data; while it is null, every click closes the
     * dialog.
     */
    private var shareBean: WebShareBean? = null
    /**
     * Filled by the Glide callbacks in loadThumb, so it stays null until the download finishes or
     * fails.
     */
    private var thumbBytes: ByteArray? = null

    override fun setupClickListeners() {
        binding?.run {
            llShareQq.setThrottledClickListener(this@WebShareDialog)
            llSaveLocal.setThrottledClickListener(this@WebShareDialog)
            llShareWeChat.setThrottledClickListener(this@WebShareDialog)
            llShareWeChatCircle.setThrottledClickListener(this@WebShareDialog)
            llShareQQZone.setThrottledClickListener(this@WebShareDialog)
        }

    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup): DialogWebShareBinding {
        val binding: DialogWebShareBinding = DialogWebShareBinding.inflate(inflater, container, false)
        return binding
    }

    /**
     * Returns the cached bytes once loadThumb has stored them. Before that, each call decodes the
     * launcher icon again and compresses it with a size argument of 32 * 1024 = 32768, and that
     * result is not cached.
     */
    fun getThumbBytes(): ByteArray {
        if (thumbBytes != null) {
            return thumbBytes!!
        }
        var bitmap: Bitmap = BitmapFactory.decodeResource(SkwyApp.instance.resources, R.mipmap.ic_launcher)
        var size: Long = 32 * 1024
        val byteArray = GlideImageUtils.compressBitmap(bitmap, size)
        return byteArray
    }

    /**
     * Falls back to the logo URL string resource when there is no bean or its thumbUrl is empty.
     * Otherwise the thumbUrl is resolved through HostUrlManager.
     */
    fun getShareImageUrl(): String {
        var url = SkwyCommonUtils.getResString(R.string.skwy_url_app_logo)
        if (shareBean != null) {
            if (!TextUtils.isEmpty(shareBean!!.thumbUrl)) {
                url = HostUrlManager.getRealHeadPath(shareBean!!.thumbUrl)
            }
        }
        return url!!
    }

    /**
     * Needs shareBean to be set. Both a null bitmap and a failed load fall back to the launcher
     * icon bytes.
     */
    fun loadThumb() {
        val thumbUrl = HostUrlManager.getRealHeadPath(shareBean!!.thumbUrl)
        GlideImageUtils.downloadUrl(context, thumbUrl, object : GlideImageLoader.BitmapLoadListener {
            override fun onBitmapLoaded(resource: Bitmap?) {
                if (resource == null) {
                    thumbBytes = getThumbBytes()
                } else {
                    var size: Long = 32 * 1024;
                    thumbBytes = GlideImageUtils.compressBitmap(resource, size)
                }
            }

            override fun onLoadFailed() {
                thumbBytes = getThumbBytes()
            }
        })
    }

    fun saveSnapshotToLocal() {
        // Runs on Main so the view can be drawn into the bitmap on the UI thread. createBitmap
        // throws if flContainer has not been laid out and has zero width or height.
        CoroutineScope(Dispatchers.Main).launch {
            val bitmap = Bitmap.createBitmap(
                binding!!.flContainer.width,
                binding!!.flContainer.height,
                Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(bitmap)
            binding!!.flContainer.draw(canvas)

            // The timestamp keeps file names distinct across repeated saves.
            val fileName = "share_${System.currentTimeMillis()}.png"
            // The file write runs on IO, and a null result counts as a failed save.
            val file = withContext(Dispatchers.IO) { MediaFileUtils.saveBitmapToPictures(bitmap, fileName) }
            withContext(Dispatchers.Main) {
                if (file != null && MediaFileUtils.addFileToMediaStore(file, fileName)) {
                    Toaster.show(R.string.skwy_text_save_success)
                } else {
                    Toaster.show(R.string.skwy_text_save_failed)
                }

                // The bitmap is released only after both the write and the media-store step have
                // used it.
                bitmap.recycle()
            }
        }
    }

    fun setData(data: WebShareBean?) {
        if (data == null) {
            return
        }
        Logger.debug(TAG, "dataInfo: $data")
        shareBean = data
        GlideImageUtils.loadImageAuto(binding!!.ivPoster, HostUrlManager.getRealHeadPath(data.imgUrl))
        binding!!.tvTitle.text = shareBean!!.imgTitle
        binding!!.tvCreateTime.text = shareBean!!.imgDesc
        // parseColor throws on a malformed color string. The exception is swallowed, so the poster
        // keeps its default border.
        if (!TextUtils.isEmpty(data.borderColor)) {
            try {
                binding!!.ivPoster.setBorderColor(Color.parseColor(data.borderColor!!))
            } catch (_: Exception) {
            }
        }
        // QR generation runs off the main thread. The code is square, 60dp converted to pixels per
        // side, and the bitmap is posted back to Main for display.
        CoroutineScope(Dispatchers.IO).launch {
            val qrSize = ScreenUtils.dp2px(60.0f)
            val logoBitmap = QrCodeUtils.createBitmap(shareBean!!.link, qrSize, qrSize, 0)
            withContext(Dispatchers.Main) {
                binding!!.ivQr.setImageBitmap(logoBitmap)
            }
        }
        // Starts the thumbnail download early so WeChat shares can use real bytes.
        loadThumb()
    }


    override fun onClick(v: View?) {
        if (shareBean == null) {
            Toaster.show(R.string.skwy_data_error)
            this.dismiss()
            return
        }

        when (v?.getId()) {
            R.id.llSaveLocal -> {
                saveSnapshotToLocal()
            }

            // The timeline share passes raw thumbnail bytes, whereas the QQ branches below pass a
            // URL.
            R.id.ll_share_weChat_circle -> {
                ShareUtils.getInstance()
                    .shareWebpageToTimeline(shareBean!!.linkTitle, shareBean!!.linkDesc, shareBean!!.link, getThumbBytes())
            }

            R.id.llShareQQZone -> {
                QqShareHelper.getInstance()
                    .shareWebToQzone(shareBean!!.linkTitle, shareBean!!.linkDesc, shareBean!!.link, getShareImageUrl())
            }

            R.id.ll_share_qq -> {
                QqShareHelper.getInstance()
                    .shareWebToQQ(shareBean!!.linkTitle, shareBean!!.linkDesc, shareBean!!.link, getShareImageUrl())
            }

            R.id.ll_share_weChat -> {
                ShareUtils.getInstance()
                    .shareWebpageToSession(shareBean!!.linkTitle, shareBean!!.linkDesc, shareBean!!.link, getThumbBytes())
            }
        }
    }

    companion object {
        private const val TAG = "WebShareDialog"
    }
}
