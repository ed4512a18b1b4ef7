/*
 * Singleton that reports whether the device declares the WebView system feature, using the
 * application's PackageManager.
 */
package unnamed;

import android.content.pm.PackageManager;

import com.app.SkwyApp;
import org.jetbrains.annotations.NotNull;

/**
 *  WebViewChecker
 * <p>
 * 检测WebView的工具类
 */
public final class WebViewChecker {


    @NotNull
    public static final WebViewChecker INSTANCE = new WebViewChecker();

    public final boolean isWebViewSupported() {
        PackageManager packageManager = SkwyApp.getInstance().getPackageManager();
        if (packageManager != null) {
            return packageManager.hasSystemFeature(PackageManager.FEATURE_WEBVIEW);
        }
        // If no PackageManager is available, WebView is assumed to be supported.
        return true;
    }


}
