package unnamed

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow
import com.callerex.skwy.R
import hwc.app.build.databinding.PopCancelFollowBinding

/**
 * One-action drop-down popup (the "cancel follow" text of pop_cancel_follow). Tapping the text runs
 * the action given to setConfirmAction; the caller dismisses the popup there.
 */
class ActionPopup(context: Context) : PopupWindow(context) {
    private val binding = PopCancelFollowBinding.inflate(LayoutInflater.from(context), null, false)
    private var confirmAction: (() -> Unit)? = null

    init {
        contentView = binding.root
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        isFocusable = true
        isOutsideTouchable = true
        setBackgroundDrawable(ColorDrawable(SkwyCommonUtils.getResColor(R.color.skwy_transparent)))
        binding.root.setOnClickListener { confirmAction?.invoke() }
    }

    fun setConfirmAction(action: () -> Unit) {
        confirmAction = action
    }
}
