/*
 * Builds a noble-level share card in a dialog and turns it into images to save locally or share to
 * QQ, Qzone or WeChat. bindUserInfo fills the card from the level's share JSON, or from global
 * data when the user has no level. A share click renders the poster container to a file and
 * uploads it through the presenter, passing an action code. onUploadSuccess then redraws the QR
 * code from the returned url, renders the photo container to a second file and runs the action.
 * The loading dialog is shown before each render or upload and is dismissed in the upload
 * callbacks or when rendering fails.
 */
package unnamed

import android.Manifest
import android.app.Activity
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

import com.app.SkwyApp
import com.hjq.toast.Toaster
import com.callerex.skwy.R
import com.callerex.skwy.base.activity.BaseActivity
import com.callerex.skwy.noble.bean.UserNobleInfo

import hwc.app.build.databinding.DialogNobleHomeShareBinding

import java.io.File

import org.json.JSONObject
import unnamed.AppLogger as Logger5
import unnamed.AttrManager as ResourceDownloadManager

/**
 * Acts as the upload view, so the presenter reports back through onUploadSuccess and
 * onUploadFailed with the action code given to uploadImage.
 */
class NobleShareDialog(val activity: Activity) : BaseBindingDialog3<DialogNobleHomeShareBinding>(activity,R.style.ShareDialog),View.OnClickListener, PicUploadContract.PicUploadView{
    /**
     * Assigned in initView; a click handled before initView runs would throw on this lateinit
     * property.
     */
    lateinit var uploadPresenter: PicUploadContract.PicUploadPresenterContract
    /**
     * Cached render of flPosterContainer; once set, createPhotoFile returns it without drawing
     * again.
     */
    var photoFile:File?=null
    /**
     * Cached render of clPosterContainer, which is the file that gets uploaded; later clicks reuse
     * it.
     */
    var posterFile:File?=null
    /**
     * Set by bindUserInfo to the info's level, or 0 when the info is null, and sent with every
     * share tracking event.
     */
    var level:Int=0
    /**
     * Upload progress is ignored; the loading dialog is the only feedback.
     */
    override fun onUploadProgress(progress: Int, type: Int) {
    }

    // A user without a noble level (0, also when the info did not load) gets the global
    // "fake nobility" poster data instead of a level's share resources, and no level name.
    private fun isFakeNobility(): Boolean = level <= 0

