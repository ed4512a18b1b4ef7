/*
 * Starts a coroutine that, for a fixed number of ticks, takes up to a set count of image views
 * from an optional pool on the IO dispatcher and passes each one to a callback on the main thread.
 * A private endless tick flow sets the pace, and take limits how many ticks run.
 */
package unnamed

import android.widget.ImageView
import androidx.core.util.Pools
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object FlowIntervalHelper {

    /**
     * صاعقة الإيموجي (Emoji Rain) - بمعدل يتكرر حسب الفاصل الزمني
     * المدة منتهية حسب [durationMillis]. واجهة المستخدم (UI) مؤجلة عبر معالج [onDrop].
     */
    @JvmStatic
    fun startEmojiRain(
        intervalMillis: Int,
        durationMillis: Int,
        emojiCount: Int,
        pool: Pools.SynchronizedPool<ImageView>?,
        onDrop: (ImageView) -> Unit,
        onError: (Throwable) -> Unit
    ): Job = MainScope().launch {
        try {
            // Integer division drops any remainder: 1000 ms at 300 ms gives 3 ticks.
            val ticks = durationMillis / intervalMillis
            // A duration shorter than the interval ends the job without dropping anything.
            if (ticks <= 0) return@launch
            emojiCountFlow(intervalMillis)
                .take(ticks)
                .transform {
                    // كل نبضة تسقط حتى [emojiCount] من الصور المتاحة في [pool]
                    for (i in 0 until emojiCount) {
                        // A null or empty pool yields null here, so a tick may drop fewer than
                        // emojiCount views.
                        val emoji = pool?.acquire()
                        if (emoji != null) {
                            emit(emoji)
                        }
                    }
                }
                .flowOn(Dispatchers.IO)
                .collect { emoji ->
                    withContext(Dispatchers.Main) {
                        onDrop(emoji)
                    }
                }
        } catch (e: Exception) {
            // Cancelling the job ends it quietly, without calling onError.
            if (e !is CancellationException) {
                withContext(Dispatchers.Main) {
                    onError(e)
                }
            }
        }
    }

    /**
     * The first tick is emitted at once and each later one follows a delay, so 3 ticks at 300 ms
     * fire near 0, 300 and 600 ms.
     */
    private fun emojiCountFlow(intervalMillis: Int) = flow {
        var counter = 0L
        while (true) {
            emit(counter++)
            delay(intervalMillis.toLong())
        }
    }
}
