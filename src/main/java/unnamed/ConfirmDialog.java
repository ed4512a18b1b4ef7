/*
 * Builds a two-button confirmation dialog on an inflated binding, with a title, a description, a
 * cancel button and a confirm button. The resource-id constructor sets the texts right after
 * construction, and string setters can override them later. Static factories preset text, line
 * spacing and button visibility for specific prompts. Both buttons go through one click handler,
 * which notifies the optional ButtonListener and then dismisses the dialog.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.callerex.skwy.R;

import hwc.app.build.databinding.DialogTitleBarWhiteTitleBinding;
import androidx.annotation.NonNull;

public class ConfirmDialog extends BaseBindingDialog3<DialogTitleBarWhiteTitleBinding> implements View.OnClickListener {

    /**
     * Optional; when it is null, clicks still dismiss the dialog.
     */
    public ButtonListener listener;
    /**
     * String resource ids; 0 means unset and leaves the layout's own text on that view.
     */
    public int titleResId = 0;
    public int contentResId = 0;
    public int leftResId = 0;
    public int rightResId = 0;

    public ConfirmDialog(@NonNull Context context) {
        super(context);
    }

    /**
     * Stores the four ids and applies them at once, so binding must already exist when the
     * superclass constructor returns.
     */
    public ConfirmDialog(Context context,
                         int titleResId,
                         int contentResId,
                         int leftResId,
                         int rightResId) {
        super(context);
        this.titleResId = titleResId;
        this.contentResId = contentResId;
        this.leftResId = leftResId;
        this.rightResId = rightResId;
        applyTexts();
    }

    /**
     * A view is written only when its id is positive, so a factory can pass 0 for the description
     * and fill it with a formatted string afterwards.
     */
    private void applyTexts() {
        if (titleResId > 0) {
            binding.tvTitle.setText(titleResId);
        }
        if (contentResId > 0) {
            binding.tvDesc.setText(contentResId);
        }
        if (leftResId > 0) {
            binding.tvCancel.setText(leftResId);
        }
        if (rightResId > 0) {
            binding.tvConfirm.setText(rightResId);
        }
    }

    /**
     * Both buttons share this dialog as listener; onClick tells them apart by view id.
     */
    @Override
    public void setupListeners() {
        ViewExtraKt.setClickListener(binding.tvCancel, this);
        ViewExtraKt.setClickListener(binding.tvConfirm, this);
    }

    @Override
    public DialogTitleBarWhiteTitleBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Passes false so the inflated root is not attached to the parent here.
        return DialogTitleBarWhiteTitleBinding.inflate(layoutInflater, viewGroup, false);
    }

    /**
     * GONE rather than INVISIBLE, so the cancel button takes no layout space.
     */
    public void hideCancelButton() {
        binding.tvCancel.setVisibility(View.GONE);
    }

    public void setListener(ButtonListener listener) {
        this.listener = listener;
    }

    public void setCancelText(String text) {
        binding.tvCancel.setText(text);
    }

    public void setConfirmText(String text) {
        binding.tvConfirm.setText(text);
    }

    public void setDescText(String text) {
        binding.tvDesc.setText(text);
    }

    public void setDesc(CharSequence text) {
        binding.tvDesc.setText(text);
    }

    public void setTitleAndDesc(String titleString, String descString) {
        binding.tvTitle.setText(titleString);
        binding.tvDesc.setText(descString);
    }

    public void setDescLineSpacing(int add) {
        // Adds add pixels between lines with a multiplier of 1; callers convert dp first, as
        // createRoomHostSaveDialog does with 3 dp.
        binding.tvDesc.setLineSpacing(add, 1);
    }

    public void setTitle(String text) {
        binding.tvTitle.setText(text);
    }

    @Override
    public void onClick(View view) {
        // The listener runs before dismiss on either button; clicks from any other view id are
        // ignored and leave the dialog open.
        int id = view.getId();
        if (id == R.id.tv_cancel) {
            if (listener != null) {
                listener.onCancel();
            }
            dismiss();
        } else if (id == R.id.tv_confirm) {
            if (listener != null) {
                listener.onConfirm();
            }
            dismiss();
        }
    }

    /**
     * Receives one of the two callbacks per button click, just before the dialog closes.
     */
    public interface ButtonListener {
        void onCancel();
        void onConfirm();
    }

    public static ConfirmDialog createCancelSyncDialog(Context context) {
        return new ConfirmDialog(context,
                R.string.skwy_cancel_sync_title,
                R.string.skwy_cancel_sync_content,
                R.string.skwy_think_again,
                R.string.skwy_cancel_sync_title);
    }

    public static ConfirmDialog createDeleteConversationDialog(Context context) {
        return new ConfirmDialog(context,
                R.string.skwy_del_conversation,
                R.string.skwy_vip_delete_conversation_desc,
                R.string.skwy_think_again,
                R.string.skwy_delete_confirm);
    }

    public static ConfirmDialog createRoomHostSaveDialog(Context context) {
        ConfirmDialog dialog = new ConfirmDialog(context,
                R.string.room_host_save_title,
                R.string.room_host_save_content,
                R.string.skwy_text_back,
                R.string.skwy_save);
        dialog.setDescLineSpacing(ScreenUtils.dp2px(3.0F));
        return dialog;
    }

    /**
     * The description id is 0, so applyTexts leaves that view alone and the formatted text is set
     * below.
     */
    public static ConfirmDialog createLuckyExchangeSuccessDialog(Context context, String value) {
        ConfirmDialog dialog = new ConfirmDialog(context,
                R.string.skwy_lucky_exchange_success,
                0,
                R.string.skwy_cancel,
                R.string.skwy_text_confirm);
        // value fills the placeholder of the resource string through String.format.
        dialog.setDescText(String.format(context.getString(R.string.skwy_lucky_exchange_success_content), value));
        // Hiding cancel leaves confirm as the only button.
        dialog.hideCancelButton();
        return dialog;
    }

    public static ConfirmDialog createLuckyExchangeNoEnoughDialog(Context context) {
        ConfirmDialog dialog = new ConfirmDialog(context,
                R.string.skwy_common_tip,
                R.string.skwy_lucky_exchange_no_enough_content,
                R.string.skwy_cancel,
                R.string.skwy_text_confirm);
        dialog.hideCancelButton();
        return dialog;
    }

    public static ConfirmDialog createCloseGameDialog(Context context) {
        ConfirmDialog dialog = new ConfirmDialog(context,
                R.string.skwy_notify_all_setting_title,
                0,
                R.string.skwy_cancel,
                R.string.skwy_text_confirm);
        // Fetched through SkwyCommonUtils instead of context; the description id was 0, so nothing
        // set earlier is replaced.
        dialog.setDescText(SkwyCommonUtils.getResString(R.string.skwy_tip_close_game_dialog));
        return dialog;
    }

    public static ConfirmDialog createExitGameDialog(Context context) {
        ConfirmDialog dialog = new ConfirmDialog(context,
                R.string.skwy_common_tip,
                0,
                R.string.skwy_cancel,
                R.string.skwy_text_confirm);
        dialog.setDescText(SkwyCommonUtils.getResString(R.string.skwy_tip_exit_game_dialog));
        return dialog;
    }

    public static ConfirmDialog createNotifyAllSettingDialog(Context context, String noticeValueDesc) {
        ConfirmDialog dialog = new ConfirmDialog(context,
                R.string.skwy_notify_all_setting_title,
                0,
                R.string.skwy_cancel,
                R.string.skwy_text_confirm);
        dialog.setDescText(String.format(context.getString(R.string.skwy_notify_all_setting_content), noticeValueDesc));
        return dialog;
    }

    public static ConfirmDialog createWarOrderUpdateDialog(Context context, int bigPrice, int lastLevel) {
        ConfirmDialog dialog = new ConfirmDialog(context,
                R.string.skwy_common_tip,
                0,
                R.string.skwy_cancel,
                R.string.skwy_text_confirm);
        // bigPrice and lastLevel are passed in that order, so the format string's placeholders
        // must accept two integers in this order.
        dialog.setDescText(String.format(SkwyCommonUtils.getResString(R.string.skwy_war_order_update_level),
                bigPrice,
                lastLevel));
        return dialog;
    }

    public static ConfirmDialog createBindPhoneDialog(Context context) {
        ConfirmDialog dialog = new ConfirmDialog(context,
                R.string.skwy_bind_phone,
                0,
                R.string.skwy_cancel,
                R.string.skwy_go_bind);
        // Plain lookup with no format arguments; cancel is then hidden so confirm is the only
        // button.
        dialog.setDescText(context.getString(R.string.skwy_text_bind_tip));
        dialog.hideCancelButton();
        return dialog;
    }
}
