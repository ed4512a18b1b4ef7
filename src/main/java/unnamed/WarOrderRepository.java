/*
 * Singleton that sends the battle-pass network requests. Each method looks up an endpoint URL by
 * key with ImageUrlUtils.getHeader and passes it, with its arguments, to a service call. The two
 * online reports go through ApiClient3's service and subscribe the callback directly. The rest are
 * built on HttpManager's service and handed to ApiCall2.globalEnqueueData, with callbacks typed on
 * the payload inside BaseBean. Every method returns at once, and results arrive only through the
 * callbacks.
 */
package unnamed;

import com.callerex.skwy.base.bean.BaseBean;

import com.callerex.skwy.warOrder.bean.GoodsRewardBean;
import com.callerex.skwy.warOrder.bean.UserLevelRewardStateBean;
import com.callerex.skwy.warOrder.bean.UserWarOrderBaseBean;
import com.callerex.skwy.warOrder.bean.WarOrderBaseBean;
import com.callerex.skwy.warOrder.bean.WarOrderTaskBean;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public final class WarOrderRepository {
    /**
     * The class holds no state, so all callers share this one instance.
     */
    @NotNull
    public static final WarOrderRepository INSTANCE = new WarOrderRepository();

    /**
     * 上报用户在线
     */
    public void reportUserOnline(@NotNull ApiCallback<Object> callback) {
        String url = ImageUrlUtils.getHeader("report_user_online");
        // Subscribing starts the request as soon as this method is called.
        ApiClient3.INSTANCE.getApiService().reportUserOnline(url).subscribe(callback);
    }

    /**
     * 获取用戶指定戰爭令任務列表
     */
    public void getBattleTaskList(@NotNull String battleId, @NotNull Callback2<WarOrderTaskBean> callback) {
        String url = ImageUrlUtils.getHeader("user_battle_task_list");
        // battleId is sent as given, and the callback receives the WarOrderTaskBean inside the
        // response wrapper.
        ApiCall<BaseBean<WarOrderTaskBean>> call = HttpManager.getInstance().getService().battleTaskList(url, battleId);
        ApiCall2.globalEnqueueData(call, callback);
    }

    /**
     * 领取所有奖励
     */
    public void receiveAllRewards(@NotNull String battleId, @NotNull ApiCallback<List<GoodsRewardBean>> callback) {
        String url = ImageUrlUtils.getHeader("receive_battle_reward_all");
        // Claims every reward in one request, and the callback gets the list of goods granted.
        ApiCall<BaseBean<List<GoodsRewardBean>>> call = HttpManager.getInstance().getService().getRewardAll(url, battleId);
        ApiCall2.globalEnqueueData(call, callback);
    }

    /**
     * 戰爭令領取獎勵
     */
    public void receiveRewardByLevel(@NotNull String battleId, int level, @NotNull ApiCallback<List<GoodsRewardBean>> callback) {
        String url = ImageUrlUtils.getHeader("receive_battle_reward");
        // level picks which battle level's reward to claim, unlike receiveAllRewards, which takes
        // no level.
        ApiCall<BaseBean<List<GoodsRewardBean>>> call = HttpManager.getInstance().getService().getRewardByLevel(url, battleId, level);
        ApiCall2.globalEnqueueData(call, callback);
    }

    /**
     * 获取用户戰爭令奖励情况
     */
    public void getUserLevelRewardState(@NotNull String battleId, @NotNull ApiCallback<List<UserLevelRewardStateBean>> callback) {
        String url = ImageUrlUtils.getHeader("user_battle_level_reward");
        ApiCall<BaseBean<List<UserLevelRewardStateBean>>> call = HttpManager.getInstance().getService().getUserLevelRewardStateInfo(url, battleId);
        ApiCall2.globalEnqueueData(call, callback);
    }

    /**
     * 获取戰爭令信息
     */
    public void getWarOrderBaseInfo2(@NotNull ApiCallback<WarOrderBaseBean> callback) {
        String url = ImageUrlUtils.getHeader("battle_info");
        // This is the only enqueued request that needs no battle id.
        ApiCall<BaseBean<WarOrderBaseBean>> call = HttpManager.getInstance().getService().getWarOrderBaseInfo(url);
        ApiCall2.globalEnqueueData(call, callback);
    }

    /**
     * 获取用户指定戰爭令基本信息
     */
    public void getUserWarOrderBaseInfo2(@NotNull String battleId, @NotNull ApiCallback<UserWarOrderBaseBean> callback) {
        String url = ImageUrlUtils.getHeader("user_battle_info");
        ApiCall<BaseBean<UserWarOrderBaseBean>> call = HttpManager.getInstance().getService().getUserWarOrderBaseInfo(url, battleId);
        ApiCall2.globalEnqueueData(call, callback);
    }

    /**
     * 购买战争令等级
     */
    public void purchaseLevel2(@NotNull String battleId, int level, @NotNull ApiCallback<Object> callback) {
        String url = ImageUrlUtils.getHeader("purchase_battle_level");
        ApiCall<BaseBean<Object>> call = HttpManager.getInstance().getService().purchaseLevel(url, battleId, level);
        ApiCall2.globalEnqueueData(call, callback);
    }

    /**
     * 上报麦克风在线
     */
    public void reportMicrophoneOnline(boolean state, @NotNull ApiCallback<Object> callback) {
        String url = ImageUrlUtils.getHeader("report_room_user_microphone_online");
        // state is sent along with the report. Like reportUserOnline, this uses ApiClient3 rather
        // than the enqueued path.
        ApiClient3.INSTANCE.getApiService().reportMicrophoneOnline(url, state).subscribe(callback);
    }

    /**
     * 戰爭令分享房間
     */
    public void shareWarOrderRoom(int taskType, int battleId, @NotNull ApiCallback<Object> callback) {
        String url = ImageUrlUtils.getHeader("voice_share");
        // Here battleId is an int, while the other battle methods take it as a String.
        ApiCall<BaseBean<Object>> call = HttpManager.getInstance().getService().warOrderShareRoom(url, taskType, battleId);
        ApiCall2.globalEnqueueData(call, callback);
    }
}
