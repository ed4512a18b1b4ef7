/*
 * Hosts a WebView for a live-detection page and loads it with device, session and caller-supplied
 * query parameters appended. onInit builds the WebView, loads the address stored under
 * HostUrlManager's "liveDetection" key, and reads its del_nav flag to decide whether the page
 * slides under a toolbar that fades in as the user scrolls. PageClient passes every navigation to
 * SkwyCommonUtils.handleBridgeUrl first. A face-verify success from the page returns RESULT_OK and
 * closes the screen. ChromeClient drives the progress bar and title, and answers file-chooser
 * requests with a video picker whose result onActivityResult hands back through the stored
 * filePathCallback.
 */
package com.callerex.skwy.main.activity

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.provider.MediaStore
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.webkit.SslErrorHandler
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.RelativeLayout

import com.hjq.toast.Toaster
import com.callerex.skwy.R
import com.callerex.skwy.base.activity.BaseActivity
import com.callerex.skwy.main.view.CustomWebView

import hwc.app.build.databinding.ActivityAuthenticationWebviewBinding

import java.util.HashMap

import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

import unnamed.BridgeUrlCallback
import unnamed.BackPressHelper
import unnamed.DeviceUtils
import unnamed.HostUrlManager
import unnamed.LevelUtil
import unnamed.AppLogger as Logger5
import unnamed.NetworkUtils2
import unnamed.OaidStore
import unnamed.PermissionWebChromeClient
import unnamed.ScreenUtils
import unnamed.SkwyCommonUtils
import unnamed.UserManager
import unnamed.WebViewChecker

class AuthenticationWebViewActivity : BaseActivity<ActivityAuthenticationWebviewBinding>() {

    private val TAG = "AuthenticationWebViewActivity_"
    val REQUEST_PICK_VIDEO = 1001
    val REQUEST_CAPTURE_VIDEO = 2002

    /**
     * Pairs from the DATA_PARAMS extra. This is null when the extra is absent or not a HashMap,
     * and then buildParams adds nothing from it.
     */
    private var params: HashMap<String, String>? = null
    private var webView: CustomWebView? = null
    /**
     * Base address after onInit normalises it, without the appended parameters. buildParams tests
     * it and openInBrowser opens it.
     */
    private var url = ""
    /**
     * File-chooser callback held from the moment a picker or camera is launched until
     * onActivityResult answers it. Each launch overwrites it.
     */
    var filePathCallback: ValueCallback<Array<Uri>>? = null

    /**
     * Running sum of the t values passed to the scroll callback. Divided by scrollThreshold it
     * gives the toolbar alpha: if dp2px returns 270, a scrollY of 135 gives 0.5.
     */
    private var scrollY = 0
    private val scrollThreshold = ScreenUtils.dp2px(90f)
    /**
     * Last alpha applied to the toolbar. It lets the scroll callback skip updates once the toolbar
     * is fully opaque.
     */
    private var toolbarAlpha: Float = 0f

    companion object {
        const val REQUEST_KEY = "request_key"

        const val DATA_PARAMS = "DATA_PARAMS"

        const val CODE_1 = 1
        const val CODE_2 = 2
        const val CODE_3 = 3
        const val CODE_4 = 4
        const val CODE_5 = 5
    }

    private fun appendParams(url: String): String {
        if (TextUtils.isEmpty(url)) {
            return ""
        }

        return if (url.contains("?")) {
            url + "&" + buildParams()
        } else {
            url + "?" + buildParams()
        }
    }

    /**
     * Reads the url field, not appendParams' argument. Each caller pair is written as
     * "&key=value", so the pairs attach straight after the wealth value, as in "wealth=3&k=v".
     */
    private fun buildParams(): String {
        val sb = StringBuilder()
        if (params != null) {
            params?.keys?.forEach { key ->
                sb.append("&").append(key).append("=").append(params!![key])
            }
        }

        val level: Int = LevelUtil.getLevel(UserManager.getInstance().getUserLevels())
        // For the two agreement pages only "_at=9" is sent, which drops the device fields and the
        // caller pairs.
        if (!TextUtils.isEmpty(url) && (url.contains(SkwyCommonUtils.getResString(R.string.skwy_url_private_agree)) || url.contains(SkwyCommonUtils.getResString(R.string.skwy_url_other_sdk_agree)))) {
            return "_at=9"
        }
        // Free-form values go through Uri.encode. _net uses the enum's name, and _time makes every
        // load URL distinct.
        return "_t=200&" +
                "_v=51405&" +
                "_app=3&" +
                "_s_v=" + Uri.encode(DeviceUtils.getOsVersion()) + "&" +
                "_s_n=" + Uri.encode(DeviceUtils.getDeviceModel()) + "&" +
                "_net=" + NetworkUtils2.networkState.name + "&" +
                "_c=" + Uri.encode(SkwyCommonUtils.getChannel()) + "&" +
                "_at=9&" +
                "_time=" + System.currentTimeMillis() + "&" +
                "_d=" + Uri.encode(OaidStore.getOaid()) + "&" +
                "_token=" + Uri.encode(UserManager.getInstance().getUserToken()) + "&" +
                "_e=" + Uri.encode(DeviceUtils.getEncodedUniqueId()) + "&" +
                "wealth=" + level + sb
    }

