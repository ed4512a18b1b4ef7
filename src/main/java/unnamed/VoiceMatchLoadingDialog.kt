/*
 * A loading dialog for voice matching that bobs a logo up and down and cycles dots after its text
 * until it is dismissed. Callers get one shared instance from getOrCreate. showIfStarted shows it
 * and starts both animations. The cancel button, cancelAndDismiss and dismiss all stop the
 * animations, and releaseResources drops the shared instance so the next getOrCreate builds a new
 * dialog.
 */
package unnamed

import android.animation.ValueAnimator
import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Window
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.Button
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import hwc.app.build.databinding.DialogLoadingVoiceMatchBinding
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The constructor is private, so instances come only from getOrCreate.
 */
class VoiceMatchLoadingDialog private constructor(
    context: Context,
    // 生命周期参数
    private val lifecycleOwner: LifecycleOwner,
    // 取消回调参数
    private val onCancel: () -> Unit

) : Dialog(context) {

    private lateinit var binding: DialogLoadingVoiceMatchBinding
    private var pendingJob: Job? = null
    private var textAnimationJob: Job? = null

    // 属性动画相关变量
    private var logoAnimator: ValueAnimator? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This must run before setContentView, because Android rejects window features requested
        // after content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.setBackgroundDrawable(ColorDrawable(0))
        // Back presses and outside taps cannot close the dialog, so only the cancel button or code
        // can.
        setCancelable(false)
        setCanceledOnTouchOutside(false)

        binding = DialogLoadingVoiceMatchBinding.inflate(layoutInflater, null, false)
        setContentView(binding.root)

        // 初始化 logo 动画
        createLogoAnimator()

        // loadingText is only set here, so startTextAnimation must run after the first show() has
        // triggered onCreate.
        loadingText = binding.loadingText

        // Cancel button click
        binding.cancelButton.setOnClickListener {
            onCancel() // 调用取消回调
            dismiss() // 取消时取消所有任务
        }
    }

    fun createLogoAnimator() {
        // For example, the value goes from 0 to -20 in 500 ms and then back again. This lifts the
        // logo 20 pixels and lowers it, repeating until cancelled.
        logoAnimator = ValueAnimator.ofFloat(0f, -20f).apply {
            addUpdateListener { valueAnimator ->
                val value = valueAnimator.animatedValue as Float
                binding.ivLogo.translationY = value
            }
            duration = 500L
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.REVERSE
            interpolator = AccelerateDecelerateInterpolator()
        }
    }

    private lateinit var loadingText: TextView
    private lateinit var cancelButton: Button

    fun cancelAndDismiss() {
        if (this.isShowing) {
            textAnimationJob?.cancel()
            logoAnimator?.cancel() // 取消 logo 动画
            dismiss()
        }
    }

    override fun dismiss() {
        pendingJob?.cancel()
        textAnimationJob?.cancel()
        logoAnimator?.cancel() // 取消 logo 动画
        // The check means super.dismiss runs only when the dialog is visible, so repeated calls
        // are harmless.
        if (isShowing) {
            super.dismiss()
        }
    }

    fun showIfStarted() {
        // Below STARTED nothing happens, and no animation begins.
        if (lifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            show()


            logoAnimator?.start()

            startTextAnimation()
        }
    }

    fun startTextAnimation() {
        val baseText = "匹配中"
        val dotSequence = arrayOf("", ".", "..", "...")
        var index = 0

        // The job runs in the owner's lifecycleScope, so it also stops when the owner is
        // destroyed. The index runs 0, 1, 2, 3 and then wraps to 0, giving the text followed by 0
        // to 3 dots.
        textAnimationJob = lifecycleOwner.lifecycleScope.launch {
            while (true) {
                val dots = dotSequence[index]
                loadingText.text = baseText + dots
                index = (index + 1) % dotSequence.size
                delay(500)
            }
        }
    }

    /**
     * This does not dismiss the dialog.
     */
    fun releaseResources() {
        textAnimationJob?.cancel()
        logoAnimator?.cancel() // 释放 logo 动画资源
        logoAnimator = null // 移除 logo 动画引用
        instance = null
    }

    companion object {
        private var instance: VoiceMatchLoadingDialog? = null

        fun getOrCreate(
            context: Context,
            lifecycleOwner: LifecycleOwner,
            onCancel: () -> Unit = {} // 取消回调参数
        ): VoiceMatchLoadingDialog {
            // The instance is checked again inside the lock, so only one dialog is created. Later
            // calls ignore their context, owner and onCancel arguments.
            return instance ?: synchronized(this) {
                instance ?: VoiceMatchLoadingDialog(
                    context,
                    lifecycleOwner,
                    onCancel // 传递取消回调
                ).also { instance = it }
            }
        }
    }
}
