package unnamed

import android.graphics.Bitmap
import android.net.http.SslError
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import android.webkit.SslErrorHandler
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.callerex.skwy.R
import com.callerex.skwy.young.activity.YoungEditActivity
import hwc.app.build.databinding.FragmentYoungHomeBinding
import java.net.URLDecoder
import unnamed.AppLogger as Logger5

class YoungHomeFragment : BaseBindingFragment3<FragmentYoungHomeBinding>() {

    override fun createBinding(layoutInflater: LayoutInflater, viewGroup: ViewGroup): FragmentYoungHomeBinding =
        FragmentYoungHomeBinding.inflate(layoutInflater, viewGroup, false)

    override fun initViews() {
        // The client is set before loadTeenModeUrl runs, so links on the first page already go
        // through it.
        binding.webView.webViewClient = TeenWebViewClient()
        val settings = binding.webView.settings
        settings.javaScriptEnabled = true
        settings.useWideViewPort = true
        settings.loadWithOverviewMode = true
        settings.domStorageEnabled = true
        settings.cacheMode = WebSettings.LOAD_NO_CACHE
        settings.allowFileAccess = true
        settings.textZoom = 100
        settings.allowFileAccessFromFileURLs = false
        settings.savePassword = false
        settings.allowUniversalAccessFromFileURLs = false
        settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        binding.webView.setBackgroundColor(resources.getColor(R.color.skwy_c_transparent))
        loadTeenModeUrl()
    }

    fun loadTeenModeUrl() {
        // The !! means a missing teen_mode entry throws a NullPointerException here instead of
        // loading nothing.
        var url = HostUrlManager.getHeader("teen_mode")!!
        // Adds teen_age with & when a query is already present, and with ? otherwise. For age 12,
        // path?a=1 becomes path?a=1&teen_age=12 and path becomes path?teen_age=12.
        url = if (url.contains("?")) {
            "$url&teen_age=${YoungModeManager.age}"
        } else {
            "$url?teen_age=${YoungModeManager.age}"
        }
        binding.webView.loadUrl(url)
    }

    inner class TeenWebViewClient : WebViewClient() {
        override fun onPageFinished(view: WebView, url: String) {
            Logger5.d("YoungHomeActivity_", "onPageFinished url:$url")
        }

        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            Logger5.d("YoungHomeActivity_", "shouldOverrideUrlLoading url:$url")
            // chilli:// links carry a URL-encoded JSON command for the app
            if (url.startsWith("chilli://")) {
                val param = url.replace("chilli://", "")
                try {
                    val json = URLDecoder.decode(param, "UTF-8")
                    val resultMap = GsonUtils.fromJsonWithType<Map<*, *>>(json, Map::class.java)!!
                    when (resultMap["handler"] as String) {
                        "teenEditAge" -> {
                            YoungAgeEditDialog(context).show()
                        }

                        "toCloseTeen" -> {
                            startActivity(android.content.Intent(requireContext(), YoungEditActivity::class.java))
                        }

                        "openWebView" -> {
                            // params is written back to JSON and parsed again so that it can be
                            // read as a Map. The inner url shadows the outer link.
                            val params = GsonUtils.fromJsonWithType<Map<*, *>>(
                                GsonUtils.toJsonText(resultMap["params"]),
                                Map::class.java
                            )!!
                            val url = params["url"] as String?
                            val title = params["title"] as String?

                            if (!TextUtils.isEmpty(url)) {
                                AppRouter.openWebViewWithTitle(context, url, title)
                            }
                            return true
                        }
                    }
                } catch (e: Exception) {
                    // ignore
                }
            }
            return true
        }

        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
            Logger5.d("YoungHomeActivity_", "onPageStarted url:$url")
        }

        override fun onReceivedSslError(
            view: WebView,
            handler: SslErrorHandler,
            error: SslError,
        ) {
            super.onReceivedSslError(view, handler, error)
        }
    }
}