    /**
     * Parses with OkHttp. An address it cannot parse clears the toolbar title and stops. For a
     * repeated name, queryParameter keeps the first value. Because onInit passes the base URL,
     * del_nav must already be present in the configured address.
     */
    private fun handleNavParams(isInit: Boolean, url: String) {
        val hashMap = HashMap<String?, String?>()
        val httpUrl = url.toHttpUrlOrNull()
        if (httpUrl == null) {
            binding.toolbar.setTitle("")
            return
        }
        val paramNames = httpUrl.queryParameterNames
        for (paramName in paramNames) {
            hashMap[paramName] = httpUrl.queryParameter(paramName) ?: ""
        }

        val deleteNav = hashMap["del_nav"]
        if (isInit) {
            applyTransparentNav(deleteNav)
        }
    }

    /**
     * Only the exact value "1" switches to the overlay layout.
     */
    private fun applyTransparentNav(deleteNav: String?) {
        if (deleteNav != null && "1" == deleteNav) {
            val layoutParams = binding.rlWebview.layoutParams
            // The web container must sit in a RelativeLayout; this cast throws otherwise.
            layoutParams as RelativeLayout.LayoutParams
            layoutParams.removeRule(RelativeLayout.BELOW)
            // Dropping BELOW and aligning tops places the page under the toolbar instead of
            // beneath it.
            layoutParams.addRule(RelativeLayout.ALIGN_TOP, binding.toolbar.id)

            binding.viewTopStatusBar.visibility = View.VISIBLE
            binding.rootView.fitsSystemWindows = false
            applyStatusBarStyle(105)
            // At init scrollY is 0, so the toolbar and status bar view start fully transparent.
            val alpha = scrollY.toFloat() / scrollThreshold
            binding.viewTopStatusBar.alpha = alpha
            binding.toolbar.setToolBarAlpha(alpha)
            binding.toolbar.setTitleAlpha(alpha)
            toolbarAlpha = alpha

            webView?.setOnScrollChangedCallback(object : CustomWebView.ScrollListener {
                override fun onScrollChanged(l: Int, t: Int) {
                    // Accumulates the t value reported by CustomWebView rather than reading an
                    // absolute position.
                    scrollY += t
                    var alpha = scrollY.toFloat() / scrollThreshold
                    // Clamped so scrolling past the threshold keeps the alpha at 1 instead of
                    // exceeding it.
                    if (alpha > 1) {
                        alpha = 1f
                    }

                    // Once both the new and the last alpha are 1, the views already show full
                    // opacity, so they are not touched again.
                    if (alpha >= 1 && toolbarAlpha >= 1) {
                        return
                    }
                    val alpha2 = alpha.toFloat()
                    binding.viewTopStatusBar.alpha = alpha2
                    binding.toolbar.setToolBarAlpha(alpha2)
                    binding.toolbar.setTitleAlpha(alpha2)
                    toolbarAlpha = alpha2
                }
            })
        }
    }

    /**
     * Finishes early when there is no intent or the configured address is empty.
     */
    override fun onInit(savedBundle: Bundle?) {
        if (intent == null) {
            finish()
            return
        }
        binding.toolbar.visibility = View.VISIBLE
        applyStatusBarStyle(108)
        binding.rootView.fitsSystemWindows = true
        url = HostUrlManager.getHeader("liveDetection")
        if (TextUtils.isEmpty(url)) {
            finish()
            return
        }
        url = if (url.startsWith("www.")) "http://$url" else url

        // Read before loading because buildParams uses it.
        params = intent.getSerializableExtra(DATA_PARAMS) as? HashMap<String, String>
        // Must run before loadUrl and handleNavParams, which both use webView and would silently
        // do nothing on null.
        initWebView()
        webView?.loadUrl(appendParams(url))
        handleNavParams(true, url)
        BackPressHelper.register(this) {
            finish()
            false
        }
    }

