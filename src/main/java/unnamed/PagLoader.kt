/*
 * Loads PAG animation files in the background and hands each loaded file to a caller's listener,
 * or starts playback, on the main thread. Each public method starts an async library load. Its
 * callback goes through a private helper that drops a null file and launches a GlobalScope
 * coroutine on Dispatchers.Main, so listeners run on the UI thread and are not called for a null
 * result.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.libpag.PAGFile
import org.libpag.PAGImageView
import org.libpag.PAGView

object PagLoader {
    private fun postListener(listener: (PAGFile) -> Unit, file: PAGFile?) {
        if (file == null) return
        GlobalScope.launch(Dispatchers.Main) {
            listener(file)
        }
    }

    private fun postLoadedListener(listener: (PAGFile) -> Unit, file: PAGFile?) {
        if (file == null) return
        GlobalScope.launch(Dispatchers.Main) {
            listener(file)
        }
    }


    private fun postPagListener(listener: (PAGFile) -> Unit, file: PAGFile?) {
        if (file == null) return
        GlobalScope.launch(Dispatchers.Main) {
            listener(file)
        }
    }

    /**
     * The file is only checked for null; playback then goes through PagPlayer.playSafelyView on
     * the same view the path was set on.
     */
    private fun playLoadedView(view: PAGView, file: PAGFile?) {
        if (file == null) return
        GlobalScope.launch(Dispatchers.Main) {
            PagPlayer.playSafelyView(view)
        }
    }


    fun loadImageViewAsync(pagView: PAGImageView, filePath: String, listener: (PAGFile) -> Unit) {
        pagView.setPathAsync(filePath) { file ->
            postPagListener(listener, file)
        }
    }


    fun loadFileAsync(filePath: String, listener: (PAGFile) -> Unit) {
        PAGFile.LoadAsync(filePath) { file ->
            postLoadedListener(listener, file)
        }
    }


    fun loadViewAsync(pagView: PAGView, filePath: String, listener: (PAGFile) -> Unit) {
        pagView.setPathAsync(filePath) { file ->
            postListener(listener, file)
        }
    }

    /**
     * A null view skips loading entirely, so nothing plays and no callback runs.
     */
    fun loadAndPlay(view: PAGView?, filePath: String) {
        view?.setPathAsync(filePath) { file ->
            playLoadedView(view, file)
        }
    }

    // Loads the asset off the main thread, then hands the file to the listener on the main thread.
    fun loadAsyncAsset(context: Context, assetName: String, listener: (PAGFile) -> Unit) {
        GlobalScope.launch(Dispatchers.IO) {
            // A null load result ends the coroutine, so the listener is not called.
            val file = PAGFile.Load(context.assets, assetName) ?: return@launch
            GlobalScope.launch(Dispatchers.Main) {
                listener(file)
            }
        }
    }
}
