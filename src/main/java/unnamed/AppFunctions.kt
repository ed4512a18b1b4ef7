/*
 * Top-level Kotlin functions that forward to the Java helpers for resource strings, error-code
 * handling, click listeners, view coroutine scopes and image loading. Each one only delegates, so
 * behaviour such as null handling is decided by the helper it calls.
 */
package unnamed

import android.view.View
import android.widget.ImageView
import kotlinx.coroutines.CoroutineScope

// Top-level forms of the app helpers for Kotlin callers (the extension forms are in ViewExtensions.kt).

fun getResString(resId: Int): String = SkwyCommonUtils.getResString(resId)

/**
 * The vararg is spread with * so each argument reaches the formatter on its own instead of as one
 * array.
 */
fun getFormattedResString(resId: Int, vararg args: Any?): String =
    SkwyCommonUtils.getFormattedResString(resId, *args)

fun handleErrorCode(code: Int) = SkwyCommonUtils.handleErrorCode(code)

fun setClickListener(view: View?, listener: View.OnClickListener) = ViewExtraKt.setClickListener(view, listener)

fun getViewScope(view: View): CoroutineScope = ViewScopeKt.getViewScope(view)

/**
 * size and defResId default to 0 when a caller leaves them out.
 */
fun loadImageWithSize(imageView: ImageView, url: String?, size: Int = 0, defResId: Int = 0) =
    ImageViewKt.loadImageWithSize(imageView, url, size, defResId)
