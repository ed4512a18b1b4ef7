package unnamed;

import com.callerex.skwy.bussinessModel.api.message.system.SystemRocketLaunchData;
import com.callerex.skwy.db.table.GoodsTable;
import com.callerex.skwy.login.bean.UserInfo;

import java.util.LinkedList;

/**
 * The play queues of GiftShowView: high gifts (full-screen animations, rockets and answer-book
 * gifts, one at a time) and middle gifts. Answer-book gifts go ahead of other high gifts. The view
 * polls an entry when it may play and finishes it when its animation ends.
 */
public class GiftQueue {
    public final LinkedList<OrderSnapshot> highQueue = new LinkedList<>();
    public final LinkedList<GoodsTable> middleQueue = new LinkedList<>();
    public HighGiftDownloadListener host;
    /** True while no high entry is playing (nothing polled yet, or the last one finished). */
    public boolean highFinished = true;
    public boolean middlePlaying;

    public void setHost(HighGiftDownloadListener host) {
        this.host = host;
    }

    public OrderSnapshot buildGift(UserInfo sender, UserInfo receiver, GoodsTable goods, int num, long expireTime, int status) {
        OrderSnapshot snapshot = new OrderSnapshot();
        snapshot.setUserInfo(sender);
        snapshot.setPartnerInfo(receiver);
        snapshot.setGoods(goods);
        snapshot.setCount(num);
        snapshot.setExpireTime(expireTime);
        snapshot.setStatus(status);
        return snapshot;
    }

    public OrderSnapshot buildRocket(SystemRocketLaunchData data) {
        OrderSnapshot snapshot = new OrderSnapshot();
        snapshot.setRocketLaunchData(data);
        snapshot.setCount(1);
        return snapshot;
    }

    public synchronized void addHigh(OrderSnapshot snapshot) {
        highQueue.addLast(snapshot);
    }

    /** Answer-book gifts are played before the other waiting high gifts. */
    public synchronized void addAnswerBook(OrderSnapshot snapshot) {
        highQueue.addFirst(snapshot);
    }

    /**
     * Whether the high slot is free: the entry polled last has finished. GiftShowView still polls
     * when it is not free but the last start is older than its timeout.
     */
    public synchronized boolean isHighBusy() {
        return highFinished;
    }

    public synchronized OrderSnapshot pollHigh() {
        OrderSnapshot snapshot = highQueue.pollFirst();
        highFinished = snapshot == null;
        return snapshot;
    }

    public synchronized void finishHigh(boolean finished) {
        highFinished = finished;
    }

    public synchronized void addMiddle(GoodsTable goods) {
        middleQueue.addLast(goods);
    }

    /** A middle gift may start: the queue holds one and none is playing. */
    public synchronized boolean hasMiddle() {
        return !middlePlaying && !middleQueue.isEmpty();
    }

    public synchronized GoodsTable pollMiddle() {
        GoodsTable goods = middleQueue.pollFirst();
        middlePlaying = goods != null;
        return goods;
    }

    public synchronized void finishMiddle(boolean finished) {
        middlePlaying = !finished;
    }

    public synchronized void clear() {
        highQueue.clear();
        middleQueue.clear();
        highFinished = true;
        middlePlaying = false;
    }

    public synchronized void release() {
        clear();
        host = null;
    }
}
