/*
 * Runs a view-less single-image pick flow that ends by posting a Fragment Result under
 * KEY_PICKER_IMG and then removing itself. On a fresh instance, onCreate picks a picker by API
 * level, and the chosen Uri goes to onImagePicked. That step rejects images that cannot be decoded
 * or have an unknown format, turns cropping off for GIFs, and then sends the image either into
 * UCrop or straight into onImagePickerConfirm. Depending on confirmType, that step copies the
 * image and opens a preview or crop activity, or compresses it at once; the activity callbacks
 * compress pendingUri on RESULT_OK. Results are posted by finishWithFile or finishWithError,
 * options come from the arguments set by newInstance, and pendingUri is kept across recreation.
 */
package unnamed

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.lifecycleScope
import com.callerex.skwy.main.activity.PicCropActivity
import com.callerex.skwy.main.activity.PicPreviewActivity
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.UCropActivity
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import pub.devrel.easypermissions.EasyPermissions
import unnamed.AppLogger as Logger5

/**
 * 单图选择（无界面Fragment）：添加后自动请求权限并选择图片，通过 Fragment Result 回调结果。
 *
 * ## 回调结果
 * ### 成功时（通过 KEY_PICKER_IMG Fragment Result）
 * - KEY_PICKER_SUCCESS = true
 * - KEY_PICKER_IMG_PATH = 输出文件的路径
 *
 * ### 失败时（通过 KEY_PICKER_IMG Fragment Result）
 * - KEY_PICKER_SUCCESS = false
 * - KEY_PICKER_FAILED_REASON = 失败原因描述
 *
 * ## 处理流程
 * 1. 选择图片后检测图片是否可解析，并获取图片后缀
 * 2. GIF 图片跳过裁切
 * 3. 需要裁切时先进入 UCrop 裁切页面
 * 4. 根据 confirmType 进入预览、裁剪页面，或直接压缩输出
 *
 * ## 权限处理
 * - Android 13+ (API 33): 使用 PickVisualMedia（无需权限）
 * - Android 10-12 (API 29-32): 使用 GetContent（使用系统文件选择器）
 * - Android 9 及以下 (API < 29): 需要 READ_EXTERNAL_STORAGE 权限
 *
 * ## confirmType 配置
 * - 0（默认）：选择后直接压缩输出到 Fragment Result
 * - 1：选择后跳转预览页面
 * - 2：选择后跳转裁剪页面
 */
class PickerSingleFragment : Fragment(), PermissionCallbacks.View, EasyPermissions.RationaleCallbacks {

    /** 从 Bundle 获取裁剪宽度比 */
    private val scaleX by lazy { arguments?.getInt(KEY_SCALE_X) ?: 1 }
    /** 从 Bundle 获取裁剪高度比 */
    private val scaleY by lazy { arguments?.getInt(KEY_SCALE_Y) ?: 1 }
    /** 从 Bundle 获取是否圆形裁剪 */
    private val isCircle by lazy { arguments?.getBoolean(KEY_IS_CIRCLE) ?: false }
    /** 从 Bundle 获取确认类型：1=预览, 2=裁剪 */
    private val confirmType by lazy { arguments?.getInt(KEY_CONFIRM_TYPE) ?: 0 }
    /** 从 Bundle 获取是否显示裁剪控制按钮 */
    private val isControl by lazy { arguments?.getBoolean(KEY_IS_CONTROL) ?: false }

    /**
     * Created on first use with this fragment passed in; the permission callbacks below drive its
     * request, refresh, onResume and EasyPermissions helper calls.
     */
    private val permissionHelper by lazy {
        NotificationPermissionPresenter(this)
    }

    /** 待确认的图片 uri，预览/裁剪页面返回后用于压缩 */
    private var pendingUri: Uri? = null

    /** 裁剪图片页面(PicCropActivity)，处理其result */
    private val picCropLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { onPicCropResult(it) }

    /** UCrop 裁切页面，处理裁切结果 */
    private val uCropLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { onCropResult(it) }

    /** 预览页面(PicPreviewActivity)，处理其result */
    private val previewLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { onPreviewResult(it) }

