/*
 * Dialog showing the room function menu as a five-column grid. Item taps arrive in onResult. Types
 * 6 and 14 send a toggle request through the presenter when the room's matching display flag is
 * off, or open a settings dialog when it is on; other types just close the menu. pendingType
 * records which request was sent, and onClosed reads it to post the matching EventBus event before
 * dismissing. show and dismiss pair registration with SelectionToggle, and MenuRefreshEvent
 * rebuilds the list while the dialog is visible.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.hjq.toast.Toaster;
import com.callerex.skwy.R;
import com.callerex.skwy.voiceroom.bean.RoomInfo;

import hwc.app.build.databinding.SliceRoomFuncMenuBinding;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;
import androidx.annotation.NonNull;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class RoomFuncMenuDialog extends BaseBindingDialog4<SliceRoomFuncMenuBinding> implements View.OnClickListener, ResultListener5, JsonCallbacks.StatusCallback {
    public RoomFuncMenuAdapter adapter;
    public JsonCallbacks.EventCallback presenter;
    /**
     * Holds 6 or 14 after a toggle request and 0 before any. It is never reset, so it keeps its
     * last value across later onClosed calls.
     */
    public int pendingType;

    public RoomFuncMenuDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public SliceRoomFuncMenuBinding createBinding() {
        return SliceRoomFuncMenuBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onViewBound(@NonNull SliceRoomFuncMenuBinding binding) {
        super.onViewBound(binding);
        // 初始化
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(),5));
        // The dialog itself is the adapter's result listener, so taps on menu items come back to
        // onResult.
        adapter = new RoomFuncMenuAdapter(this);
        binding.recyclerView.setAdapter(adapter);
        // 点击隐藏
        ViewExtraKt.setClickListener(binding.idSliceRoomMenu, this);
        // This container also routes clicks to onClick. onClick dismisses only for
        // id_slice_room_menu, so taps on the container do nothing.
        ViewExtraKt.setClickListener(binding.flRoomMenuContainer, this);
        adapter.setItems(new RoomFuncItem().buildMenuList());
        binding.textCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Created after the adapter. requestFireToggle and requestGiftToggle call
        // presenter.onEvent, so they depend on this line having run.
        presenter = new RoomSettingsPresenter(this);
    }

    @Override
    public void onResult(RoomFuncItem menuItem) {
        int type = menuItem.type;
        if (type == 6) {
            // 互动火
            handleFireItem();
        } else if (type == 14) {
            // 礼物
            handleGiftItem();
        } else {
            dismiss();
        }
    }

    @Override
    public void onClosed() {
        AudioRoomManager2 roomManager = AudioRoomManager2.getInstance();
        RoomInfo roomInfo = roomManager.getRoomInfoValue();
        // Without room info nothing is posted, but the dialog still closes.
        if (roomInfo == null) {
            dismiss();
            return;
        }
        if (pendingType == 6) {
            boolean fire = roomInfo.isShowFire();
            // A shown flag maps to 1 and a hidden one to 2. The toast appears only in the shown
            // case.
            EventBus.getDefault().post(new ShowFireEvent(fire ? 1 : 2));
            if (fire)Toaster.show(R.string.skwy_room_fire_is_open);
        }
        if (pendingType == 14) {
            boolean gift = roomInfo.isShowGift();
            EventBus.getDefault().post(
                    new GiftDisplayEvent(gift ? 1 : 2)
            );
            if (gift)Toaster.show(R.string.skwy_gif_setting_is_open);
        }
        dismiss();
    }

    @Override
    public void onErrorCode(int code) {
        SkwyCommonUtils.handleErrorCode(code);
    }

    public final void handleFireItem() {
        AudioRoomManager2 roomManager = AudioRoomManager2.getInstance();
        final RoomInfo roomInfoValue = roomManager.getRoomInfoValue();
        // With no room info the tap does nothing and the menu stays open.
        if (roomInfoValue != null) {
            if (!roomInfoValue.isShowFire()) {
                // The menu is not dismissed here; onClosed dismisses it.
                requestFireToggle();
            } else {
                new FireSettingDialog(getContext()).show();
                dismiss();
            }
        }
    }

    public final void handleGiftItem() {
        AudioRoomManager2 roomManager = AudioRoomManager2.getInstance();
        final RoomInfo roomInfoValue = roomManager.getRoomInfoValue();
        if (roomInfoValue != null) {
            if (!roomInfoValue.isShowGift()) {
                requestGiftToggle();
            } else {
                new GifSettingDialog(getContext()).show();
                dismiss();
            }
        }
    }

    public final void requestFireToggle() {
        try {
            // Set before sending so that onClosed can tell this request from the gift one.
            pendingType = 6;
            final JSONObject jsonObject = new JSONObject();
            jsonObject.put("56", "true");
            presenter.onEvent(null,jsonObject);
        } catch (JSONException e) {
            // On a JSON failure the loading dialog is hidden and the exception text is toasted,
            // and the menu stays open.
            LoadingDialog.getInstance(getContext()).dismiss();
            Toaster.show(e.getLocalizedMessage());
        }
    }

    public final void requestGiftToggle() {
        try {
            pendingType = 14;
            final JSONObject jsonObject = new JSONObject();
            jsonObject.put("71", "true");
            presenter.onEvent(null,jsonObject);
        } catch (JSONException e) {
            LoadingDialog.getInstance(getContext()).dismiss();
            Toaster.show(e.getLocalizedMessage());
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.id_slice_room_menu) {
            dismiss();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MenuRefreshEvent event) {
        try {
            // Rebuilds only while the dialog is visible and after onViewBound has created the
            // adapter. Any exception closes the dialog.
            if(isShowing() && null != adapter) {
                adapter.setItems(new RoomFuncItem().buildMenuList());
            }
        } catch (Exception e) {
            dismiss();
        }
    }

    @Override
    public void show() {
        super.show();
        SelectionToggle.addIfMissing(this);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        SelectionToggle.removeIfPresent(this);
        ((BasePresenter) presenter).attachView(null);
    }
}
