package unnamed;

import com.callerex.skwy.base.request.exception.ApiException;
import com.callerex.skwy.userCenter.bean.GoodsNumInfoBean;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class GoodsNumManager {
    public static final int GOODS_ID_COIN = 1;
    public static final int GOODS_ID_GEM = 2;
    public static final GoodsNumManager INSTANCE = new GoodsNumManager() ;
    /**
     * Last balance list. It is null until loaded or set, and every reader then returns 0.
     */
    public List<GoodsNumInfoBean> goodsNums;

    public static GoodsNumManager getInstance() {
        return INSTANCE ;
    }

    public int getCoinNum() {
        // The int cast truncates. Example: 250 under type 94 id 1 gives 2.5, plus 7 under type
        // 100, is 9.5, which becomes 9.
        return (int) (getGoodsNum(94, 1) + getGoodsNum(100, 0));
    }

    public String getFormattedCoin() {
        return DecimalUtil.formatGroupedInt(getCoinNum(), 0);
    }

    public float getTotalGems() {
        // Kept as a float, so fractions survive into the two-decimal format.
        return getGoodsNum(94, 2) + getGoodsNum(101, 0);
    }

    public String getFormattedGems() {
        return DecimalUtil.formatDecimal(getTotalGems(), 2);
    }

    public int getFragmentNum() {
        return (int) (getGoodsNum(106, 0));
    }

    public String getFormattedFragment() {
        return DecimalUtil.formatGroupedInt(getFragmentNum(), 0);
    }

    public int getTicketNum() {
        return (int) (getGoodsNum(107, 0));
    }

    public String getFormattedTicket() {
        return DecimalUtil.formatGroupedInt(getTicketNum(), 0);
    }

    /**
     * Compares against the truncated coin count, so fractional coins never count.
     */
    public boolean hasEnough(int expense) {
        int coin = getCoinNum();
        return coin >= expense ;
    }

    /**
     * Checks only type-94 entries, first id match wins, and scales by 100. For example, 1234
     * becomes 12.34.
     */
    public final float getGoodsNumById(int channelTypeGold) {
        if (goodsNums == null) {
            return 0 ;
        }
        for (GoodsNumInfoBean bean : goodsNums) {
            if (bean.getGoodsType() != 94) {
                continue;
            }
            if (bean.getGoodsId() == channelTypeGold) {
                return bean.getGoodsNum() / 100f ;
            }
        }
        return 0 ;
    }

    public final float getGoodsNum(int goodsType, int goodsId) {
        if (goodsNums == null) {
            return 0 ;
        }

        // Type 94 goes to the id-aware, scaled lookup.
        if (goodsType == 94) {
            return getGoodsNumById(goodsId);
        }
        // Other types ignore goodsId and return the first entry of that type, unscaled.
        for (GoodsNumInfoBean bean : goodsNums) {
            if (bean.getGoodsType() == goodsType) {
                return bean.getGoodsNum() ;
            }
        }
        return 0 ;
    }

    public void loadGoods() {
        UserRequestApi.getGoodsBalance(new ApiCallback<List<GoodsNumInfoBean>>() {
            @Override
            public void onSuccess(List<GoodsNumInfoBean> data) {
                // Replaces the whole list, discarding local setGoodsNum edits. A null list resets
                // all balances to 0.
                setGoodsNums(data);
                EventBus.getDefault().post(new GoodsChangedEvent());
                RechargeReporter.INSTANCE.reportBalance(0, getFormattedCoin(), "");

            }

            @Override
            public void onError(ApiException e) {
                // On failure the old balance stays, and the report carries the cached coin figure.
                RechargeReporter.INSTANCE.reportBalance(1, getFormattedCoin(), e.toString());

            }
        });
    }

    public void setGoodsNums(List<GoodsNumInfoBean> infoBeans) {
        // Keeps the caller's list itself, so later changes to it show here.
        goodsNums = infoBeans ;
    }

    /**
     * Updates the entry matching both type and id, or appends one. Counts are stored raw, so
     * type-94 values must already be in hundredths.
     */
    public void setGoodsNum(int goodsType, int goodsId, int num) {
        if (goodsNums == null) {
            goodsNums = new ArrayList<>();
            GoodsNumInfoBean bean = new GoodsNumInfoBean();
            bean.setGoodsNum(num);
            bean.setGoodsType(goodsType);
            bean.setGoodsId(goodsId);
            goodsNums.add(bean) ;
            return ;
        }
        for (GoodsNumInfoBean bean : goodsNums) {
            if (bean.getGoodsType() != goodsType) {
                continue;
            }
            if (bean.getGoodsId() !=goodsId) {
                continue;
            }
            bean.setGoodsNum(num);
            return;
        }
        GoodsNumInfoBean bean = new GoodsNumInfoBean();
        bean.setGoodsNum(num);
        bean.setGoodsType(goodsType);
        bean.setGoodsId(goodsId);
        goodsNums.add(bean) ;
    }

    /**
     * 设置金币数量
     */
    public void setGoldNum(int goldNum) {
        setGoodsNum(100, 0, goldNum);
        // Only the gold setter posts a change; setFragmentNum does not.
        EventBus.getDefault().post(new GoodsChangedEvent());
    }

    /**
     * 设置碎片数量
     */
    public void setFragmentNum(int fragmentNum) {
        setGoodsNum(106, 0, fragmentNum);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SelfJoinRoomEvent event) {
        // Balances are refreshed every time the user joins a room.
        loadGoods();
    }

    public void init() {
        // Registers at most once, so repeated init calls don't double-deliver events.
        SelectionToggle.addIfMissing(this);
        loadGoods();
    }
}
