/*
 * Looks up contract data by contract type or goods id, first from the local ContractTable row
 * returned by AttrManager, then from a level map filled by a network request. The map starts null.
 * A lookup that finds it null fires requestContractLevels and returns a default, so early calls
 * give an empty string or 0. Later calls see the map once the success callback has stored it.
 * getInstance creates the single instance lazily with no locking.
 */
package unnamed;

import android.text.TextUtils;

import com.callerex.skwy.base.request.exception.ApiException;
import com.callerex.skwy.bussinessModel.api.bean.ContractLevelInfoBean;
import com.callerex.skwy.bussinessModel.api.bean.ContractLevelResult;
import com.callerex.skwy.db.table.ContractTable;
import com.callerex.skwy.db.table.GoodsTable;
import com.callerex.skwy.gift.bean.ContractInfo;

import java.util.List;
import java.util.Map;

public class ContractManager {

    public static final String TAG = "ContractManager_";

    public static ContractManager instance;

    /**
     * Keyed by contract type as a decimal string, e.g. type 3 under "3"; each list holds the level
     * entries for that type. The whole map is replaced on every successful request.
     */
    public Map<String, List<ContractLevelInfoBean>> contractLevelMap;

    public static ContractManager getInstance() {
        if (instance == null) {
            instance = new ContractManager();
        }
        return instance;
    }

    /**
     * False when no row exists for the type; otherwise true only if the row's goods id equals
     * goodsId.
     */
    public boolean isContractGoods(int contractType, int goodsId) {
        ContractTable query = AttrManager.getInstance().queryContractByType(contractType);
        if (query == null) {
            return false;
        }
        return query.getGoodsId() == goodsId;
    }

    public ContractInfo getContractInfo(int contractType) {
        ContractTable query = AttrManager.getInstance().queryContractByType(contractType);
        int contractGoodsId = -1;
        if (query != null) {
            contractGoodsId = query.goodsId;
        }
        // A missing row leaves -1, so both a missing row and any goods id below 1 return null
        // before goods are looked up.
        if (contractGoodsId < 1) {
            return null;
        }
        GoodsTable goods = GoodsManager.getInstance().getGoods(112, contractGoodsId);
        if (goods == null) {
            return null;
        }
        GiftItemHelper mgr = GiftItemHelper.INSTANCE;
        // Only goods whose type passes isSpecialMedal are converted; any other goods type gives
        // null. The converted object is cast to ContractInfo.
        if (mgr.isSpecialMedal(goods.goodsType)) {
            return (ContractInfo) StartupTasks.getInstance().convertGoods(goods, 0, goods.goodsWorth, "");
        }
        return null;
    }

    /**
     * Prefers the row's non-empty peer name, then the contract name of the first level entry for
     * the type. A null map, a missing key or an empty list give an empty string.
     */
    public String getPeerName(int type) {
        ContractTable query = AttrManager.getInstance().queryContractByType(type);
        if (query != null && !TextUtils.isEmpty(query.getPeerName())) {
            return query.getPeerName();
        }
        if (contractLevelMap == null) {
            requestContractLevels(false);
        } else {
            List<ContractLevelInfoBean> levelInfoBeans = contractLevelMap.get(String.valueOf(type));
            if (levelInfoBeans != null && levelInfoBeans.size() > 0) {
                return levelInfoBeans.get(0).getContractName();
            }
        }
        return "";
    }

    /**
     * Unlike the type-based lookups, a missing row returns an empty string at once and never
     * touches the level map. When a row exists, its contractType is the key into the map.
     */
    public String getContractNameByGoods(int goodsId) {
        ContractTable query = AttrManager.getInstance().queryContractByGoods(goodsId);
        if (query == null) {
            return "";
        }
        if (!TextUtils.isEmpty(query.getName())) {
            return query.getName();
        }
        if (contractLevelMap == null) {
            requestContractLevels(false);
        } else {
            List<ContractLevelInfoBean> levelInfoBeans = contractLevelMap.get(String.valueOf(query.contractType));
            if (levelInfoBeans != null && !levelInfoBeans.isEmpty()) {
                return levelInfoBeans.get(0).getContractName();
            }
        }
        return "";
    }

    /**
     * Same fallback chain as getPeerName, but it reads the row's name instead of its peer name.
     */
    public String getContractName2(int type) {
        ContractTable query = AttrManager.getInstance().queryContractByType(type);
        if (query != null && !TextUtils.isEmpty(query.getName())) {
            return query.getName();
        }
        if (contractLevelMap == null) {
            requestContractLevels(false);
        } else {
            List<ContractLevelInfoBean> levelInfoBeans = contractLevelMap.get(String.valueOf(type));
            if (levelInfoBeans != null && !levelInfoBeans.isEmpty()) {
                return levelInfoBeans.get(0).getContractName();
            }
        }
        return "";
    }

    /**
     * Returns the score of the first entry whose level equals level. A null map, an unknown type
     * and an unmatched level all give 0, so callers see the same 0 as for a real zero score.
     */
    public int getContractLevelScore(int type, int level) {
        if (contractLevelMap == null) {
            requestContractLevels(false);
            return 0;
        }
        List<ContractLevelInfoBean> levelInfoBeans = contractLevelMap.get(String.valueOf(type));
        if (levelInfoBeans != null) {
            for (ContractLevelInfoBean levelInfoBean : levelInfoBeans) {
                if (levelInfoBean.getContractLevel() == level) {
                    return levelInfoBean.getContractLevelScore();
                }
            }
        }
        return 0;
    }

    /**
     * Same request with logging on; the lazy fallbacks in the lookups call it with logging off.
     */
    public void loadContractLevels() {
        requestContractLevels(true);
    }

    /**
     * Each call starts a new request. While the map is still null, each lookup starts another
     * request, and each success overwrites the map.
     */
    public final void requestContractLevels(boolean showLog) {
        BaseBeanCallback<ContractLevelResult> appInfoResultBaseBeanCallback = new BaseBeanCallback<ContractLevelResult>() {
            @Override
            public void onError(ApiException e) {
                // A failure leaves the map as it was, so a still-null map makes the next lookup
                // request again.
                if (showLog) {
                    AppLogger.info("UserManger_", "获取契约等级信息失败:" + e.getCode());
                }
            }

            @Override
            public void onSuccess(ContractLevelResult result) {
                if (showLog) {
                    AppLogger.info("UserManger_", "获取契约等级信息成功");
                }
                ContractManager.this.contractLevelMap = result.getLevelMap();
            }
        };
        UserRequestApi.getUserRelationContractLevel(0L, appInfoResultBaseBeanCallback);
    }
}