    /**
     * Renders the blurred background, a dark overlay, a 40dp white bottom strip and then
     * flPosterContainer into a bitmap, and saves it to Pictures. Returns null after dismissing the
     * loading dialog and showing an error toast if anything fails. On success the loading dialog
     * is left open for the caller to dismiss.
     */
    private fun createPhotoFile(): File? {
        if (photoFile!=null){
            return photoFile
        }
        LoadingDialog.getInstance(context).show()
        try {
            // The layout params' width and height are used as pixel sizes, so they must be fixed
            // positive values; MATCH_PARENT or WRAP_CONTENT would make createBitmap throw, and the
            // catch below handles that.
            val layoutParams = binding!!.flPosterContainer.layoutParams
            val bitmap = Bitmap.createBitmap(layoutParams.width, layoutParams.height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            val paint = Paint()
            val dst = RectF(0f, 0f, layoutParams.width.toFloat(), layoutParams.height.toFloat())
            // Throws if the background has not loaded a BitmapDrawable yet, for example while
            // Glide is still loading; that case ends in the catch.
            val ivBgChatDrawable = (binding!!.ivNobleBg.drawable as BitmapDrawable).bitmap
            canvas.drawBitmap(ivBgChatDrawable, null, dst, paint)
            canvas.drawColor(context.resources.getColor(R.color.skwy_c_99000000))
            paint.color = Color.WHITE
            // The strip is drawn before the container, so the container's content is painted over
            // it.
            canvas.drawRect(0f, (layoutParams.height - ScreenUtils.dp2px(40f)).toFloat(), layoutParams.width.toFloat(), layoutParams.height.toFloat(), paint)
            binding!!.flPosterContainer.draw(canvas)
            photoFile = MediaFileUtils.saveBitmapToPictures(bitmap, "noblePhoto_" + System.currentTimeMillis())
        }  catch (e: Exception){
            Logger5.logException(e)
            LoadingDialog.getInstance(context).dismiss()
            Toaster.show(SkwyCommonUtils.getResString(R.string.skwy_data_error))
            return null
        }
        // A null result or a missing file from the save step counts as a failure, just like an
        // exception.
        return if (photoFile!=null&&photoFile!!.exists()){
            photoFile
        } else {
            LoadingDialog.getInstance(context).dismiss()
            Toaster.show(SkwyCommonUtils.getResString(R.string.skwy_data_error))
            null
        }
    }
    override fun initView() {
        // Two-stop gradient, also reused in bindUserInfo for the rank and career text.
        val colors =  intArrayOf(Color.parseColor("#FFFB98"), Color.parseColor("#FFBCB2"))
        uploadPresenter = PicUploadPresenter(this)
        binding?.let {
            it.tvTitle1.setShaderColor(colors)
            it.tvTitle2.setShaderColor(colors)
            it.tvTitle3.setShaderColor(colors)
            it.tvNobleLevel.setShaderColor(colors)
            val width = ScreenUtils.dp2px(60f)
            // The QR code drawn here is replaced with one built from the uploaded url in
            // onUploadSuccess.
            val bitmap = QrCodeUtils.createBitmap(GoodsNumCache.buildNobilityUrl("posterUrl"), width, width, 0)
            it.ivQr.setImageBitmap(bitmap)
            val formatTime = TimeFormatter.formatTime(System.currentTimeMillis(), TimeFormatter.getDefaultPattern())
            it.tvCreateTime.text = formatTime
            // All six buttons go to onClick, with throttling against repeated taps.
            it.ivClose.setThrottledClickListener(this)
            it.llSave.setThrottledClickListener(this)
            it.llShareQq.setThrottledClickListener(this)
            it.llShareQqZone.setThrottledClickListener(this)
            it.llShareWeChat.setThrottledClickListener(this)
            it.llShareWeChatCircle.setThrottledClickListener(this)

        }

    }

    /**
     * The cached posterFile is kept, so a retry uploads the same render without drawing again.
     */
    override fun onUploadFailed(type: Int, code: Int) {
        LoadingDialog.getInstance(context).dismiss()
        SkwyCommonUtils.handleErrorCode(code)
    }

    /**
     * The type is the action code passed to uploadImage: 0 saves to the media store, 1 shares to
     * QQ, 2 to Qzone, 3 to a WeChat chat and 4 to WeChat Moments. The QR code is updated before
     * the photo is rendered, so the saved or shared image carries it, unless photoFile is already
     * cached from an earlier success.
     */
    override fun onUploadSuccess(
        type: Int,
        file: File?,
        url: String?
    ) {
        val width = ScreenUtils.dp2px(60f)
        val qrBitmap = QrCodeUtils.createBitmap(GoodsNumCache.buildNobilityUrl(url), width, width, 0)
        binding?.ivQr?.setImageBitmap(qrBitmap)

        // Any other type code, or a failed render, skips every action, but the loading dialog is
        // still dismissed below.
        val photoFile = createPhotoFile()
        photoFile?.let {
            when(type){
                0->{
                    if (MediaFileUtils.addFileToMediaStore(it,"noble_" + System.currentTimeMillis())) {
                        Toaster.show(R.string.skwy_text_save_success)
                    }else{
                        Toaster.show(R.string.skwy_text_save_failed)
                    }
                    // The second argument is a fixed per-channel label sent to the share tracker.
                    NobilityShareTracker.INSTANCE.reportNobilityShareClick(level,"保存本地")
                }
                1->{
                    QqShareHelper.getInstance().shareImageToQQ(it.path)
                    NobilityShareTracker.INSTANCE.reportNobilityShareClick(level,"QQ")
                }
                2->{
                    QqShareHelper.getInstance().shareImageToQzone(it.path)
                    NobilityShareTracker.INSTANCE.reportNobilityShareClick(level,"QQ空间")
                }
                3->{
                    ShareUtils.getInstance().shareImageToSession(it)
                    NobilityShareTracker.INSTANCE.reportNobilityShareClick(level,"微信")
                }
                4->{
                    ShareUtils.getInstance().shareImageToTimeline(it)
                    NobilityShareTracker.INSTANCE.reportNobilityShareClick(level,"朋友圈")
                }
            }
        }
        LoadingDialog.getInstance(context).dismiss()
    }

    /**
     * Inflates without attaching; the base dialog decides where the root view goes.
     */
    override fun createBinding(inflater: LayoutInflater, viewGroup: ViewGroup): DialogNobleHomeShareBinding {
        return DialogNobleHomeShareBinding.inflate(inflater,viewGroup,false)
    }

    /**
     * Same steps as createPhotoFile, but draws clPosterContainer and no white strip. Its file is
     * the one uploaded, so a failure here stops the share before any upload starts.
     */
    fun createPosterFile(): File? {
        if (posterFile!=null){
            return posterFile
        }
        LoadingDialog.getInstance(context).show()
        try {
            val layoutParams = binding!!.clPosterContainer.layoutParams
            val bitmap = Bitmap.createBitmap(layoutParams.width, layoutParams.height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            val paint = Paint()
            val dst = RectF(0f, 0f, layoutParams.width.toFloat(), layoutParams.height.toFloat())
            val ivBgChatDrawable = (binding!!.ivNobleBg.drawable as BitmapDrawable).bitmap
            canvas.drawBitmap(ivBgChatDrawable, null, dst, paint)
            canvas.drawColor(context.resources.getColor(R.color.skwy_c_99000000))
            binding!!.clPosterContainer.draw(canvas)
            posterFile = MediaFileUtils.saveBitmapToPictures(bitmap, "noblePosterPhoto_" + System.currentTimeMillis())
        }  catch (e: Exception){
            Logger5.logException(e)
            LoadingDialog.getInstance(context).dismiss()
            Toaster.show(SkwyCommonUtils.getResString(R.string.skwy_data_error))
            return null
        }
        return if (posterFile!=null&&posterFile!!.exists()){
            posterFile
        } else {
            LoadingDialog.getInstance(context).dismiss()
            Toaster.show(SkwyCommonUtils.getResString(R.string.skwy_data_error))
            null
        }
    }

    /**
     * Fills the card from the user's data. Must run after the binding exists, because a null
     * binding skips everything, including setting level.
     */
    fun bindUserInfo(userId: Int, nickName: String, headPic: String, info: UserNobleInfo?) {
        binding?.let {vb->
            level = info?.level?:0
            vb.tvName.text = nickName
            vb.tvId.text = String.format(SkwyApp.instance.getString(R.string.skwy_id_d),userId)
            GlideImageUtils.loadUrlImageAuto(vb.ivPic, HostUrlManager.compressImage(headPic),R.mipmap.ic_pic_default_oval)
            // A null info looks up level 1 here while level stays 0, so the nameplate below comes
            // from level 1 even when the fake data is shown.
            val levelDataBean = LevelManager.getInstance().getNobleLevel(info?.level?:1)
            // With level 0 the share resources come from the global table's
            // fake_nobility_super_data, which can be null if that table is not loaded.
            val levelResourceShare = if (isFakeNobility()) {
                ResourceDownloadManager.getInstance().globalTable?.fake_nobility_super_data
            } else {
                levelDataBean.levelResourceShareJson
            }

            try {
                // A null or empty JSON leaves every image and the level name as they are; a
                // malformed one is logged by the catch below.
                if (!levelResourceShare.isNullOrEmpty()) {
                    val jsonObject = JSONObject(levelResourceShare)
                    // optString gives an empty string for a missing key, so a missing image is
                    // loaded from an empty compressed URL.
                    GlideImageUtils.loadImageAuto(vb.ivNobleBg, HostUrlManager.compressImage(jsonObject.optString("share_bg")))
                    GlideImageUtils.loadImageAuto(vb.ivNobleCar, HostUrlManager.compressImage(jsonObject.optString("nobel_beast_icon")))
                    GlideImageUtils.loadImageAuto(vb.ivUserinfoBg, HostUrlManager.compressImage(jsonObject.optString("user_info_bg")))
                    GlideImageUtils.loadImageAuto(vb.ivHeader, HostUrlManager.compressImage(jsonObject.optString("header_noble")))
                    GlideImageUtils.loadImageAuto(vb.image1, HostUrlManager.compressImage(jsonObject.optString("user_nobel_border_bg")))
                    GlideImageUtils.loadImageAuto(vb.image2, HostUrlManager.compressImage(jsonObject.optString("user_nobel_border_bg")))
                    GlideImageUtils.loadImageAuto(vb.image3, HostUrlManager.compressImage(jsonObject.optString("user_nobel_border_bg")))
                    // With no level the level name is hidden instead of built from nobleName and
                    // mythName.
                    if (isFakeNobility()){
                        vb.tvNobleLevel.visibility = View.GONE
                    }else{
                        vb.tvNobleLevel.text = levelDataBean?.nobleName + "-" + jsonObject.optString("mythName")
                    }
                }
            }catch (e:Exception){
                Logger5.logException(e)
            }
            GlideImageUtils.loadImageAuto(vb.ivPeakNoble, HostUrlManager.compressImage(levelDataBean.nameplateAnim))

            // Smaller text for longer strength strings, e.g. "12345678" (8 characters) gives 11sp
            // and "123" gives 14sp; a null strength counts as length 0.
            val length = info?.strength?.length?:0
            if (length == 7){
                vb.tvSupremeRank.textSize = 12f
            }else if (length == 8){
                vb.tvSupremeRank.textSize = 11f
            }else if (length == 9){
                vb.tvSupremeRank.textSize = 10f
            }else if (length>9){
                vb.tvSupremeRank.textSize = 9f
            }else{
                vb.tvSupremeRank.textSize = 14f
            }
            // String.format renders a null strength as "null".
            val power = String.format(context.getString(R.string.skwy_text_wan_s), info?.strength)
            val indexOfWan = power.indexOf("万")
            // The text is only replaced when the formatted string contains 万; the 0.6 factor and
            // the index are passed to SpanUtil.createSizedSpan. Otherwise the view keeps its
            // previous text.
            if (indexOfWan != -1) {
                val spannableString = SpanUtil.createSizedSpan(power, 0.6f, indexOfWan)
                vb.tvSupremeRank.text = spannableString
            }
            val dayOfYear = String.format(context.getString(R.string.skwy_text_year_s), info?.lifeTimeDays)
            val indexOfDay = dayOfYear.indexOf("年")
            if (indexOfDay != -1) {
                val spannableStringDay = SpanUtil.createSizedSpan(dayOfYear, 0.6f, indexOfDay)
                vb.tvCareer.text = spannableStringDay
            }
            val colors =  intArrayOf(Color.parseColor("#FFFB98"), Color.parseColor("#FFBCB2"))
            // Applied after the text is set, so the gradient covers the final spanned text.
            SkwyCommonUtils.applyHorizontalGradient(vb.tvSupremeRank, colors)
            SkwyCommonUtils.applyHorizontalGradient( vb.tvCareer,colors)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ll_save -> {
                // Saving needs a BaseActivity host for the permission request; from any other
                // activity the tap does nothing.
                if (activity is BaseActivity<*>) {
                    PermissionRequest2.PermissionRequestBuilder.of(activity).also {
                        // Android 13 and later ask for READ_MEDIA_IMAGES, and older versions ask
                        // for WRITE_EXTERNAL_STORAGE.
                        if (AndroidVersion.INSTANCE.isAndroid13OrLater()) {
                            it.setPermissions(Manifest.permission.READ_MEDIA_IMAGES)
                        } else {
                            it.setPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        }
                    }.build().showDefaultCropFragment(object : PermissionRequest2.CropCallbackAdapter() {
                        override fun onCropFailed(t: Throwable) {
                        }

                        // The save flow continues only from this onPermissionDenied override;
                        // onCropFailed does nothing.
                        override fun onPermissionDenied() {
                            createPosterFile()?.let {
                                LoadingDialog.getInstance(context).show()
                                // Action code 0 is returned in onUploadSuccess and leads to the
                                // media store save; 13 is passed through unchanged, as in every
                                // share branch.
                                uploadPresenter.uploadImage(0,13,it)
                            }
                        }
                    })
                }
            }
            R.id.iv_close -> {
                // Cached files are kept in their fields while the dialog instance lives.
                dismiss()
            }
            R.id.ll_share_qq -> {
                createPosterFile()?.let {
                    LoadingDialog.getInstance(context).show()
                    uploadPresenter.uploadImage(1,13,it)
                }
            }
            R.id.ll_share_qq_zone -> {
                createPosterFile()?.let {
                    LoadingDialog.getInstance(context).show()
                    uploadPresenter.uploadImage(2,13,it)
                }
            }
            R.id.ll_share_weChat -> {
                createPosterFile()?.let {
                    LoadingDialog.getInstance(context).show()
                    uploadPresenter.uploadImage(3,13,it)
                }
            }
            R.id.ll_share_weChat_circle -> {
                createPosterFile()?.let {
                    LoadingDialog.getInstance(context).show()
                    uploadPresenter.uploadImage(4,13,it)
                }

            }
        }
    }

    /**
     * The flags let the dialog layout reach under the status bar, keeping a stable layout when
     * system bars change.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //布局延伸到状态栏区域
        window?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
    }
}
