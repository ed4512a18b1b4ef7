/*
 * Binds one room function menu entry (title, icon, open/closed badge, red dot and dimming) and
 * routes its clicks. bind installs a click handler that captures the bound item.
 * handleFunctionClick then switches on the item's numeric type to post an EventBus event, show a
 * dialog, start an activity or toggle an effect setting. After any supported click, including
 * types with no matching case, the optional clickListener receives the item; unsupported items
 * only show a toast.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.hjq.toast.Toaster;
import com.callerex.skwy.R;
import com.callerex.skwy.main.view.GrandCeremonyRedView;
import com.callerex.skwy.shop.activity.LuckRoomActivity;
import com.callerex.skwy.shop.activity.RollMachineActivity;
import com.callerex.skwy.theme.mall.PackageMallActivity;
import com.callerex.skwy.voiceroom.activity.RoomBgPreviewActivity;
import com.callerex.skwy.voiceroom.activity.RoomBgSelectActivity;
import com.callerex.skwy.voiceroom.view.WeekStartReadView;
import com.callerex.skwy.warOrder.activity.WarOrderHomeActivity;

import hwc.app.build.databinding.ItemRoomFuncMenuContainerBinding;
import androidx.annotation.NonNull;
import org.greenrobot.eventbus.EventBus;

public class RoomFuncMenuViewHolder extends BindingViewHolder2<RoomFuncItem, ItemRoomFuncMenuContainerBinding> {
    /**
     * May be null; handleFunctionClick checks it before use.
     */
    public ResultListener5 clickListener;

    public RoomFuncMenuViewHolder(@NonNull ItemRoomFuncMenuContainerBinding viewBinding, ResultListener5 itemClickListener) {
        super(viewBinding);
        this.clickListener = itemClickListener;
    }

    public final void openActivity(Class uiClass) {
        // The context comes from itemView; when it is null, nothing is started.
        Context context = getContext();
        if (context != null) {
            Intent intent = new Intent(context, uiClass);
            context.startActivity(intent);
        }
    }

    public final void toggleGiftAndEffects() {
        // Reads the current setting, flips it, then shows the toast text for the new state.
        if (!SkwyCommonUtils.isGiftEffectsEnabled()) {
            SkwyCommonUtils.enableGiftEffects();
            Toaster.show(SkwyCommonUtils.getResString(R.string.skwy_account_gift_and_effects_is_open));
        } else {
            SkwyCommonUtils.disableGiftEffects();
            Toaster.show(SkwyCommonUtils.getResString(R.string.skwy_account_gift_and_effects_is_close));
        }
    }

    public final void toggleJoinEffects() {
        if (!SkwyCommonUtils.isJoinEffectsEnabled()) {
            SkwyCommonUtils.enableJoinEffects();
            Toaster.show(SkwyCommonUtils.getResString(R.string.skwy_join_effects_already_open));
        } else {
            SkwyCommonUtils.disableJoinEffects();
            Toaster.show(SkwyCommonUtils.getResString(R.string.skwy_join_effects_already_close));
        }
    }

    public final void showDialog() {
        new RoomToolDialog(getContext()).show();
    }

    public final Context getContext() {
        return itemView.getContext();
    }

    /**
     * 处理房间内功能菜单的点击跳转
     */
    public final void handleFunctionClick(RoomFuncItem funcItem, View view) {
        // Returns before the switch, so clickListener is never told about unsupported items.
        if (funcItem.unsupported) {
            Toaster.show(SkwyCommonUtils.getResString(R.string.skwy_this_room_no_support_func));
            return;
        }
        // Types with no case here, such as 4, 6 or 11, do nothing in the switch but still notify
        // clickListener below.
        switch (funcItem.type) {
            case 1:
                EventBus.getDefault().post(new EventMessageUpdate());
                break;
            case 2:
                EventBus.getDefault().post(new RoomMenuEvent());
                break;
            case 3:
                new PlayListDialog(getContext()).show();
                break;
            case 5:
                openActivity(RoomBgSelectActivity.class);
                break;
            case 9:
                WebViewDialog.create(getContext()).show();
                WeekStartReadView.hideRedDot();
                break;
            case 10:
                new RoomPlayDialog(getContext()).show();
                break;
            case 12:
                DaySignMainDialog.showSign();
                break;
            case 13: {
                WebViewDialog dialog = new WebViewDialog(getContext());
                dialog.setUrl(funcItem.linkUrl);
                dialog.show();
                GrandCeremonyRedView.dismissEntry();
                HomeRequest.INSTANCE.taskRedDotTips(false);
                break;
            }
            case 15:
                toggleGiftAndEffects();
                break;
            case 16:
                openActivity(RoomBgPreviewActivity.class);
                break;
            case 17:
                toggleJoinEffects();
                break;
            case 18:
                showDialog();
                break;
            case 19://转盘
                RollMachineActivity.start(getContext());
                break;
            case 20://战令
                openActivity(WarOrderHomeActivity.class);
                break;
            case 21://幸运房
                openActivity(LuckRoomActivity.class);
                break;
            case 22:
                RoomDecorTracker.INSTANCE.trackClickMall(String.valueOf(AudioRoomManager2.getInstance().getCurrentRoomIdValue()));
                openActivity(PackageMallActivity.class);
                // Only the view is hidden; data.showRedDot is not changed, so a later bind shows
                // the dot again if that flag is still set.
                if (binding.ivRed.getVisibility() == View.VISIBLE) {
                    binding.ivRed.setVisibility(View.INVISIBLE);
                }
                break;
            default:
                break;
        }
        // Runs after the type-specific action, so the listener sees the item once the event,
        // dialog or activity has been started.
        if (clickListener != null) {
            clickListener.onResult(funcItem);
        }
    }

    @Override
    public void bind(RoomFuncItem data, int position) {
        // Reset first because holders are reused; without this, a badge from a previously bound
        // item would stay visible.
        binding.textState.setVisibility(View.GONE);
        if (data.isClosed() || data.isOpen()) {
            binding.textState.setVisibility(View.VISIBLE);
            // When both flags are true, the open badge wins because isOpen is tested first.
            if (data.isOpen()) {
                binding.textState.setText(R.string.skwy_text_is_open);
                binding.textState.setBackgroundResource(R.drawable.bg_room_func_state_open);
            } else if (data.isClosed()) {
                binding.textState.setText(R.string.skwy_text_was_close);
                binding.textState.setBackgroundResource(R.drawable.bg_room_func_state_close);
            }
        }

        if (data.showRedDot) {
            // INVISIBLE rather than GONE keeps the dot's space, so the layout does not shift when
            // the dot toggles.
            binding.ivRed.setVisibility(View.VISIBLE);
        } else {
            binding.ivRed.setVisibility(View.INVISIBLE);
        }
        if (data.unsupported) {
            // Unsupported items are dimmed but stay clickable, so the click still reaches
            // handleFunctionClick and its toast.
            binding.getRoot().setAlpha(0.3F);
        } else {
            binding.getRoot().setAlpha(1.0F);
        }
        //设置text
        binding.tvTitle.setText(data.title);
        //设置图片
        if (!TextUtils.isEmpty(data.iconUrl)) {
            // A non-empty iconUrl takes priority; iconRes is used only when the URL is null or
            // empty.
            GlideImageUtils.loadImageAuto(binding.ivPic, data.iconUrl);
        } else {
            binding.ivPic.setImageResource(data.iconRes);
        }
        // The lambda captures this call's data, so each rebind replaces the handler with one for
        // the new item.
        ViewExtraKt.setClickListener(binding.llContainer, v -> handleFunctionClick(data, v));
    }
}
