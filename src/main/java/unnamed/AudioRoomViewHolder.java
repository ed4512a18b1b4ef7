/*
 * Holds one voice-room list row: the binding's RoomInfoView receives the room data on each bind,
 * and its two action callbacks are wired once in the constructor and forwarded to whatever
 * RoomEventListener is set at click time. The more-button callback is stored on the holder and
 * handed to the view on every bind, so bindRoomInfo must run after setMoreClickListener for a new
 * callback to reach the view.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.callerex.skwy.home.view.RoomInfoView;
import com.callerex.skwy.main.bean.RoomListRespBean;

import hwc.app.build.databinding.ItemSkwyVoiceListHolderBinding;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * 语音房间列表项 ViewHolder：封装 {@link ItemSkwyVoiceListHolderBinding} 的绑定和展示。
 *
 * <p>主要职责：
 *   - 绑定 {@link RoomInfoView} 与 {@link RoomListRespBean.AudioRoomInfo} 数据；
 *   - 将更多按钮的点击回调设置到视图。
 */
public final class AudioRoomViewHolder extends RecyclerView.ViewHolder {


    /** ViewBinding 实例 */
    public final @NotNull ItemSkwyVoiceListHolderBinding binding;

    /** 房间数据模型 */
    public @Nullable RoomListRespBean.AudioRoomInfo roomInfo;

    /** 外部注入的房间操作回调 */
    public @Nullable RoomEventListener actionListener;

    /**
     * Kept with wildcard bounds and only pushed into the view inside bindRoomInfo, so changing it
     * has no effect on an already bound row until the next bind.
     */
    public @Nullable Function2<?super RoomListRespBean.AudioRoomInfo,? super View, Unit> moreClickListener;

    /** 基于给定 ViewBinding 构造 ViewHolder */
    public AudioRoomViewHolder(@NotNull ItemSkwyVoiceListHolderBinding binding) {
        super(binding.getRoot());
        this.binding = binding;

        binding.roomInfoView.setOnRoomActionListener(new RoomInfoView.RoomActionListener() {
            @Override
            public void onRoomClick(RoomListRespBean.AudioRoomInfo audioRoomInfo) {
                // The listener is read when the click happens, not captured at construction, so
                // setActionListener can be called after the holder is created; with no listener
                // set, clicks are dropped.
                RoomEventListener listener = getActionListener(AudioRoomViewHolder.this);
                if (listener != null) {
                    listener.onAudioRoomAdded(audioRoomInfo);
                }
            }

            @Override
            public void onResetRoomNameClick(RoomListRespBean.AudioRoomInfo audioRoomInfo) {
                RoomEventListener listener = getActionListener(AudioRoomViewHolder.this);
                if (listener != null) {
                    listener.onAudioRoomRemoved(audioRoomInfo);
                }
            }
        });
    }

    /** 访问事件监听器 */
    public static final RoomEventListener getActionListener(AudioRoomViewHolder holder) {
        return holder.actionListener;
    }

    /** mask 的第 2 位置位时 isFirstVisible 取默认值 false */
    public static void bindRoomInfoWithDefaults(AudioRoomViewHolder holder, RoomListRespBean.AudioRoomInfo roomInfo,
            boolean isFirstVisible, int mask, Object marker) {
        // Only bit 2 of mask is tested and marker is ignored: mask 2 (or 3, 6) binds with false,
        // while mask 0 passes isFirstVisible through unchanged.
        holder.bindRoomInfo(roomInfo, (mask & 2) != 0 ? false : isFirstVisible);
    }

    public final void bindRoomInfo(@NotNull RoomListRespBean.AudioRoomInfo roomInfo, boolean isFirstVisible) {
        this.roomInfo = roomInfo;
        binding.roomInfoView.bindRoomInfo(roomInfo,isFirstVisible);
        binding.roomInfoView.setOnMoreClick(moreClickListener);
    }


    /** 暴露 binding，供外部直接读取视图引用 */
    @NotNull
    public final ItemSkwyVoiceListHolderBinding getBinding() { return binding; }

    /** 更新事件监听器 */
    public final void setActionListener(@Nullable RoomEventListener actionListener) { this.actionListener = actionListener; }



    public final @Nullable Function2<RoomListRespBean.AudioRoomInfo,View, Unit> getMoreClickListener() {
        // Unchecked cast from the wildcard-typed field to the exact types; it returns whatever was
        // last set, or null.
        return (Function2<RoomListRespBean.AudioRoomInfo, View, Unit>) moreClickListener;
    }

    public final void setMoreClickListener(@Nullable Function2<?super RoomListRespBean.AudioRoomInfo,? super View, Unit> moreClickListener) {
        this.moreClickListener = moreClickListener;
    }
}