    override fun isStatusBarEnabled(): Boolean {
        return false
    }

    override fun isRoomBarEnabled(): Boolean {
        return false
    }

    /**
     * When WebView is unsupported, finish is requested but the binding is still inflated and
     * returned.
     */
    override fun createBinding(): ActivityAuthenticationWebviewBinding {
        if (!WebViewChecker.INSTANCE.isWebViewSupported()) {
            finish()
        }
        return ActivityAuthenticationWebviewBinding.inflate(layoutInflater)
    }

    fun containsChinese(str: String): Boolean {
        // Matches any character in U+4E00–U+9FA5, the CJK unified ideograph range.
        val match = Regex("[\\u4e00-\\u9fa5]").containsMatchIn(str)
        return match
    }

    /**
     * Builds the view in code, sized to fill rlWebview, the container that applyTransparentNav
     * repositions.
     */
    fun initWebView() {
        webView = CustomWebView(this)
        val layoutParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT)
        webView?.layoutParams = layoutParams
        webView?.webViewClient = PageClient()
        webView?.webChromeClient = ChromeClient()
        webView?.let {
            val setting = it.settings
            setting.javaScriptEnabled = true
            setting.useWideViewPort = true
            setting.loadWithOverviewMode = true
            //让javascript可以操作Storage
            setting.domStorageEnabled = true
            setting.cacheMode = WebSettings.LOAD_NO_CACHE
            // 启用或禁用访问文件数据
            setting.allowFileAccess = true
            //启用或者禁用 WebView 内从 URLs 访问内容提供者的内容
            setting.allowContentAccess = true
            //启用或者禁用自动加载图片
            setting.loadsImagesAutomatically = true
            setting.mediaPlaybackRequiresUserGesture = false
            // WebView字体的大小
            setting.textZoom = 100
            setting.allowFileAccessFromFileURLs = false
            //在当前的页面不会去保留用户输入的密码
            setting.savePassword = false
            setting.allowUniversalAccessFromFileURLs = false
            //允许http和https混合内容
            setting.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
        }
        //设置透明度
        webView?.setBackgroundColor(resources.getColor(R.color.skwy_c_transparent))
        // Together with the transparent colour, this lets the layout behind show through the page.
        webView?.background?.alpha = 0
        webView?.isFocusable = true
        webView?.isFocusableInTouchMode = true
        // Focus lets page input fields receive the keyboard.
        webView?.requestFocus(View.FOCUS_DOWN)
        binding.rlWebview.addView(webView)
    }

    //视频录制
    fun openVideoCapture(callback: ValueCallback<Array<Uri>>?) {
        // Stored before launching so onActivityResult can reply.
        filePathCallback = callback
        try {
            val captureIntent = Intent(MediaStore.ACTION_VIDEO_CAPTURE)
            // Per MediaStore, a quality of 1 requests high quality.
            captureIntent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1) // 设置视频质量
            captureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            captureIntent.putExtra("android.intent.extras.CAMERA_FACING", 1)
            startActivityForResult(captureIntent, REQUEST_CAPTURE_VIDEO)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    //视频选择
    fun openVideoPicker(callback: ValueCallback<Array<Uri>>?) {
        filePathCallback = callback
        // ACTION_PICK targets the images collection, with the type narrowed to video.
        val pickVideo = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        pickVideo.type = "video/*" // 这里只显示video
        startActivityForResult(pickVideo, REQUEST_PICK_VIDEO)
    }

    /**
     * A picker result goes through FileChooserParams.parseResult, while a capture result wraps the
     * returned Uri in an array. A cancel or missing data delivers null, which releases the page's
     * chooser so it can be opened again.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        //简化了视频选择和视频捕获的结果，统一通过filePathCallback回调
        if (resultCode == Activity.RESULT_OK && data != null && data.data != null) {
            if (requestCode == REQUEST_PICK_VIDEO) {
                // 选择视频的结果
                filePathCallback?.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, data))
            } else if (requestCode == REQUEST_CAPTURE_VIDEO) {
                // 录制视频的结果
                val uri = data.data
                filePathCallback?.onReceiveValue(uri?.let { arrayOf(it) })
            }
        } else {
            filePathCallback?.onReceiveValue(null)
        }
    }

    /**
     * Detaches the scroll and chrome callbacks, removes the view from its parent before destroy,
     * then drops the field. super runs last.
     */
    override fun onDestroy() {
        try {
            filePathCallback = null
        } catch (_: Exception) {
        }
        webView?.setOnScrollChangedCallback(null)
        webView?.webChromeClient = null
        if (webView != null && webView?.parent != null) {
            (webView?.parent as? ViewGroup)?.removeView(webView)
        }
        webView?.clearHistory()
        webView?.clearCache(true)
        webView?.clearFormData()
        webView?.destroy()
        webView = null
        super.onDestroy()
    }

    /**
     * Opens the base address without the appended parameters. When no app handles it, a toast is
     * shown instead.
     */
    private fun openInBrowser() {
        try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url)).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
            }
            startActivity(intent)
        } catch (_: ActivityNotFoundException) {
            Toaster.show(SkwyCommonUtils.getResString(R.string.skwy_phone_no_web))
        }
    }

    internal inner class PageClient : WebViewClient() {

        /**
         * handleBridgeUrl gets each URL first. When it returns false, the WebView loads the URL
         * explicitly. Returning true always keeps loading under this method's control.
         */
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            Logger5.i(TAG, "shouldOverrideUrlLoading url:$url")
            //首先检查页面的链接，看看是否可以根据地址跳转到原生界面
            val activity = this@AuthenticationWebViewActivity
            if (!SkwyCommonUtils.handleBridgeUrl(activity, url, object: BridgeUrlCallback{
                    override fun onFaceVerifySuccess() {
                        Logger5.d(TAG, "h5回调接收成功")
                        // Returns the launching intent itself as the result data.
                        activity.setResult(RESULT_OK,intent)
                        activity.finish()
                    }

                    override fun onClose() {
                        activity.finish()
                    }

                    override fun onCanShare() {
                        // Adds a toolbar button that opens the page in an external browser.
                        activity.binding.toolbar.setRightMenu("跳转") { openInBrowser() }
                    }

                    override fun onBuy(mapBean: Map<*, *>?) {}

                    override fun onCamera(json: String?) {
                    }

                })) {
                webView?.loadUrl(url)
            }
            return true
        }

        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
            Logger5.i(TAG, "onPageStarted url:$url")
            super.onPageStarted(view, url, favicon)
        }

        override fun onPageFinished(view: WebView, url: String) {
            // Only re-parses here. With isInit false, later pages never change the layout and only
            // clear the title when their URL cannot be parsed.
            handleNavParams(false, url)
            Logger5.i(TAG, "onPageFinished url:$url webView.getTitle() = " + webView?.title)
            super.onPageFinished(view, url)
        }

        override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
            Logger5.e(TAG, "onReceivedSslError$error")
            super.onReceivedSslError(view, handler, error)
        }
    }

    internal inner class ChromeClient : PermissionWebChromeClient() {
        /**
         * At 100 the bar hides. For other values, such as 40, the bar is re-shown if hidden and
         * set to 40.
         */
        override fun onProgressChanged(view: WebView, newProgress: Int) {
            if (newProgress == 100) {
                //加载完毕进度条消失
                binding.progressBar.visibility = View.GONE
            } else {
                if (binding.progressBar.visibility == View.GONE) {
                    binding.progressBar.visibility = View.VISIBLE
                }
                binding.progressBar.progress = newProgress
            }
            super.onProgressChanged(view, newProgress)
        }

        override fun onReceivedTitle(view: WebView, title: String) {
            super.onReceivedTitle(view, title)
            Logger5.i(TAG, "onReceivedTitle:$title")
            // The page title is used only when the activity has no title and the page's title
            // contains a Chinese character; "Verify" alone is ignored.
            if (TextUtils.isEmpty(this@AuthenticationWebViewActivity.title) && !TextUtils.isEmpty(title) && containsChinese(title)) {
                binding.toolbar.setTitle(title)
            }
        }

        override fun onShowFileChooser(
            webView: WebView?,
            filePathCallback: ValueCallback<Array<Uri>>?,
            fileChooserParams: FileChooserParams?
        ): Boolean {
            // Every chooser request opens the video picker, whatever types it asks for. Returning
            // true tells the WebView the callback will be answered.
            openVideoPicker(filePathCallback)
            return true
        }
    }
}
