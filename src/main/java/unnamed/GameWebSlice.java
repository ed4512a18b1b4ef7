/*
 * Hosts the in-room game view for the room activity and keeps it in step with the room type: in a
 * game room it starts the game, otherwise it tears the game down and hides itself. Starting reads
 * the room's tag config for a game id, passes it with the current room id to the view, and posts
 * an opened event; teardown posts a closed event, resets StateHolder2 and destroys the game.
 * Main-thread EventBus handlers react to tag changes, room-type changes, owner-ended games and
 * start events, mostly by telling the game server this player exits; after a tag change the game
 * is restarted.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.hjq.toast.Toaster;
import com.callerex.skwy.R;
import com.callerex.skwy.db.table.RoomTagTable;
import com.callerex.skwy.game.event.SudGamePlayingChangeEvent;
import com.callerex.skwy.voiceroom.activity.RoomActivity;
import com.callerex.skwy.voiceroom.bean.RoomInfo;

import hwc.app.build.databinding.SliceGameWebBinding;

import org.greenrobot.eventbus.ThreadMode;

import tech.renlefen.mgp.core.ISudListenerNotifyStateChange;
import androidx.annotation.NonNull;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class GameWebSlice extends BaseFragment<RoomActivity, SliceGameWebBinding> implements View.OnClickListener {

    public static final String TAG = "GameWebSlice_";

    /**
     * Called from both exit callbacks so a tag change always ends in refreshGame on this slice.
     */
    public static void restartGame(GameWebSlice slice) {
        slice.refreshGame();
    }

    @Override
    public void initData() {
        initSlice();

        AppLogger.info(TAG, "GameWebSlice_initData()");

        binding.gameView.setTag(1001);
        binding.gameView.setRoomActivity(getRoomActivity());
        binding.gameView.hideToolbar();

        // Setup picks between launching the game and hiding the slice from the room manager's
        // current room type.
        if (AudioRoomManager2.getInstance().isGameRoom()) {
            showGameView2();
        } else {
            hideSlice();
        }
    }

    @Override
    public boolean isGameEnabled() {
        return AudioRoomManager2.getInstance().isGameRoom();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs on every view teardown; gameDestroy2 checks binding for null, so the close event
        // and state reset still happen without a view.
        gameDestroy2();
    }

    @Override
    public SliceGameWebBinding inflateBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        return SliceGameWebBinding.inflate(inflater, container, false);
    }

    /**
     * 销毁游戏
     */
    public void gameDestroy2() {
        AppLogger.info(TAG, "gameDestroy()");
        // Posted before the null check, so listeners hear the close even when there is no view to
        // destroy.
        EventBus.getDefault().post(new GameViewClosedEvent());
        StateHolder2.INSTANCE.reset();
        if (binding != null) {
            binding.gameView.destroyGame();
        }
        hideSlice();
    }

    public final void refreshGame() {
        // The change-game tip is shown on every refresh, before deciding whether the room still
        // has a game.
        Toaster.show(String.format(SkwyCommonUtils.getResString(R.string.skwy_change_room_game_tip), AudioRoomManager2.getInstance().getRoomTypeName(10)));
        if (AudioRoomManager2.getInstance().isGameRoom()) {
            showGameView2();
        } else {
            gameDestroy2();
        }
    }

    /**
     * 显示游戏
     */
    public void showGameView2() {
        AppLogger.info(TAG, "showGameView()");
        // Returns quietly when the view is gone, so a late call touches no released binding.
        if (binding == null) {
            return;
        }
        RoomInfo roomInfo = AudioRoomManager2.getInstance().getRoomInfoValue();
        // Without room info the user leaves the room rather than seeing an empty game.
        if (roomInfo == null) {
            AudioRoomManager2.getInstance().exitRoom();
            return;
        }

        RoomTagTable.TagInfoBeansBean tagInfo = roomInfo.getTagInfo();
        // A missing tag info is treated as unsupported: the user is told, then leaves the room.
        if (tagInfo == null) {
            Toaster.show(SkwyCommonUtils.getResString(R.string.skwy_func_no_support_please_reset));
            AudioRoomManager2.getInstance().exitRoom();
            return;
        }

        RoomTagTable.GameTagConfigBean tagInfoEntity = tagInfo.roomGameTagConfig;
        // A room without a game config only hides the slice and keeps the user in the room.
        if (tagInfoEntity == null) {
            AppLogger.info(TAG, TAG + "showGameView:tag info is null");
            hideSlice();
            return;
        }
        long gameId = tagInfoEntity.gameId;
        AppLogger.info(TAG, TAG + "showGameView_gameId:" + gameId);
        String roomId = String.valueOf(AudioRoomManager2.getInstance().getCurrentRoomIdValue());
        binding.gameView.setVisibility(View.VISIBLE);
        binding.gameView.startGame(gameId, roomId, getRoomActivity());
        EventBus.getDefault().post(new GameViewOpenedEvent());
        // The slice is shown last, after the game is started and the opened event is posted.
        showSlice();
    }

    @Override
    public void onClick(View view) {
        view.getId();
    }

    //房间标签改变
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RoomRefreshEvent2 event) {
        if (binding != null) {
            AppLogger.info(TAG, "房间标签变化,结束之前的sud游戏");
            // Exit is reported first; both the success and the failure callback restart the game,
            // so a failed exit still reloads for the new tag.
            binding.gameView.notifyServerSelfExit(new ISudListenerNotifyStateChange() {
                @Override
                public void onSuccess(String msg) {
                    AppLogger.info(TAG, "结束sud成功");
                    restartGame(GameWebSlice.this);
                }

                @Override
                public void onFailure(int errorCode, String errorMsg) {
                    AppLogger.info(TAG, "结束sud失败,i：" + errorCode + ",s:" + errorMsg);
                    restartGame(GameWebSlice.this);
                }
            });
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SudGamePlayingChangeEvent event) {
    }

    //房型发生变化
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RoomTypeChangeEvent event) {
        if (binding != null) {
            AppLogger.info(TAG, "房型发生变化,结束之前的sud游戏");
            // Unlike the tag-change handler, this only logs the outcome and starts nothing again.
            binding.gameView.notifyServerSelfExit(new ISudListenerNotifyStateChange() {
                @Override
                public void onSuccess(String msg) {
                    AppLogger.info(TAG, "房型发生变化-结束sud成功");
                }

                @Override
                public void onFailure(int errorCode, String errorMsg) {
                    AppLogger.info(TAG, "房型发生变化-结束sud失败,i：" + errorCode + ",s:" + errorMsg);
                }
            });
        }
    }

    //房主结束sud
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RoomGameClearedEvent event) {
        if (binding != null) {
            AppLogger.info(TAG, "房主结束sud游戏，本地退出sud游戏");
            // No callback is passed, so the exit's result is not observed.
            binding.gameView.notifyServerSelfExit(null);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GameStartEvent event) {
        if (binding == null) {
            return;
        }
        // Resumes only when the room manager reports game support; otherwise the user gets a
        // not-started toast.
        if (AudioRoomManager2.getInstance().isRoomGameSupported()) {
            binding.gameView.resumeGame();
        } else {
            Toaster.show(SkwyCommonUtils.getResString(R.string.skwy_game_no_start));
        }
    }

}
