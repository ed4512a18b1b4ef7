/*
 * Keeps an in-memory list of gift-sending records, newest first, and posts a GiftHistoryEvent for
 * each batch. Main-thread event handlers turn graffiti, gift, lucky-bag, combo-finish and local
 * send messages into per-receiver records through sendGift, which stores each one via addHistory.
 * Each batch then calls notifyHistorySaved, which posts only the newest record. start, stop and a
 * ClearHistoryEvent empty the list, and the last two also remove the instance through
 * SelectionToggle.
 */
package unnamed;

import com.callerex.skwy.base.request.exception.ApiException;
import com.callerex.skwy.bussinessModel.api.bean.GifHistoryBean;
import com.callerex.skwy.bussinessModel.api.bean.LuckResultMessageBean;
import com.callerex.skwy.bussinessModel.api.message.room.RCGiftComboFinishMessage;
import com.callerex.skwy.bussinessModel.api.message.room.RCGiftsMessage;
import com.callerex.skwy.bussinessModel.api.message.room.RCGraffitiGiftsMessage;
import com.callerex.skwy.bussinessModel.api.message.room.RCLuckBagMessage;
import com.callerex.skwy.db.table.GoodsTable;
import com.callerex.skwy.login.bean.UserInfo;
import com.callerex.skwy.voiceroom.view.graffiti.GraffitiBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GiftHistoryManager {

    /**
     * Together with MIN_HISTORY_KEEP this sets the trim point in addHistory: 300 + 50 = 350
     * entries triggers a cut back to 300.
     */
    public static final short MAX_HISTORY_TRIM = 300;
    public static final short MIN_HISTORY_KEEP = 50;

    public static GiftHistoryManager instance;

    public List<GifHistoryBean> history = new ArrayList<>();

    /**
     * Lazily creates one shared instance on the first call, and later calls return that same
     * object.
     */
    public static GiftHistoryManager getInstance() {
        if (instance == null) {
            instance = new GiftHistoryManager();
        }
        return instance;
    }

    /**
     * Builds one record per receiver and returns true only when it was added. It returns false
     * when toUser is null, or for a non-graffiti gift with no goodsInfo. Graffiti records get a
     * fixed name, sceneType 1 and no num, and goodsInfo is optional for them.
     */
    public final boolean sendGift(UserInfo user, UserInfo toUser, int goodsWorth, int num, GoodsTable goodsInfo, boolean isGraffiti) {
        if (toUser != null) {
            GifHistoryBean historyBean = new GifHistoryBean();
            if (isGraffiti) {
                historyBean.user = user;
                historyBean.toUser = toUser;
                historyBean.goodsName = "手绘礼物";
                historyBean.sceneType = 1;
                historyBean.goodsWorth = goodsWorth;
                if (goodsInfo != null) {
                    historyBean.goodsNoticeType = goodsInfo.goodsNoticeType;
                }
                addHistory(historyBean);
                return true;
            }
            if (goodsInfo != null) {
                historyBean.user = user;
                historyBean.toUser = toUser;
                historyBean.goodsId = goodsInfo.getGoodsId();
                historyBean.goodsType = goodsInfo.getGoodsType();
                historyBean.goodsName = goodsInfo.getGoodsName();
                historyBean.goodsPic = goodsInfo.getGoodsIoc();
                historyBean.num = num;
                historyBean.goodsWorth = goodsWorth;
                historyBean.goodsNoticeType = goodsInfo.goodsNoticeType;
                addHistory(historyBean);
                return true;
            }
        }
        return false;
    }

    public final void addHistory(GifHistoryBean historyBean) {
        // Once the list reaches 350 entries, keep only the newest 300
        if (history.size() >= (MAX_HISTORY_TRIM + MIN_HISTORY_KEEP)) {
            // Copying the sublist into a new ArrayList detaches it from the old list; after a trim
            // at 350, the insert below leaves 301 entries.
            history = new ArrayList<>(history.subList(0, MAX_HISTORY_TRIM));
        }
        // Index 0 always holds the newest record, which notifyHistorySaved relies on.
        history.add(0, historyBean);
    }

    public List<GifHistoryBean> getHistory() {
        return history;
    }

    /**
     * The all-mic notice is posted straight to EventBus and is never stored in history.
     */
    public final void sendAllMicNotice(UserInfo userInfo) {
        if (userInfo != null) {
            GifHistoryBean historyBean = new GifHistoryBean();
            historyBean.user = userInfo;
            historyBean.allMic = true;
            EventBus.getDefault().post(new GiftHistoryEvent(historyBean));
        }
    }

    public final void sendGraffitiGifts(List<GraffitiBean> graffitiList, List<UserInfo> receiver, UserInfo user, boolean allMic) {
        if (allMic) {
            sendAllMicNotice(user);
        }
        boolean isComplete = false;
        int totalWorth = 0;
        // Worth is the sum of price times count over every drawn gift, e.g. price 10 x 3 plus
        // price 5 x 2 gives 40; graffitiList must not be null.
        for (GraffitiBean bean : graffitiList) {
            totalWorth += (bean.goodsPrice * bean.giftNum);
        }
        if (receiver != null) {
            // Each receiver gets a record with the full total, and isComplete reflects only the
            // last receiver's result.
            for (UserInfo to : receiver) {
                isComplete = sendGift(user, to, totalWorth, 1, null, true);
            }
            notifyHistorySaved(isComplete);
        }
    }

    public final void sendGifts(UserInfo user, List<UserInfo> receiver, int giftNum, int giftId, int goodsType, boolean allMic) {
        // Type 10 is skipped outright; of the rest, only types 2, 112 and 17 are recorded, and any
        // other type is dropped without effect.
        if (goodsType == 10) {
            return;
        }
        if (goodsType == 2 || goodsType == 112 || goodsType == 17) {
            if (allMic) {
                sendAllMicNotice(user);
            }
            GoodsTable goodsInfo = GoodsManager.getInstance().getGoods(goodsType, giftId);
            boolean complete = false;
            if (receiver != null) {
                for (UserInfo to : receiver) {
                    // Worth is unit worth times count, e.g. 20 x 3 = 60. Unknown goods yield 0,
                    // but sendGift then returns false and nothing is stored.
                    int totalWorth = goodsInfo != null ? goodsInfo.goodsWorth * giftNum : 0;
                    complete = sendGift(user, to, totalWorth, giftNum, goodsInfo, false);
                }
            }
            // This is called even when there are no receivers; complete is then false and nothing
            // is posted.
            notifyHistorySaved(complete);
        }
    }

    public void start() {
        SelectionToggle.addIfMissing(this);
        history.clear();
    }

    public void stop() {
        SelectionToggle.removeIfPresent(this);
        history.clear();
    }

    /**
     * Posts one event per batch carrying only the newest record, even when the batch added
     * several. Nothing is posted when complete is false or history is empty.
     */
    public final synchronized void notifyHistorySaved(boolean complete) {
        if (complete && !history.isEmpty()) {
            GifHistoryBean historyBean = history.get(0);
            if (historyBean != null) {
                EventBus.getDefault().post(new GiftHistoryEvent(historyBean));
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GraffitiMessage graffitiMessage) {
        if (graffitiMessage.receiver != null) {
            sendGraffitiGifts(graffitiMessage.graffitiList, Arrays.asList(graffitiMessage.receiver), graffitiMessage.sender, graffitiMessage.isAllMic);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RCGraffitiGiftsMessage message) {
        // An index of 1 marks an all-mic send and is passed on as the allMic flag.
        sendGraffitiGifts(message.handPaintedInfo,
                message.getReceivers(),
                message.getSender(),
                message.index == 1);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RCGiftsMessage giftsMessage) {
        // Messages from the current user are skipped, and sends with a nonzero comboId are skipped
        // here; combo totals are recorded by the RCGiftComboFinishMessage handler.
        if (giftsMessage.userId == UserManager.getInstance().getSelfUser().userId) {
            return;
        }
        if (giftsMessage.comboId != 0) return;
        sendGifts(giftsMessage.getSender(),
                giftsMessage.getReceivers(),
                giftsMessage.giftNum,
                giftsMessage.giftId,
                giftsMessage.goodsType,
                giftsMessage.index == 1);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RCLuckBagMessage message) {
        List<UserInfo> receivers = message.getReceivers();
        if (receivers != null) {
            // Each result is matched to the first receiver with the same user id, and results with
            // no match are skipped.
            for (LuckResultMessageBean resultMessageBean : message.goodsInfo) {
                UserInfo receiver = null;
                for (UserInfo user : receivers) {
                    if (user.getUserId() == resultMessageBean.getUserId()) {
                        receiver = user;
                        break;
                    }
                }
                if (receiver != null) {
                    UserInfo finalReceiver = receiver;
                    // Goods are fetched asynchronously, so records arrive after this handler
                    // returns, each worth the goods' own value with count 1. Fetch errors are
                    // ignored and add nothing.
                    GoodsManager.getInstance().fetchGoods(resultMessageBean.getGoodsList(), new Callback2<List<GoodsTable>>() {
                        @Override
                        public void onSuccess(List<GoodsTable> goodsTables) {
                            boolean complete = false;
                            for (GoodsTable table : goodsTables) {
                                complete = sendGift(message.getSender(), finalReceiver, table.goodsWorth, 1, table, false);
                            }
                            // This runs once per lucky-bag result, so one message can post several
                            // events.
                            notifyHistorySaved(complete);
                        }

                        @Override
                        public void onError(ApiException e) {

                        }
                    });
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RCGiftComboFinishMessage comboFinishMessage) {
        int goodsType = comboFinishMessage.goodsType;
        if (goodsType == 10) {
            return;
        }
        // Only type 2 combos are recorded; type 10 returns above, and other types fall through
        // with no effect.
        if (goodsType == 2) {
            if (comboFinishMessage.all) {
                sendAllMicNotice(comboFinishMessage.getSender());
            }
            GoodsTable goodsInfo = GoodsManager.getInstance().getGoods(comboFinishMessage.goodsType, comboFinishMessage.giftId);
            if (comboFinishMessage.getReceivers() != null) {
                boolean complete = false;
                for (UserInfo to : comboFinishMessage.getReceivers()) {
                    // Receivers with a zero combo count are skipped. Count is combo times
                    // multiplied by gift number, e.g. 4 x 2 = 8, and a unit worth of 10 then gives
                    // 80.
                    int times = comboFinishMessage.getComboTimes(to.getUserId());
                    if (times > 0) {
                        int num = times * comboFinishMessage.giftNum;
                        int totalWorth = goodsInfo != null ? goodsInfo.goodsWorth * num : 0;
                        complete = sendGift(comboFinishMessage.getSender(), to, totalWorth, num, goodsInfo, false);
                    }
                }
                notifyHistorySaved(complete);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GiftSendInfo giftSendInfo) {
        // goodsInfo must be non-null. Combo sends are left out here the same way as in the
        // RCGiftsMessage handler.
        if (giftSendInfo.comboId != 0) return;
        sendGifts(giftSendInfo.sender,
                Arrays.asList(giftSendInfo.receivers),
                giftSendInfo.giftNum,
                giftSendInfo.goodsInfo.goodsId,
                giftSendInfo.goodsInfo.goodsType,
                giftSendInfo.allMic == 1);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ClearHistoryEvent historyEvent) {
        // Same as stop(): the instance is removed through SelectionToggle and the history is
        // emptied.
        SelectionToggle.removeIfPresent(this);
        history.clear();
    }

}
