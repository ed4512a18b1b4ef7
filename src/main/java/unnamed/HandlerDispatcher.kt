package unnamed

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.suspendCancellableCoroutine
import java.lang.reflect.Constructor
import kotlinx.coroutines.android.HandlerContext
import kotlin.Suppress

/**
 * Half of Long.MAX_VALUE, so adding one such delay to another cannot overflow.
 */
public const val MAX_DELAY: Long = Long.MAX_VALUE shr 1

/**
 * Creates a [Handler] for [looper]. When [async] is set, an asynchronous handler is created
 * via reflection, falling back to a plain one if the hidden constructor is missing.
 */
public fun createHandler(looper: Looper, async: Boolean): Handler {
    if (async) {
        // From API 28 the asynchronous handler comes from the static createAsync factory.
        if (Build.VERSION.SDK_INT >= 28) {
            val method = Handler::class.java.getDeclaredMethod(
                "createAsync",
                Looper::class.java
            )
            return method.invoke(null, looper) as Handler
        }
        // Below API 28, the hidden constructor takes an async flag; if it is absent, a plain
        // synchronous handler is returned.
        val constructor: Constructor<Handler>
        try {
            constructor = Handler::class.java.getDeclaredConstructor(
                Looper::class.java, Handler.Callback::class.java,
                java.lang.Boolean.TYPE
            )
        } catch (noConstructor: NoSuchMethodException) {
            return Handler(looper)
        }
        // Null callback, async flag true.
        return constructor.newInstance(looper, null, true)
    }
    return Handler(looper)
}

/**
 * Wraps a [Handler] as a [HandlerDispatcher].
 */
@JvmName("from")
@JvmOverloads
public fun Handler.asCoroutineDispatcher(name: String? = null): HandlerDispatcher =
    HandlerContext(this, name)

/**
 * Suspends until the next frame and returns its frame time in nanoseconds.
 */
public suspend fun awaitNextFrame(): Long {
    // fast path when the choreographer is already known
    val current = choreographer
    return if (current != null) {
        suspendCancellableCoroutine { nextFrame ->
            postFrame(current, nextFrame)
        }
    } else {
        yieldToMainLooper()
    }
}

/**
 * Moves to the main looper (if needed) before waiting for the next frame.
 */
private suspend fun yieldToMainLooper(): Long =
    suspendCancellableCoroutine { nextMain ->
        if (Looper.myLooper() === Looper.getMainLooper()) {
            nextMain.postToMainFrame()
        } else {
            // Choreographer.getInstance is per-thread, so the frame must be requested from the
            // main looper.
            Dispatchers.Main.dispatch(nextMain.context) {
                nextMain.postToMainFrame()
            }
        }
    }

private fun CancellableContinuation<Long>.postToMainFrame() {
    var current = choreographer
    if (current == null) {
        // Cached after the first main-thread lookup, so later calls take the fast path without
        // hopping threads.
        current = Choreographer.getInstance()!!
        choreographer = current
    }
    postFrame(current, this)
}

@OptIn(ExperimentalCoroutinesApi::class)
private fun postFrame(choreographer: Choreographer, cont: CancellableContinuation<Long>) {
    // Frame callbacks run on the main thread, so resuming undispatched skips a second post.
    choreographer.postFrameCallback { frameTimeNanos ->
        with(cont) { Dispatchers.Main.resumeUndispatched(frameTimeNanos) }
    }
}

/**
 * Written on the main thread but read from any caller's thread.
 */
@Volatile
private var choreographer: Choreographer? = null

/** Dispatcher on the main looper, or null if it could not be created. */
@JvmField
@Suppress("DEPRECATION_ERROR", "PLATFORM_CLASS_MAPPED_TO_KOTLIN", "ObjectPropertyName")
@Deprecated("Use Dispatchers.Main instead", level = DeprecationLevel.HIDDEN)
public val MAIN: HandlerDispatcher? =
    runCatching { HandlerContext(createHandler(Looper.getMainLooper(), true)) }.getOrNull()
