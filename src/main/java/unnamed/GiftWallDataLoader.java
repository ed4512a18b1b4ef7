/*
 * Turns the user's received gifts into three wall sections. onResult builds each section with
 * buildInfos, which resolves the goods, matches received data by goods id through findBean, copies
 * it with copyBeanFields and attaches sorted biographies. The sections go to the callback in a
 * SparseArray; any exception while building is reported as a single ApiException with code -12,
 * and no map is delivered.
 */
package unnamed;

import android.util.SparseArray;

import com.callerex.skwy.base.request.exception.ApiException;
import com.callerex.skwy.db.table.GiftBiographyTable;
import com.callerex.skwy.db.table.GiftWallTable;
import com.callerex.skwy.userCenter.bean.GiftWallBean;
import com.callerex.skwy.userCenter.bean.GiftWallInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Builds a user's gift wall: the wall sections of GiftWallCache filled with the user's received
 * gifts, keyed 2 (high notify), 1 (notify) and 0 (default), each sorted by show order. Gifts that
 * need activation are kept only when the user has them.
 */
public final class GiftWallDataLoader implements GiftWallCallbacks.Callback2 {

    @Override
    public void onResult(ArrayList<GiftWallBean> list, ApiCallback<SparseArray<ArrayList<GiftWallInfo>>> callback) {
        try {
            SparseArray<ArrayList<GiftWallInfo>> map = new SparseArray<>();
            // Sections are built in key order 2, 1, 0; a section missing from GiftWallCache yields
            // an empty list, not a missing key.
            map.put(2, buildInfos(GiftWallCache.getInstance().getHighNotifyGifts(), list));
            map.put(1, buildInfos(GiftWallCache.getInstance().getNotifyGifts(), list));
            map.put(0, buildInfos(GiftWallCache.getInstance().getDefaultGifts(), list));
            callback.onSuccess(map);
        } catch (Exception e) {
            callback.onError(new ApiException(-12, e.getMessage()));
        }
    }

    private static ArrayList<GiftWallInfo> buildInfos(List<GiftWallTable.GiftWallItemData> giftWalls, List<GiftWallBean> beans) {
        ArrayList<GiftWallInfo> infos = new ArrayList<>();
        if (giftWalls == null) return infos;
        for (GiftWallTable.GiftWallItemData giftWall : giftWalls) {
            // The looked-up goods are stored on the item itself; an item whose goods cannot be
            // found is left out.
            if (giftWall.goodsData == null) {
                giftWall.goodsData = GoodsManager.getInstance().getGoods(giftWall.goodsType, giftWall.goodsId);
            }
            if (giftWall.goodsData == null) continue;
            GiftWallInfo info = GiftWallInfo.getInfo(giftWall);
            GiftWallBean bean = findBean(beans, info.goodsId);
            // Example: with a received bean for goods 5, item 5 gets its counts and senders. Item
            // 7, which has no bean, is dropped when needActiveStatus is 1 and kept with default
            // fields otherwise.
            if (bean != null) {
                copyBeanFields(info, bean);
            } else if (info.needActiveStatus == 1) {
                continue;
            }
            List<GiftBiographyTable> biographies = AttrManager.getInstance().queryGiftBiographies(info.goodsId);
            if (biographies != null && !biographies.isEmpty()) {
                // The biography list is sorted in place by level, and it is attached even when it
                // is null or empty.
                Collections.sort(biographies, new GiftBiographyTable.CompareByLevel());
            }
            info.biographyList = biographies;
            infos.add(info);
        }
        Collections.sort(infos, new GiftWallInfo.CompareBySort());
        return infos;
    }

    /**
     * Linear scan: the first bean with the id wins, and null entries are skipped.
     */
    private static GiftWallBean findBean(List<GiftWallBean> beans, int goodsId) {
        if (beans == null) return null;
        for (GiftWallBean bean : beans) {
            if (bean != null && bean.getGoodsId() == goodsId) return bean;
        }
        return null;
    }

    private static void copyBeanFields(GiftWallInfo info, GiftWallBean bean) {
        info.createTime = bean.getCreateTime();
        info.getNum = bean.getGoodsNum();
        info.goodsLockLevel = bean.getLockLevel();
        info.firstSendUser = bean.getUser();
        info.firstSendState = bean.getFirstSendState();
        info.firstSendShowType = bean.getFirstSendShowType();
        info.maxSendUserInfo = bean.getMaxSendUserInfo();
        info.maxSendNum = bean.getMaxSendNum();
        info.maxSendState = bean.getMaxSendState();
        info.maxSendShowType = bean.getMaxSendShowType();
    }
}
