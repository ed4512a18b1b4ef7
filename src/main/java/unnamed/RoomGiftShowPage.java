/*
 * A fragment slice that plays gift, rocket, room-level and other effect animations in response to
 * EventBus messages. It subscribes in onPageShow. Every handler runs on the main thread and hands
 * its data to gifShowView or viewRoomLevelChange in the binding. Most gift messages are first
 * resolved to a GoodsTable through GoodsManager and are dropped when no goods are found.
 * onPageDestroy stops all running animations before the base class cleanup runs.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.callerex.skwy.bussinessModel.api.message.room.RCGiftComboFinishMessage;
import com.callerex.skwy.bussinessModel.api.message.room.RCGiftsMessage;
import com.callerex.skwy.bussinessModel.api.message.room.RoomLevelMessage;
import com.callerex.skwy.bussinessModel.api.message.system.SystemConfessionGiftVerifyMessage;
import com.callerex.skwy.bussinessModel.api.message.system.SystemRocketLaunch;
import com.callerex.skwy.bussinessModel.api.message.system.SystemRocketLaunchData;
import com.callerex.skwy.db.table.GoodsTable;
import com.callerex.skwy.gift.bean.ShowBatchGiftParam;
import com.callerex.skwy.login.bean.UserInfo;
import com.callerex.skwy.voiceroom.activity.RoomActivity;

import hwc.app.build.databinding.SliceRoomGiftShowBinding;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import androidx.annotation.NonNull;
import org.greenrobot.eventbus.Subscribe;

public class RoomGiftShowPage extends BaseFragment<RoomActivity, SliceRoomGiftShowBinding> {

    @Override
    public void onPageShow() {
        //订阅eventbus事件

        registerEventBus();
    }

    @Override
    public void onPageDestroy() {
        binding.gifShowView.stopAll();

        super.onPageDestroy();
    }

    @Override
    public SliceRoomGiftShowBinding createBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        // attachToParent is false, so the container only supplies layout params and the base class
        // decides when the view is added.
        return SliceRoomGiftShowBinding.inflate(inflater, container, false);
    }

    /**
     * 关闭房间动画逻辑，推送房间内不播放
     */
    public final void handleRocketLaunch(SystemRocketLaunchData data) {
        // Each skipped rocket is reported with its trace and a reason. The reason is either that
        // effects are turned off, here, or that the room does not match, below.
        if (!CommonUtils.isGiftEffectsEnabled()) {
            RocketTracer.INSTANCE.reportNotPlayed(data.trace(), "room close effects");
            return;
        }

        int currRid = AudioRoomManager2.getInstance().getCurrentRoomIdValue();
        long rid = data.getRoomId();
        // The int current room id is widened to long for the comparison, and a rocket for any
        // other room is not played.
        if (currRid != rid) {
            RocketTracer.INSTANCE.reportNotPlayed(data.trace(), "nowRid=" + currRid + ",msgRid0=" + rid);
            return;
        }

        binding.gifShowView.showRocketLaunch(data);
    }

    public final void handleLevelChange(LevelChangeMessage msg) {
        // Only states 0 and 1 are shown
        if (msg.state == 0 || msg.state == 1) {
            binding.viewRoomLevelChange.enqueue(msg);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RCGiftsMessage message) {
        // Messages from the current user are ignored, as are gifts whose goods cannot be found.
        if (message.userId == UserManager.getInstance().getSelfUser().userId) return;
        GoodsTable goods = GoodsManager.getInstance().getGoods(message.goodsType, message.giftId);
        if (goods == null) return;

        if (GiftItemHelper.INSTANCE.isSpecialMedal(message.goodsType)) {
            // Special-medal goods show only the first receiver, so an empty receiver list would
            // throw here.
            binding.gifShowView.showContractGift(message.getSender(), message.getReceivers().get(0), goods);
            return;
        }

        // For combos the count shown is giftNum times comboTimes; for example, 3 gifts over 4
        // combo hits shows 12. The last flag is true only when index is 1.
        ShowBatchGiftParam param = new ShowBatchGiftParam(message.getSender(), message.getReceivers().toArray(new UserInfo[0]), goods,
                message.comboId > 0 ? message.giftNum * message.comboTimes : message.giftNum,
                message.comboId, message.index == 1);
        binding.gifShowView.showBatchGift(param);
    }

    /**
     * 系统全局事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void recRocketMsg(SystemRocketLaunch event) {
        if (event.getData() == null) return;
        handleRocketLaunch(event.getData());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RCGiftComboFinishMessage message) {
        GoodsTable goods = GoodsManager.getInstance().getGoods(message.goodsType, message.giftId);
        if (goods != null) {
            // The pending count is the full combo total, giftNum * comboTimes, queued together
            // with the goods' grade.
            binding.gifShowView.enqueuePendingGift(message.giftId, message.giftNum * message.comboTimes, goods.getGoodsGrade());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RoomLevelMessage message) {
        // Only the current user's own message with levelType 3 and state 1 is skipped. All other
        // messages go on to handleLevelChange, which filters again by state.
        if (UserManager.getInstance().getSelfUser().userId == message.user.getUserId() && message.levelType == 3 && message.state == 1) {
            return;
        }

        handleLevelChange(message);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GiftSendInfo data) {

        // Uses the same combo count rule as the RCGiftsMessage handler. comboId is narrowed to
        // int, and the last flag is true only when allMic equals 1.
        ShowBatchGiftParam param = new ShowBatchGiftParam(data.sender, data.receivers, data.goodsInfo, data.comboId > 0 ? data.giftNum * data.comboTimes : data.giftNum, (int) data.comboId, data.allMic == 1);
        param.setGiftAnswer(data.getGiftAnswer());
        binding.gifShowView.showBatchGift(param);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SystemConfessionGiftVerifyMessage message) {
        GoodsTable goods = GoodsManager.getInstance().getGoods(message.goodsType, message.goodsId);
        if (goods == null) return;
        List<UserInfo> receivers = message.getReceivers();
        // Confession gifts are shown as a plain batch, with goodsNum as the count, combo id 0 and
        // the last flag false.
        ShowBatchGiftParam param = new ShowBatchGiftParam(message.getSender(), receivers.toArray(new UserInfo[receivers.size()]), goods, message.goodsNum, 0, false);
        binding.gifShowView.showBatchGift(param);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LuckBagTransfer event) {
        binding.gifShowView.showLuckBagGifts(event.sender, event.receiver, event.goods);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TreasureHolder event) {
        binding.gifShowView.showTreasureGift(event.treasure);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GraffitiEvent event) {
        binding.gifShowView.playGraffiti(event.graffiti);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GiftShowReleaseEvent event) {
        binding.gifShowView.release();
    }
}
