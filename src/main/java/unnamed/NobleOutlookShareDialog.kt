/*
 * Shows a dialog with a noble poster, made of a beast image and a QR code, which the user can save
 * locally or share to several targets. bindNobleContent fills in the image and the QR code. A save
 * or share tap goes through onClick to getPosterFile, which renders the poster container into a
 * bitmap once, saves it and caches the File in posterFile for later taps. Each branch shows the
 * shared LoadingDialog, and recordShare reports the platform and hides the dialog again.
 */
package unnamed

import android.Manifest
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.hjq.toast.Toaster
import com.callerex.skwy.R
import com.callerex.skwy.base.activity.BaseActivity
import hwc.app.build.databinding.DialogNobleOutlookShareBinding
import java.io.File
import unnamed.LoadingDialog as LoadingDialogs
import unnamed.ScreenUtils as DensityUtils
import unnamed.GlideImageUtils as ImageLoader

class NobleOutlookShareDialog(context: Context) :
    BaseBindingDialog<DialogNobleOutlookShareBinding?>(
        context,
        R.style.ShareDialog
    ), View.OnClickListener {

    /**
     * Holds the rendered poster. It stays null until the first successful render and is reset to
     * null if the saved file is missing, so the next tap renders again.
     */
    private var posterFile: File? = null

    override fun setupViews() {
        // This is reported each time the views are set up, even when binding is null and the block
        // below is skipped.
        NobilityShareTracker.INSTANCE.reportOpenWorldShareDialog()
        binding?.apply {
            // 设置生成时间
            val formattedTime = TimeFormatter.formatTime(
                System.currentTimeMillis(),
                TimeFormatter.getDefaultPattern()
            )
            tvCreateTime.text = formattedTime
            // 添加点击事件
            ViewExtraKt.setClickListener(llSave, this@NobleOutlookShareDialog)
            ViewExtraKt.setClickListener(llShareQq, this@NobleOutlookShareDialog)
            ViewExtraKt.setClickListener(ivClose, this@NobleOutlookShareDialog)
            ViewExtraKt.setClickListener(llShareQqZone, this@NobleOutlookShareDialog)
            ViewExtraKt.setClickListener(llShareWeChat, this@NobleOutlookShareDialog)
            ViewExtraKt.setClickListener(
                llShareWeChatCircle,
                this@NobleOutlookShareDialog
            )
        }
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        viewGroup: ViewGroup
    ): DialogNobleOutlookShareBinding {
        return DialogNobleOutlookShareBinding.inflate(inflater, viewGroup, false)
    }

    fun bindNobleContent(noblePic: String, nobleLink: String) {
        // The QR bitmap is square, with each side 60dp converted to pixels by DensityUtils.
        val size = DensityUtils.dp2px(60f).toInt()
        val url = GoodsNumCache.buildNobilityUrl(nobleLink)
        val bitmap = QrCodeUtils.createBitmap(url, size, size, 0)
        binding?.ivQr?.setImageBitmap(bitmap)
        ImageLoader.loadImageAuto(binding?.ivBeast, ImageUrlUtils.compressImage(noblePic))
    }

    // 上报分享点击并关闭加载框
    private fun recordShare(platform: String) {
        val userLevels = UserManager.getInstance().getUserLevels()
        // The value 3 is passed unchanged with the user's levels to LevelUtil.getLevel, and the
        // returned tag is reported with the platform.
        val levelNum = 3
        val levelTag = LevelUtil.getLevel(
            userLevels,
            levelNum
        )
        NobilityShareTracker.INSTANCE.reportWorldShareClick(levelTag, platform)
        // This closes the loading dialog that each onClick branch shows before handing the poster
        // to a target.
        LoadingDialogs.getInstance(context).dismiss()
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.ll_save -> {
                val currentActivity = AppActivityTracker.getInstance().getCurrentActivity()
                // Only a BaseActivity can host the permission request. With any other current
                // activity, the save tap does nothing.
                if (currentActivity is BaseActivity<*>) {
                    PermissionRequest2.PermissionRequestBuilder.of(currentActivity)
                        .apply {
                            // Android 13 and later request READ_MEDIA_IMAGES, and older versions
                            // request WRITE_EXTERNAL_STORAGE.
                            if (AndroidVersion.INSTANCE.isAndroid13OrLater()) {
                                setPermissions(Manifest.permission.READ_MEDIA_IMAGES)
                            } else {
                                setPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            }

                        }.build()
                        .showDefaultCropFragment(object : PermissionRequest2.CropCallbackAdapter() {
                            // The save runs in this callback. It gets or renders the poster,
                            // copies it into the media store under a timestamped name, shows a
                            // success or failure toast and records the share. If no poster is
                            // available, nothing else happens.
                            override fun onPermissionDenied() {
                                getPosterFile()?.let {
                                    InviteCodeTracker.INSTANCE.trackNobleClick("保存本地")
                                    LoadingDialogs.getInstance(context).show()
                                    val ret = MediaFileUtils.addFileToMediaStore(
                                        it, "noble_beast_" + System.currentTimeMillis()
                                    )
                                    if (ret) {
                                        Toaster.show(R.string.skwy_text_save_success)
                                    } else {
                                        Toaster.show(R.string.skwy_text_save_failed)
                                    }

                                    recordShare("保存本地")
                                }
                            }

                            override fun onCropFailed(e: Throwable) {
                            }
                        })
                }
            }

            R.id.ll_share_qq -> {
                // When getPosterFile returns null it has already shown its error toast, so the
                // share is skipped and not reported.
                getPosterFile()?.let {
                    InviteCodeTracker.INSTANCE.trackNobleClick("QQ")
                    LoadingDialogs.getInstance(context).show()
                    // QqShareHelper takes the file path, while the ShareUtils calls below take the
                    // File itself.
                    QqShareHelper.getInstance().shareImageToQQ(it.path)
                    recordShare("QQ")
                }
            }

            R.id.iv_close -> {
                dismiss()
            }

            R.id.ll_share_qq_zone -> {
                getPosterFile()?.let {
                    LoadingDialogs.getInstance(context).show()
                    InviteCodeTracker.INSTANCE.trackNobleClick("QQ空间")
                    QqShareHelper.getInstance().shareImageToQzone(it.path)
                    recordShare("QQ空间")
                }
            }

            R.id.ll_share_weChat -> {
                getPosterFile()?.let {
                    LoadingDialogs.getInstance(context).show()
                    InviteCodeTracker.INSTANCE.trackNobleClick("微信")
                    ShareUtils.getInstance().shareImageToSession(it)
                    recordShare("微信")
                }
            }

            R.id.ll_share_weChat_circle -> {
                getPosterFile()?.let {
                    LoadingDialogs.getInstance(context).show()
                    InviteCodeTracker.INSTANCE.trackNobleClick("朋友圈")
                    ShareUtils.getInstance().shareImageToTimeline(it)
                    recordShare("朋友圈")
                }
            }
        }
    }

    // 将海报绘制成图片并保存，生成后缓存复用
    private fun getPosterFile(): File? {
        // The cached file is reused so that repeated taps don't redraw the poster or save another
        // copy.
        if (posterFile != null) {
            return posterFile
        }
        LoadingDialogs.getInstance(context).show()
        var file: File? = null
        try {
            // The bitmap takes the container's layout-param size, so the container needs an
            // explicit pixel width and height. A MATCH_PARENT or WRAP_CONTENT value is negative,
            // which makes createBitmap throw, and the catch below turns that into an error toast.
            val layoutParams = binding!!.flPosterContainer.layoutParams
            val bitmap = Bitmap.createBitmap(
                layoutParams.width, layoutParams.height, Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(bitmap)
            val paint = Paint()
            val srcRectF =
                RectF(
                    0f,
                    0f,
                    layoutParams.width.toFloat(),
                    layoutParams.height.toFloat()
                )
            // The beast image's bitmap is drawn first and stretched over the whole poster. If the
            // drawable is null or is not a BitmapDrawable, the cast throws and the catch handles
            // it.
            canvas.drawBitmap(
                (binding?.ivBeast?.drawable as BitmapDrawable).bitmap,
                null,
                srcRectF,
                paint
            )
            // A white strip 40dp high is painted along the bottom edge. For example, with a
            // 400px-tall container and 40dp equal to 120px, the strip covers y from 280 to 400.
            paint.color = Color.WHITE
            canvas.drawRect(
                0f,
                (layoutParams.height - DensityUtils.dp2px(40f)).toFloat(),
                layoutParams.width.toFloat(),
                layoutParams.height.toFloat(),
                paint
            )
            // The container view is drawn last, so its children appear on top of the image and the
            // strip.
            binding?.flPosterContainer?.draw(canvas)

            file = MediaFileUtils.saveBitmapToPictures(
                bitmap,
                "nobleOutlookPhoto_" + System.currentTimeMillis()
            )
            // The file is cached before the existence check, and the check below clears it again
            // if the save produced no usable file.
            posterFile = file
        } catch (e: Exception) {
            AppLogger.logError(e)
            LoadingDialogs.getInstance(context).dismiss()
            Toaster.show(SkwyCommonUtils.getResString(R.string.skwy_data_error))
            return null
        }

        // A null or missing file counts as a failure: the cache is cleared, the loading dialog is
        // hidden, an error toast is shown and the caller gets null.
        if (file == null || !file.exists()) {
            posterFile = null
            LoadingDialogs.getInstance(context).dismiss()
            Toaster.show(SkwyCommonUtils.getResString(R.string.skwy_data_error))
            return null
        }
        LoadingDialogs.getInstance(context).dismiss()
        return posterFile
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This lets the dialog content extend behind the status bar, and LAYOUT_STABLE keeps the
        // insets from changing as the system bars show or hide.
        window?.decorView?.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
    }
}
