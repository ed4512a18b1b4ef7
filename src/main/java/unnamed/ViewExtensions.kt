/*
 * Each function is a one-line delegate that passes its receiver as the first argument to a static
 * helper. Their behaviour therefore comes from those helpers, including what a null receiver does
 * on the View? and Context? forms. The default click interval is
 * ViewExtraKt.DEFAULT_CLICK_INTERVAL, and loadImageWithSize defaults both size and defResId to 0.
 */
package unnamed

import android.content.Context
import android.view.View
import android.widget.ImageView
import com.callerex.skwy.base.request.exception.ApiException
import kotlinx.coroutines.CoroutineScope

// Kotlin extension forms of the app's view helpers (ViewExtraKt, ViewScopeKt, ImageViewKt hold the work).

fun View?.setThrottledClickListener(listener: View.OnClickListener, interval: Long = ViewExtraKt.DEFAULT_CLICK_INTERVAL) =
    ViewExtraKt.setThrottledClickListener(this, listener, interval)

/**
 * Takes the interval first so that a trailing lambda can follow it, as in
 * view.setThrottledClickBlock { ... } with the default interval.
 */
fun View?.setThrottledClickBlock(interval: Long = ViewExtraKt.DEFAULT_CLICK_INTERVAL, block: (View) -> Unit) =
    ViewExtraKt.setThrottledClickBlock(this, interval, block)

fun View?.setClickListener(listener: View.OnClickListener) = ViewExtraKt.setClickListener(this, listener)

fun View.setVisible() = ViewExtraKt.makeVisible(this)

fun View.setGone() = ViewExtraKt.makeGone(this)

fun View.getViewScope(): CoroutineScope = ViewScopeKt.getViewScope(this)

fun ImageView.loadImageWithSize(url: String?, size: Int = 0, defResId: Int = 0) =
    ImageViewKt.loadImageWithSize(this, url, size, defResId)

/**
 * Treats the receiver as a string resource id and resolves it through SkwyCommonUtils.
 */
fun Int.getResString(): String = SkwyCommonUtils.getResString(this)

/** The API error code of a failure; -9 (request failed) for anything else. */
fun Throwable.throwableErrorCode(): Int = (this as? ApiException)?.code ?: -9

fun Int.handleErrorCode() = SkwyCommonUtils.handleErrorCode(this)

/**
 * Makes the same call as setInvisible below.
 */
fun View.inVisible() = ViewExtraKt.makeInvisible(this)

fun ImageView.loadImageAuto(path: Any?) = GlideImageUtils.loadImageAuto(this, path)

fun ImageView.loadUrlImageAuto(url: String?, resId: Int) = GlideImageUtils.loadUrlImageAuto(this, url, resId)

fun ImageView.loadObjectImageDefault(path: Any?, resId: Int) = GlideImageUtils.loadObjectImageDefault(this, path, resId)

fun Context?.isAlive(): Boolean = ActivityUtilsKt.isAlive(this)

fun Context?.isDestroyed(): Boolean = ActivityUtilsKt.isDestroyed(this)

fun String?.compressImage(size: Int): String? = HostUrlManager.compressImage(this, size)

fun View.setInvisible() = ViewExtraKt.makeInvisible(this)

fun String?.resolveThumbnailUrl(): String = ImageUrls.resolveThumbnailUrl(this)