    /** 选择图片 */
    private val pickContentLauncher = registerForActivityResult(
        ActivityResultContracts.GetContent()
    ) { onPickedUri(it) }

    /** 选择图片 */
    private val pickVisualLauncher = registerForActivityResult(
        ActivityResultContracts.PickVisualMedia()
    ) { onPickVisualResult(it) }

    /**
     * 是否需要裁剪图片。
     *
     * onAttach 阶段从 arguments 读取；选择 GIF 图片后会被置为 false。
     */
    private var needCrop: Boolean = true

    /** 请求权限并打开单图选择器 - 1. */
    private fun requestImagePermission() {
        // Chooses a launcher by API level; every launcher's handler funnels into onImagePicked, so
        // the rest of the flow is the same on all versions.
        when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
                // Android 13+ (API 33): 使用原生照片选择器，无需权限
                pickVisualLauncher.launch(
                    PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
                )
            }
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> {
                // Android 10-12 (API 29-32): 使用系统文件选择器，无需权限
                pickContentLauncher.launch("image/*")
            }
            else -> {
                // Android 9 及以下 (API < 29): 已有读取权限直接拉起相册
                val context = context
                if (context != null) {
                    // If the permission is already granted, GetContent opens now; otherwise the
                    // helper asks for it, and the outcome comes back through
                    // onRequestPermissionsResult.
                    if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                        pickContentLauncher.launch("image/*")
                    } else {
                        // 动态请求读取外部存储权限
                        permissionHelper.requestPermissions(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                    }
                }
            }
        }
    }

    /**
     * 处理照片选择器结果回调（Android 13+）
     * 取消选择时 uri == null.
     */
    private fun onPickVisualResult(uri: Uri?) {
        // A null Uri is the picker's cancel result and ends the flow with a failure result.
        if (uri != null) {
            onImagePicked(uri)
        } else finishWithError("取消选择")
    }

    /**
     * Validates the chosen image off the main thread before deciding whether to crop. The context
     * is captured once here and reused inside the coroutine, which belongs to lifecycleScope and
     * is cancelled if the fragment is destroyed.
     */
    private fun onImagePicked(uri: Uri) {
        val context = context ?: run {
            finishWithError("选择失败，context为空")
            return
        }

        lifecycleScope.launch {
            // The decode check and the extension lookup both read the content Uri, so they run on
            // Dispatchers.IO; the coroutine then resumes on lifecycleScope's main dispatcher for
            // the branching below.
            val canDecode = withContext(Dispatchers.IO) {
                ImageFormatDetector.INSTANCE.isDecodable(context, uri)
            }
            if (!canDecode) {
                finishWithError("选择失败，图片格式不支持")
                return@launch
            }

            // 检测图片后缀，供后续处理使用
            val originalExtension = withContext(Dispatchers.IO) {
                ImageFormatDetector.INSTANCE.getImageExtension(context, uri)
            }
            // The string "unknown" counts as no usable format and ends the flow before any crop or
            // copy.
            if (originalExtension == "unknown") {
                finishWithError("选择失败，图片格式未知")
                return@launch
            }

            // 如果是 GIF 类图片，跳过裁切
            if (ImageFormatDetector.INSTANCE.isGifExtension(originalExtension)) {
                // needCrop is a field, so a GIF turns cropping off for the rest of this instance,
                // overriding the value read from KEY_IS_NEED_CROP.
                needCrop = false
            }

            // The UCrop branch does not carry the extension forward: onCropResult later calls
            // onImagePickerConfirm with originalExtension left null.
            if (needCrop) {
                // 需要裁切 → UCrop 处理完成后进入 onCropResult → onImagePickerConfirm
                startCrop(context, uri)
            } else {
                // 不需要裁切 → 直接进入后续处理流程
                onImagePickerConfirm(context, uri, originalExtension)
            }
        }
    }

    /**
     * 处理系统文件选择结果回调（Android 12 及以下）
     * 取消选择时 uri == null.
     */
    private fun onPickedUri(uri: Uri?) {
        if (uri != null) {
            onImagePicked(uri)
        } else finishWithError("取消选择")
    }

    /**
     * Routes a ready image by confirmType. Values 1 and 2 first copy the image to a file and open
     * an activity with that path; any other value, including 0, compresses and finishes at once.
     * originalExtension is null when the Uri is a UCrop output.
     */
    private fun onImagePickerConfirm(context: Context, uri: Uri, originalExtension: String? = null) {
        lifecycleScope.launch {
            when (confirmType) {
                1 -> {
                    // copyToFile runs on IO; a null return is reported as a copy failure and ends
                    // the flow.
                    val copiedFile = withContext(Dispatchers.IO) {
                        ImageCompressor.copyToFile(context, uri, originalExtension)
                    }
                    if (copiedFile != null) {
                        // Stored before launching because the result callback only receives an
                        // ActivityResult and needs to know which Uri to compress;
                        // onSaveInstanceState keeps it across recreation.
                        pendingUri = uri
                        // The activity receives the copied file's path, while pendingUri keeps the
                        // Uri that is compressed afterwards.
                        val intent = Intent(context, PicPreviewActivity::class.java).apply {
                            putExtra("DATA_FILE_PATH", copiedFile.path)
                        }
                        previewLauncher.launch(intent)
                    } else finishWithError("选择失败，图片拷贝失败")
                }
                // Same steps as case 1, but opens PicCropActivity, whose result goes to
                // onPicCropResult.
                2 -> {
                    val copiedFile = withContext(Dispatchers.IO) {
                        ImageCompressor.copyToFile(context, uri, originalExtension)
                    }
                    if (copiedFile != null) {
                        pendingUri = uri
                        val intent = Intent(context, PicCropActivity::class.java).apply {
                            putExtra("DATA_FILE_PATH", copiedFile.path)
                        }
                        picCropLauncher.launch(intent)
                    } else finishWithError("选择失败，图片拷贝失败")
                }
                else -> compressImage(uri, originalExtension)
            }
        }
    }

    /**
     * Compresses on Dispatchers.IO and posts the output file's path; a null from compressIfNeeded
     * is reported as a compression failure. Calls from the preview and crop callbacks pass no
     * extension.
     */
    private fun compressImage(uri: Uri, originalExtension: String? = null) {
        val context = context ?: run {
            finishWithError("选择失败，context为空")
            return
        }
        lifecycleScope.launch {
            val outputFile = withContext(Dispatchers.IO) {
                ImageCompressor.compressIfNeeded(context, uri, originalExtension)
            }
            if (outputFile != null) {
                finishWithFile(outputFile)
            } else finishWithError("选择失败，图片压缩失败")
        }
    }

    /** confirmType=2: 裁剪页面返回 (PicCropActivity)，成功后压缩 pendingUri */
    private fun onPicCropResult(result: ActivityResult?) {
        // A null result and any code other than RESULT_OK are both reported as a cancel.
        if (result?.resultCode == Activity.RESULT_OK) {
            val uri = pendingUri
            // Compresses the Uri saved before the launch, not anything in result.data; a null here
            // means pendingUri was never set or was not restored.
            if (uri != null) compressImage(uri)
            else finishWithError("选择失败，裁剪预览uri为空")
        } else finishWithError("取消选择")
    }

    /** confirmType=1: 预览页面返回 (PicPreviewActivity)，成功后压缩 pendingUri */
    private fun onPreviewResult(result: ActivityResult?) {
        if (result?.resultCode == Activity.RESULT_OK) {
            val uri = pendingUri
            if (uri != null) compressImage(uri)
            else finishWithError("选择失败，预览uri为空")
        } else finishWithError("取消选择")
    }

    ////////////////////////////////////////////////////支持裁切//////////////////////////////////////////////////////////

    /** 启动 UCrop 裁切页 */
    private fun startCrop(context: Context, uri: Uri) {
        // Turns on AppCompat's vector-from-resources support before UCrop opens; this is a static,
        // app-wide setting that stays on afterwards.
        androidx.appcompat.app.AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        val intent = Intent(context, com.yalantis.ucrop.UCropActivity::class.java)
        val args = Bundle()
            .apply {
                putParcelable(UCrop.EXTRA_INPUT_URI, uri)
                // The output goes to a new PNG in the app cache dir, named with the current
                // millisecond time so that calls made in different milliseconds get separate
                // files.
                putParcelable(
                    UCrop.EXTRA_OUTPUT_URI,
                    Uri.fromFile(File(context.cacheDir, "crop_${System.currentTimeMillis()}.png"))
                )
                // The aspect ratio is scaleX:scaleY as floats, so 16 and 9 give 16f:9f; if
                // arguments exist but lack these keys, Bundle.getInt yields 0 for both.
                putFloat(UCrop.EXTRA_ASPECT_RATIO_X, scaleX.toFloat())
                putFloat(UCrop.EXTRA_ASPECT_RATIO_Y, scaleY.toFloat())
            }
        // Options bundles are merged into args after the input, output and ratio extras. Circle
        // mode hides the grid, frame and bottom controls and dims everything outside a circle,
        // ignoring isControl.
        if (isCircle) {
            args.putAll(
                UCrop.Options().apply {
                    setShowCropGrid(false)
                    setShowCropFrame(false)   // 隐藏外框
                    setCircleDimmedLayer(true)        // 圆形遮罩
                    setHideBottomControls(true)
                    setCropFrameStrokeWidth(5)
                }.optionBundle
            )
        } else {
            args.putAll(
                UCrop.Options().apply {
                    // Bottom controls show only when isControl is true, and only then does the
                    // toolbar get the hint title.
                    setHideBottomControls(!isControl)
                    if (isControl) setToolbarTitle("底部按钮切换旋转和缩放")
                    setShowCropGrid(false)
                    // Sets one allowed-gesture value for each of UCrop's three bottom tabs, in tab
                    // order.
                    setAllowedGestures(
                        UCropActivity.SCALE,
                        UCropActivity.ROTATE,
                        UCropActivity.ALL,
                    )
                    // With free-style cropping off, the crop frame stays at the requested
                    // scaleX:scaleY ratio.
                    setFreeStyleCropEnabled(false)
                    setCropFrameStrokeWidth(5)
                }.optionBundle
            )
        }
        intent.putExtras(args)
        // The result arrives in onCropResult, with the output Uri carried in its data Intent.
        uCropLauncher.launch(intent)
    }

    /**
     * 处理 UCrop 裁剪结果回调
     */
    private fun onCropResult(result: ActivityResult?) {
        // Only RESULT_OK continues; any other code, including UCrop's own error code, is reported
        // as a cancel.
        if (result?.resultCode == Activity.RESULT_OK) {
            val context = context ?: run {
                finishWithError("选择失败，context为空")
                return
            }
            val data = result.data
            if (data == null) {
                finishWithError("选择失败，裁剪返回数据为空")
                return
            }
            // getOutput reads the output Uri from the Intent that UCrop returned.
            val uri = UCrop.getOutput(data)
            if (uri != null) {
                // The cropped Uri now goes through the confirmType step with no extension.
                onImagePickerConfirm(context, uri)
            } else finishWithError("选择失败，裁剪返回uri为空")
        } else finishWithError("取消选择")
    }

    ////////////////////////////////////////////////////支持裁切//////////////////////////////////////////////////////////

    private fun dismissFragment() {
        // Removes this fragment from the activity's fragment manager. commitAllowingStateLoss lets
        // the removal commit even after state was saved, for example when a result arrives while
        // the activity is stopped. With no activity, nothing is removed.
        activity?.supportFragmentManager?.beginTransaction()
            ?.remove(this)
            ?.commitAllowingStateLoss()
    }

    /**
     * Sets the result first, while the fragment is still attached to the parentFragmentManager
     * that setFragmentResult uses, and removes the fragment afterwards.
     */
    private fun finishWithFile(outputFile: File) {
        setFragmentResult(
            KEY_PICKER_IMG,
            bundleOf(
                KEY_PICKER_SUCCESS to true,
                KEY_PICKER_IMG_PATH to outputFile.path,
            ),
        )
        dismissFragment()
    }

    /**
     * Failure counterpart of finishWithFile: same request key, with success false and the reason,
     * which may be null.
     */
    private fun finishWithError(reason: String?) {
        setFragmentResult(
            KEY_PICKER_IMG,
            bundleOf(
                KEY_PICKER_SUCCESS to false,
                KEY_PICKER_FAILED_REASON to reason,
            ),
        )
        dismissFragment()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // With no arguments, the crop flag defaults to false here, replacing the field's initial
        // true.
        needCrop = arguments?.getBoolean(KEY_IS_NEED_CROP) ?: false
        // The whole flow starts in onCreate on a fresh creation only. The fragment has no view and
        // leaves only through finishWithFile or finishWithError.
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On recreation, pendingUri is restored instead of reopening a picker. The launchers were
        // registered at construction, so results that were pending still reach this instance's
        // handlers.
        if (savedInstanceState == null) {
            requestImagePermission()
        } else {
            pendingUri = savedInstanceState.getParcelable("key_pending_uri")
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // This key must match the one read in onCreate, or the preview and crop callbacks find
        // pendingUri null after recreation.
        outState.putParcelable("key_pending_uri", pendingUri)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 1023 refreshes the helper's permission state; any other code goes only
        // to super.
        if (requestCode == 1023)
            permissionHelper.refreshPermissions()
    }

    ////////////////////////////////////////////////////以下为权限请求//////////////////////////////////////////////////////////

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        Logger5.log("PermissionContract_", "onRequestPermissionsResult")
        // Passes the raw permission result to EasyPermissions, with the helper's
        // getPermissionHelper() object as the receiver of its callbacks.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, permissionHelper.getPermissionHelper())
    }

    override fun onRationaleAccepted(requestCode: Int) {
    }

    /**
     * Calls the helper's onResume before posting the denial result and removing the fragment;
     * onRationaleDenied also ends here.
     */
    override fun onPermissionFailed() {
        permissionHelper.onResume()
        finishWithError("选择失败，权限被拒绝")
    }

    /**
     * Re-enters the picker path, which on API below 29 checks READ_EXTERNAL_STORAGE again and
     * opens GetContent if it is now granted.
     */
    override fun dispatchRequest() {
        requestImagePermission()
    }

    /**
     * 权限说明弹窗取消
     */
    override fun onRationaleDenied(requestCode: Int) {
        Logger5.log("PermissionContract_", "权限功能描述弹窗被拒绝：onRationaleDenied")
        onPermissionFailed()
    }

    ////////////////////////////////////////////////////以上为权限请求//////////////////////////////////////////////////////////

    companion object {
        /**
         * Request key that callers listen on with a Fragment Result listener; the next three
         * constants are keys inside that result bundle.
         */
        const val KEY_PICKER_IMG = "key_picker_img"
        const val KEY_PICKER_SUCCESS = "key_picker_success"
        const val KEY_PICKER_IMG_PATH = "key_picker_img_path"
        const val KEY_PICKER_FAILED_REASON = "key_picker_failed_reason"
        // bundle arg keys
        const val KEY_SCALE_X = "key_scaleX"
        const val KEY_SCALE_Y = "key_scaleY"
        const val KEY_IS_NEED_CROP = "key_isNeedCrop"
        const val KEY_IS_CIRCLE = "key_isCircle"
        const val KEY_CONFIRM_TYPE = "key_confirmType"
        const val KEY_IS_CONTROL = "key_isControl"

        /**
         * Builds the fragment with all six options in its arguments, so the lazy getters and
         * onAttach find every key present. The flow starts once the fragment is added to a
         * FragmentManager and its onCreate runs.
         */
        fun newInstance(
            scaleX: Int,
            scaleY: Int,
            isNeedCrop: Boolean,
            isCircle: Boolean,
            confirmType: Int,
            isControl: Boolean,
        ): PickerSingleFragment {
            return PickerSingleFragment().apply {
                arguments = Bundle().apply {
                    putInt(KEY_SCALE_X, scaleX)
                    putInt(KEY_SCALE_Y, scaleY)
                    putBoolean(KEY_IS_NEED_CROP, isNeedCrop)
                    putBoolean(KEY_IS_CIRCLE, isCircle)
                    putInt(KEY_CONFIRM_TYPE, confirmType)
                    putBoolean(KEY_IS_CONTROL, isControl)
                }
            }
        }
    }
}
