/*
 * Keeps one in-memory map from room style attribute keys to chosen kit entries, stores it per user
 * as a JSON string through SpHelper, and builds picker item lists from the local decoration
 * database. loadCustomStyle rebuilds the map in a fixed order: it parses the saved string
 * (loadCache), fills icons and equity data (applyKitEquity), drops entries that no longer qualify
 * (pruneCache), and then merges the server-supplied items (mergeStyle), which replaces the map's
 * contents. Methods that change the map, such as putCacheBean, addMaskAndShadow and
 * addMicPhoneKits, call saveCache afterwards so the stored string follows the map. The loaders do
 * their database work inside CoroutineExtKt.launchWithResultCallback and hand the result to an
 * ApiCallback.
 */
package unnamed;

import android.text.TextUtils;

import com.callerex.skwy.common.bean.RoomDecorateKitBean;
import com.callerex.skwy.common.bean.RoomStyleShopConfigItemBean;
import com.callerex.skwy.db.NewDbManager;
import com.callerex.skwy.db.table.BackgroundTable;
import com.callerex.skwy.db.table.GoodsTable;
import com.callerex.skwy.db.table.RoomDecorateTable;
import com.callerex.skwy.gift.bean.PackageInfoBean;
import com.callerex.skwy.shop.bean.ShopInfoBean;
import com.callerex.skwy.theme.bean.CustomCacheKitBean;
import com.callerex.skwy.theme.bean.CustomDialogItemUiBean;
import com.callerex.skwy.theme.bean.RoomCustomStyleBean;
import com.callerex.skwy.theme.bean.RoomCustomStyleItemBean;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class RoomStyleCache {

    /**
     * Shared instance, so every caller that goes through it reads and writes the same cacheMap.
     */
    public static RoomStyleCache instance =new RoomStyleCache();

    /**
     * Key is an attribute key such as "room_style_background" or "room_style_microPhone_3_mask";
     * saveCache writes each value under the bean's own attr key, not under this map key.
     */
    public final HashMap<String, CustomCacheKitBean> cacheMap = new HashMap<>();

    public void clearCache(){
        // Empties memory only; the stored string stays until saveCache writes a non-empty map or
        // clearSavedCache runs.
        cacheMap.clear();
    }

    public void clearSavedCache(){
        // After this, loadCustomStyle sees an empty string through TextUtils.isEmpty and skips
        // straight to mergeStyle.
        SpHelper.putString(getCachePath(),"");
    }

    public final GoodsTable queryGoods(int goodsId){
        GoodsTable goodsTable;
        // Any exception from the database becomes null, so callers need only a null check.
        try {
            goodsTable = NewDbManager.INSTANCE.getDb().goods().query(124, goodsId);
        }catch (Exception e){
            goodsTable = null;
        }
        return goodsTable;
    }

    /**
     * Produces the background picker list in this order: the type 2 decoration (year VIP only),
     * then the type 1 decoration (equity level above 0), then owned packages that contain a
     * "room_style_background" kit, sorted by shop order; each item is then flattened into a
     * BackgroundContentBean.
     */
    public void loadBackgroundList(ApiCallback<List<BackgroundTable.BackgroundContentBean>> callback){
        CoroutineExtKt.launchWithResultCallback(new ResultSupplier<List<BackgroundTable.BackgroundContentBean>>() {
            @Override
            public List<BackgroundTable.BackgroundContentBean> invoke() {
                ArrayList<CustomDialogItemUiBean> dialogItemUiBeans = new ArrayList<>();
                RoomStyleManager roomStyleManager = RoomStyleManager.INSTANCE;
                // The type 2 decoration is offered only when hasYearVip is true; it also needs a
                // matching goods row, or it is left out.
                if(roomStyleManager.hasYearVip()) {
                    RoomDecorateTable decorateTable = queryDecorateByType(2);
                    if(decorateTable != null) {
                        GoodsTable goodsTable = queryGoods(decorateTable.getGoodsId());
                        if(goodsTable != null) {
                            CustomDialogItemUiBean decorateItem = new CustomDialogItemUiBean("room_style_background", decorateTable, goodsTable);
                            dialogItemUiBeans.add(decorateItem);
                        }
                    }
                }

                int equityLevel = roomStyleManager.getUserEquityLevel();
                // An equity level of 0 or less leaves out the type 1 decoration.
                if(equityLevel > 0){
                    RoomDecorateTable decorateTable = queryDecorateByType(1);
                    if(decorateTable != null) {
                        GoodsTable goodsTable = queryGoods(decorateTable.getGoodsId());
                        if(goodsTable != null) {
                            CustomDialogItemUiBean decorateItem = new CustomDialogItemUiBean("room_style_background", decorateTable, goodsTable);
                            dialogItemUiBeans.add(decorateItem);
                        }
                    }
                }
                List packageList = null;
                PackageStore packageInfoManage = PackageStore.INSTANCE;
                // Keys are goods ids; they drive the decoration query, and the same map supplies
                // each match's PackageInfoBean for its expiry.
                HashMap<Integer, PackageInfoBean> packageInfoBeanHashMap = packageInfoManage.getPackageInfoMap();
                ArrayList<CustomDialogItemUiBean> imageList = new ArrayList<>();
                if(packageInfoBeanHashMap != null && !packageInfoBeanHashMap.isEmpty()){
                    ArrayList<Integer> goodIds = new ArrayList(packageInfoBeanHashMap.keySet());
                    packageList = queryDecorateByGoodsIdsVip(goodIds);
                    if(packageList != null){
                        CustomDialogItemUiBean decorateItem = null;
                        for(RoomDecorateTable decorateTable : ((List<RoomDecorateTable>)packageList)){
                            List<RoomDecorateKitBean> kitList = decorateTable.getRoomStyleKitBeanList();
                            RoomDecorateKitBean kitBean = findKitByAttrKeyList("room_style_background",kitList);
                            // Packages without a background kit are skipped, so they never reach
                            // the list.
                            if(kitBean == null) continue;
                            decorateItem = new CustomDialogItemUiBean("room_style_background", decorateTable, packageInfoBeanHashMap.get(decorateTable.getGoodsId()));

                            PackageInfoBean packageInfoBean = packageInfoBeanHashMap.get(decorateTable.getGoodsId());
                            long expireTime = packageInfoBean.getExpireTime();
                            long goodsExpireTime = 0;
                            // A non-positive expireTime gives expiry 0; otherwise goodsExpireTime
                            // is used. Example: expireTime 0 gives 0, while expireTime 5000 with
                            // goodsExpireTime 9000 gives 9000.
                            if(expireTime <= 0){
                                decorateItem.setExpireTime(0);
                            }else {
                                goodsExpireTime = packageInfoBean.getGoodsExpireTime();
                                decorateItem.setExpireTime(goodsExpireTime);
                            }
                            imageList.add(decorateItem);
                        }
                    }
                }
                if (!imageList.isEmpty()){
                    // Must run before the sort, because it sets the group sort, item sort and
                    // inNoShop flag that the comparator reads.
                    applyShopSort(imageList);
                    // Items found in no shop come first, then ascending groupSort, then ascending
                    // itemSort. Example: A (no shop) comes before B (group 1, item 5), and B comes
                    // before C (group 2, item 1).
                    Collections.sort(imageList, new Comparator<CustomDialogItemUiBean>() {
                        @Override
                        public int compare(CustomDialogItemUiBean o1, CustomDialogItemUiBean o2) {
                            if (o1.isInNoShop() && !o2.isInNoShop()) {
                                return -1;
                            }
                            if (!o1.isInNoShop() && o2.isInNoShop()) {
                                return 1;
                            }
                            int xResult = 0;
                            if (o1.getGroupSort() != o2.getGroupSort()) {
                                xResult = o1.getGroupSort() - o2.getGroupSort();
                            } else {
                                xResult = o1.getItemSort() - o2.getItemSort();
                            }
                            return xResult;
                        }
                    });
                    // Package items are appended, so the VIP and equity decorations stay at the
                    // head of the list.
                    dialogItemUiBeans.addAll(imageList);
                }
                ArrayList<BackgroundTable.BackgroundContentBean> backgroundContentBeans = new ArrayList<>();
                // Its items are already copied into dialogItemUiBeans, so clearing it here does
                // not affect the result.
                imageList.clear();
                for(CustomDialogItemUiBean dialogItemUiBean : dialogItemUiBeans){
                    BackgroundTable.BackgroundContentBean contentBean = new BackgroundTable.BackgroundContentBean();
                    contentBean.expireTime = dialogItemUiBean.getExpireTime();
                    contentBean.backgroundIcon = dialogItemUiBean.getComponentIcon();
                    // The id is the style package id as a string; roomStyle is set to true on each
                    // entry built here.
                    contentBean.id = String.valueOf(dialogItemUiBean.getStylePackageId());
                    contentBean.roomStyle = true;
                    backgroundContentBeans.add(contentBean);
                }
                return backgroundContentBeans;
            }
        },callback);
    }

    /**
     * Stores the item's cache bean plus two companion entries, key + "_mask" and key + "_shadow",
     * which share its kit id. For a non-hot item both companions get the item's package id. For a
     * hot item, each companion gets the package id only if the type 1 decoration has a kit with
     * exactly that key, and 0 otherwise. Example: for "room_style_background", if only
     * "room_style_background_mask" is listed, the mask entry gets the package id and the shadow
     * entry gets 0.
     */
    public void addMaskAndShadow(CustomDialogItemUiBean dialogItemUiBean){
        // mask shadow
        CustomCacheKitBean cacheBean = dialogItemUiBean.getCacheBean();
        String maskAttrKey = cacheBean.getRoomStyleAttrKey()+"_mask";
        String shadowAttrKey = cacheBean.getRoomStyleAttrKey()+"_shadow";
        boolean interrupt =dialogItemUiBean.isHot();
        boolean shadow = true;
        boolean mask = true;
        // Hot items reset both flags and then re-enable each one only when the type 1 decoration's
        // kit list contains that exact key.
        if(interrupt){
        mask = false;
        shadow = false;
        RoomDecorateTable decorateTable = queryDecorateByType(1);
        List<RoomDecorateKitBean> decorateKitBeans = decorateTable.getRoomStyleKitBeanList();
        for(RoomDecorateKitBean bean : decorateKitBeans){
            if(bean.getRoomStyleAttrKey().equals(maskAttrKey)){
                mask = true;
            }
            if(bean.getRoomStyleAttrKey().equals(shadowAttrKey)){
                shadow = true;
            }
        }
        }
        CustomCacheKitBean shadowCacheBean = new CustomCacheKitBean(shadow?cacheBean.getRoomStylePackageId():0,cacheBean.getRoomStyleKitId(),shadowAttrKey);
        CustomCacheKitBean maskCacheBean = new CustomCacheKitBean(mask?cacheBean.getRoomStylePackageId():0,cacheBean.getRoomStyleKitId(),maskAttrKey);
        // All three puts overwrite any earlier entries under these keys, and one saveCache
        // persists them together.
        cacheMap.put(cacheBean.getRoomStyleAttrKey(),cacheBean); // original
        cacheMap.put(maskAttrKey,maskCacheBean); //mask
        cacheMap.put(shadowAttrKey,shadowCacheBean);//shadow
        saveCache();
    }

    /**
     * Writes microphone kits and their mask and shadow companions into cacheMap, then saves once.
     * Hot items copy the type 1 decoration's own microphone kits. Other items give every seat key
     * from 2 to 15 the item's package and kit.
     */
    public void addMicPhoneKits(CustomDialogItemUiBean dialogItemUiBean){
        CustomCacheKitBean cacheBean = dialogItemUiBean.getCacheBean();
        int equityType = dialogItemUiBean.getStyleEquityType();
        if(dialogItemUiBean.isHot()){
        RoomDecorateTable decorateTable = queryDecorateByType(1);
        List<RoomDecorateKitBean> decorateKitBeans = decorateTable.getRoomStyleKitBeanList();
        for(RoomDecorateKitBean kitBean : decorateKitBeans){
            // Re-read for each kit; a kit whose required equity level is above the user's is
            // skipped. Example: a user at level 1 skips a kit that needs level 2.
            int equityLevel = RoomStyleManager.INSTANCE.getUserEquityLevel();
            if(equityLevel < kitBean.getStyleKitEquity().getEquityLevel()) continue;
            // Only base microphone kits qualify here; the "_mask" and "_shadow" kits are handled
            // as companions of their base kit.
            if(kitBean.getRoomStyleAttrKey().startsWith("room_style_microPhone_") && !kitBean.getRoomStyleAttrKey().endsWith("_mask") && !kitBean.getRoomStyleAttrKey().endsWith("_shadow")) {
                // The base entry keeps the decoration kit's own package id and kit id, tagged with
                // the item's equity type.
                CustomCacheKitBean micPhoneCacheBean = new CustomCacheKitBean(kitBean.getRoomStylePackageId(), kitBean.getRoomStyleKitId(), kitBean.getRoomStyleAttrKey(),equityType);
                cacheMap.put(kitBean.getRoomStyleAttrKey(), micPhoneCacheBean);

                if (kitBean.getRoomStyleAttrKey().startsWith("room_style_microPhone_")) {
                    String shadowAttrKey = kitBean.getRoomStyleAttrKey() + "_shadow";
                    String maskAttrKey = kitBean.getRoomStyleAttrKey() + "_mask";
                    boolean shadow = false;
                    boolean mask = false;
                    for(RoomDecorateKitBean bean : decorateKitBeans){
                        if(bean.getRoomStyleAttrKey().equals(maskAttrKey)){
                            mask = true;
                        }
                        if(bean.getRoomStyleAttrKey().equals(shadowAttrKey)){
                            shadow = true;
                        }
                    }
                    // Companions take the kit's package id only if the decoration lists a kit with
                    // that companion key, and 0 otherwise; their kit id comes from the item's
                    // cache bean, not from the decoration kit.
                    CustomCacheKitBean shadowCacheBean = new CustomCacheKitBean(shadow?kitBean.getRoomStylePackageId():0,cacheBean.getRoomStyleKitId(), shadowAttrKey,equityType);
                    CustomCacheKitBean maskCacheBean = new CustomCacheKitBean(mask?kitBean.getRoomStylePackageId():0,cacheBean.getRoomStyleKitId(), maskAttrKey,equityType);
                    cacheMap.put(maskAttrKey, maskCacheBean);
                    cacheMap.put(shadowAttrKey, shadowCacheBean);
                }
            }
        }
        }else{
        // Covers "room_style_microPhone_2" through "room_style_microPhone_15", 14 seats and 42
        // entries, all pointing at the item's package and kit. Keys outside that range keep
        // whatever they held.
        for(int i = 2 ; i <= 15 ; i++) {
            String microPhoneAttrKey = "room_style_microPhone_" + i;
            String shadowAttrKey = microPhoneAttrKey + "_shadow";
            String maskAttrKey = microPhoneAttrKey + "_mask";
            CustomCacheKitBean shadowCacheBean = new CustomCacheKitBean(cacheBean.getRoomStylePackageId(), cacheBean.getRoomStyleKitId(), shadowAttrKey,equityType);
            CustomCacheKitBean maskCacheBean = new CustomCacheKitBean(cacheBean.getRoomStylePackageId(), cacheBean.getRoomStyleKitId(), maskAttrKey,equityType);
            CustomCacheKitBean micPhoneCacheBean = new CustomCacheKitBean(cacheBean.getRoomStylePackageId(), cacheBean.getRoomStyleKitId(), microPhoneAttrKey,equityType);
            cacheMap.put(microPhoneAttrKey, micPhoneCacheBean);
            cacheMap.put(maskAttrKey, maskCacheBean);
            cacheMap.put(shadowAttrKey, shadowCacheBean);
        }
        }
        // A single save after all the puts, rather than one per entry.
        saveCache();
    }

    /**
     * Linear scan that returns the first kit whose attr key equals attrKey. It returns null when
     * none matches or the list is empty, and attrKey must be non-null.
     */
    public final RoomDecorateKitBean findKitByAttrKeyList(String attrKey, List<RoomDecorateKitBean> decorateKitBeans)
    {
        RoomDecorateKitBean roomDecorateKitBean = null;
        for (RoomDecorateKitBean bean : decorateKitBeans){
            if(attrKey.equals(bean.getRoomStyleAttrKey())){
                roomDecorateKitBean = bean;
                break;
            }
        }
        return roomDecorateKitBean;
    }

    public final List<RoomDecorateTable> queryDecorateByGoodsIdsVip(List<Integer> goodIds){
        List<RoomDecorateTable> decorateTableList = null;
        try {
            // The returned decorations are for the given goods ids; any exception gives null,
            // which callers treat as "no packages".
            decorateTableList = NewDbManager.INSTANCE.getDb().roomDecorate().queryByGoodIdsAndPackageId(2,goodIds);
        }catch (Exception e){
            decorateTableList = null;
        }
        return decorateTableList;
    }

    /**
     * The list is passed as package ids to queryByPackageIds; mergeStyle passes the distinct
     * package ids of the server items.
     */
    public final List<RoomDecorateTable> queryDecorateByPackageIds(List<Integer> goodIds){
        List<RoomDecorateTable> decorateTableList = null;
        try {
            decorateTableList = NewDbManager.INSTANCE.getDb().roomDecorate().queryByPackageIds(goodIds);
        }catch (Exception e){
            decorateTableList = null;
        }
        return decorateTableList;
    }

    /**
     * Returns decorations for every goods id the user owns, or null when nothing is owned or the
     * query fails; pruneCache uses it to check ownership.
     */
    public final List<RoomDecorateTable> queryDecorateByGoods(){
        PackageStore packageInfoManage = PackageStore.INSTANCE;
        HashMap<Integer, PackageInfoBean> packageInfoBeanHashMap = packageInfoManage.getPackageInfoMap();
        // Returning null here, rather than an empty list, makes isPackageNotIn report every
        // package as not owned.
        if(packageInfoBeanHashMap == null || packageInfoBeanHashMap.isEmpty()){
            return null;
        }
        ArrayList<Integer> goodIds = new ArrayList(packageInfoBeanHashMap.keySet());
        List<RoomDecorateTable> decorateTableList = null;
        try {
            decorateTableList = NewDbManager.INSTANCE.getDb().roomDecorate().queryByGoodsIds(goodIds);
        }catch (Exception e){
            decorateTableList = null;
        }
        return decorateTableList;
    }

    public void loadCustomStyle(RoomCustomStyleBean packageAttrInfo, ApiCallback<HashMap<String, CustomCacheKitBean>> callback){
        // Cleared before the background work starts, so until the callback fires readers see an
        // empty map.
        cacheMap.clear();
        CoroutineExtKt.launchWithResultCallback(new ResultSupplier<HashMap<String, CustomCacheKitBean>>() {
            @Override
            public HashMap<String, CustomCacheKitBean> invoke() {
                String cacheData = SpHelper.getString(getCachePath());
                // With nothing saved, the result comes only from the server-supplied items.
                if (TextUtils.isEmpty(cacheData)) {
                    return mergeStyle(packageAttrInfo);
                }
                loadCache(cacheData);
                // If parsing yielded nothing, the equity and pruning passes are skipped.
                if(cacheMap.isEmpty()){
                    return mergeStyle(packageAttrInfo);
                }
                // Equity and icon data are filled in before pruning decides which entries to drop;
                // mergeStyle then lays the surviving entries over the server items.
                applyKitEquity();
                pruneCache();
                return mergeStyle(packageAttrInfo);
            }
        },callback);


    }

    /**
     * Builds the picker list for any attribute key. It always starts with the YINDUI item, then
     * adds the type 2 and type 1 decorations, then owned packages that have a kit for attrKey, in
     * shop order.
     */
    public void loadCustomDialogItems(String attrKey,ApiCallback<List<CustomDialogItemUiBean> > callback) {
        CoroutineExtKt.launchWithResultCallback(new ResultSupplier<List<CustomDialogItemUiBean> >() {
            @Override
            public List<CustomDialogItemUiBean>  invoke() {
                ArrayList<CustomDialogItemUiBean> dialogItemUiBeans = new ArrayList<>();
                // First entry for every key, whatever the database holds.
                CustomDialogItemUiBean yinduiItem = CustomDialogItemUiBean.YINDUI(attrKey);
                dialogItemUiBeans.add(yinduiItem);

                // Unlike loadBackgroundList, this does not check hasYearVip or the equity level; a
                // decoration is left out only when its row or its goods row is missing.
                RoomDecorateTable  decorateTable = queryDecorateByType(2);
                if(decorateTable != null) {
                    GoodsTable goodsTable = queryGoods(decorateTable.getGoodsId());
                    if(goodsTable != null) {
                        CustomDialogItemUiBean decorateItem = new CustomDialogItemUiBean(attrKey, decorateTable, goodsTable);
                        dialogItemUiBeans.add(decorateItem);
                    }
                }
                decorateTable = queryDecorateByType(1);
                if(decorateTable != null) {
                    GoodsTable goodsTable = queryGoods(decorateTable.getGoodsId());
                    if(goodsTable != null) {
                        CustomDialogItemUiBean decorateItem = new CustomDialogItemUiBean(attrKey, decorateTable, goodsTable);
                        dialogItemUiBeans.add(decorateItem);
                    }
                }
                List packageList = null;
                PackageStore packageInfoManage = PackageStore.INSTANCE;
                HashMap<Integer, PackageInfoBean> packageInfoBeanHashMap = packageInfoManage.getPackageInfoMap();
                ArrayList<CustomDialogItemUiBean> imageList = new ArrayList<>();
                if(packageInfoBeanHashMap != null && !packageInfoBeanHashMap.isEmpty()){
                    ArrayList<Integer> goodIds = new ArrayList(packageInfoBeanHashMap.keySet());
                    packageList = queryDecorateByGoodsIdsVip(goodIds);
                    if(packageList != null){
                        CustomDialogItemUiBean decorateItem = null;
                        for(RoomDecorateTable decTable : ((List<RoomDecorateTable>)packageList)){
                            List<RoomDecorateKitBean> kitList = decTable.getRoomStyleKitBeanList();
                            // Packages without a kit for this attribute key are skipped.
                            RoomDecorateKitBean kitBean = findKitByAttrKeyList(attrKey,kitList);
                            if(kitBean == null) continue;
                            decorateItem = new CustomDialogItemUiBean(attrKey, decTable, packageInfoBeanHashMap.get(decTable.getGoodsId()));

                            PackageInfoBean packageInfoBean = packageInfoBeanHashMap.get(decTable.getGoodsId());
                            long expireTime = packageInfoBean.getExpireTime();
                            long goodsExpireTime = 0;
                            // Same expiry rule as the background list: a non-positive expireTime
                            // gives 0, otherwise goodsExpireTime.
                            if(expireTime <= 0){
                                decorateItem.setExpireTime(0);
                            }else {
                                goodsExpireTime = packageInfoBean.getGoodsExpireTime();
                                decorateItem.setExpireTime(goodsExpireTime);
                            }
                            imageList.add(decorateItem);
                        }
                    }
                }
                if (!imageList.isEmpty()){
                    // Sets sort fields before sorting, with the same ordering as the background
                    // list: no-shop items first, then group and item sort.
                    applyShopSort(imageList);
                    Collections.sort(imageList, new Comparator<CustomDialogItemUiBean>() {
                        @Override
                        public int compare(CustomDialogItemUiBean o1, CustomDialogItemUiBean o2) {
                            if (o1.isInNoShop() && !o2.isInNoShop()) {
                                return -1;
                            }
                            if (!o1.isInNoShop() && o2.isInNoShop()) {
                                return 1;
                            }
                            int xResult = 0;
                            if (o1.getGroupSort() != o2.getGroupSort()) {
                                xResult = o1.getGroupSort() - o2.getGroupSort();
                            } else {
                                xResult = o1.getItemSort() - o2.getItemSort();
                            }
                            return xResult;
                        }
                    });
                    dialogItemUiBeans.addAll(imageList);
                }

                // Its items are already in dialogItemUiBeans, so the returned list is unaffected.
                imageList.clear();
                return dialogItemUiBeans;
            }
        },callback);
    }

    /**
     * For each item, scans every goods entry of every shop config group. A match on style goods id
     * sets groupSort from the group and itemSort from the goods entry, and a later match
     * overwrites an earlier one. Items with no match are flagged inNoShop. Matched items are not
     * set back to false here.
     */
    public void applyShopSort(List<CustomDialogItemUiBean> backgroundItemUiBeans){
        List<RoomStyleShopConfigItemBean> shopConfigInfoBeans = RoomStyleStoreBuilder.instance.loadShopConfigs();
        for(CustomDialogItemUiBean itemUiBean : backgroundItemUiBeans){
            boolean none = false;
            for(RoomStyleShopConfigItemBean shopConfigInfoBean : shopConfigInfoBeans){
                List<ShopInfoBean> shopGoodsInfoBeans = shopConfigInfoBean.getShopGoodsInfoList();
                for(ShopInfoBean shopInfoBean : shopGoodsInfoBeans){
                    if( itemUiBean.getStyleGoodsId() == shopInfoBean.getGoodsId()){
                        none = true;
                        itemUiBean.setGroupSort(shopConfigInfoBean.getSortNum());
                        itemUiBean.setItemSort(shopInfoBean.getSortNum());
                    }
                }
            }
            // none is true when a match was found, so this branch runs only for items absent from
            // every shop.
            if(!none) {
                itemUiBean.setInNoShop(true);
            }
        }
    }

    public final void saveCache(){
        // An empty map writes nothing, so the previous string survives; clearSavedCache is the way
        // to blank it.
        if (cacheMap.isEmpty()){
            return;
        }
        Collection<CustomCacheKitBean> itemOnList = cacheMap.values();
        try {
            JSONObject list = new JSONObject();
            for (CustomCacheKitBean item : itemOnList) {
                CustomCacheKitBean cacheKitBean = item;
                // Later beans with the same attr key overwrite earlier ones in the JSON, and each
                // value comes from getJsonValue.
                list.put(cacheKitBean.getRoomStyleAttrKey(), cacheKitBean.getJsonValue());
            }
            String dataOn = list.toString();
            SpHelper.putString(getCachePath(), dataOn);
        } catch (Exception ex) {
            // Serialization or storage errors are printed and not rethrown, so callers carry on
            // with the in-memory map.
            ex.printStackTrace();
        }
    }

    public CustomCacheKitBean getCacheBean(String attrKey){
        // Null when no choice is cached for the key.
        return cacheMap.get(attrKey);
    }

    public void putCacheBean(CustomDialogItemUiBean uiBean){
        // The map key comes from the UI bean, but saveCache and reloads key by the cache bean's
        // attr key, so the two keys need to match for the entry to come back under the same key.
        cacheMap.put(uiBean.getAttrKey(),uiBean.getCacheBean());
        saveCache();
    }

    /**
     * Produces one item per key of getImageResources, in that map's iteration order. Cached keys
     * convert their bean, and the rest get a default item with package id 0. Cached keys that are
     * not in the resources map are left out.
     */
    public RoomCustomStyleBean buildCustomStyle(int styleId){
        RoomCustomStyleBean roomCustomStyleBean = new RoomCustomStyleBean();
        roomCustomStyleBean.setRoomStyleCustomPackageId(styleId);
        List<RoomCustomStyleItemBean> styleItems = new ArrayList<>();
        RoomStyleManager roomStyleManager = RoomStyleManager.INSTANCE;
        java.util.Map<String, Integer> resources = roomStyleManager.getImageResources();
        for(String attrKey : resources.keySet()){
            CustomCacheKitBean cacheBean = cacheMap.get(attrKey);
            if(cacheBean != null){
                RoomCustomStyleItemBean itemBean = cacheBean.toRoomCustomStyleItemBean();
                styleItems.add(itemBean);
            }else{
                RoomCustomStyleItemBean youDefaultRoomCustomStyleItemBean = new RoomCustomStyleItemBean(0,attrKey);
                styleItems.add(youDefaultRoomCustomStyleItemBean);
            }
        }
        roomCustomStyleBean.setRoomStyleCustomPackageAttrInfoList(styleItems);
        return roomCustomStyleBean;
    }
    public final String getCachePath() {
        // The user id prefix gives each user a separate stored string, so a different signed-in
        // user reads and writes a different entry.
        return UserManager.getInstance().getUserIdString() + "room_style_custom";
    }
    public RoomDecorateTable queryDecorateByType(int styleEquityType) {
        try {
            // The first argument is fixed at 1, and a missing row or any exception gives null.
            RoomDecorateTable decorateTable = NewDbManager.INSTANCE.getDb().roomDecorate().queryByType(1,styleEquityType);
            return decorateTable;
        } catch (Exception e) {
             return null;
        }
    }
    /**
     * Collects the distinct package ids of the server items and queries their decorations once. It
     * then creates a bean, with icon and equity, for each item whose package has a kit with the
     * same attr key. Entries already in cacheMap then override these, and the merged set replaces
     * cacheMap. Example: server background at package 10 and cached background at package 20 gives
     * package 20.
     */
    public final HashMap<String, CustomCacheKitBean> mergeStyle(RoomCustomStyleBean packageAttrInfo){
        HashMap<String, CustomCacheKitBean> resultMap = new HashMap<>();
        // The set removes duplicates, so a package shared by several items is queried once.
        HashSet<Integer> valueSet = new HashSet<>();
        List<RoomCustomStyleItemBean> avatarFrameItems = packageAttrInfo.getRoomStyleCustomPackageAttrInfoList();
        for (RoomCustomStyleItemBean itemBean : avatarFrameItems) {
            int stylePackageId = itemBean.getRoomStylePackageId();
            valueSet.add(stylePackageId);
        }
        List<RoomDecorateTable> decorateTableList = queryDecorateByPackageIds(new ArrayList<>(valueSet));
        for (RoomCustomStyleItemBean itemBean : avatarFrameItems) {
            for (RoomDecorateTable decorateTable : decorateTableList) {
                if (itemBean.getRoomStylePackageId() == decorateTable.getRoomStylePackageId()) {
                    List<RoomDecorateKitBean> kitList = decorateTable.getRoomStyleKitBeanList();
                    for (RoomDecorateKitBean kit : kitList) {
                        // If one package has several kits with this key, the last one wins because
                        // put overwrites.
                        if(kit.getRoomStyleAttrKey().equals(itemBean.getStyleAttrKey())){
                            CustomCacheKitBean cacheBean = new CustomCacheKitBean(itemBean.getRoomStylePackageId(),kit.getRoomStyleKitId(), itemBean.getStyleAttrKey(),decorateTable.getRoomStyleEquityType());
                            cacheBean.setUiIconResource(kit.getResourceUrl());
                            cacheBean.setStyleKitEquity(kit.getStyleKitEquity());
                            resultMap.put(itemBean.getStyleAttrKey(),cacheBean);
                        }
                    }
                }
            }
        }
        // Cached choices win over server items with the same key.
        for(String attrKey : cacheMap.keySet()){
            resultMap.put(attrKey,cacheMap.get(attrKey));
        }
        // cacheMap now holds exactly the merged entries; the returned map is a separate object
        // with the same contents.
        cacheMap.clear();
        cacheMap.putAll(resultMap);
        return resultMap;
    }
    /**
     * Finds the bean's decoration by package id and takes the icon of the first kit with the same
     * kit id; it matches by kit id, unlike applyKitEquity, which matches by attr key. A missing
     * decoration, kit list or match, or any exception, leaves the icon unset.
     */
    public final void applyKitIcon(CustomCacheKitBean bean){
        try {
            final RoomDecorateTable decorateTable = NewDbManager.INSTANCE.getDb().roomDecorate().queryByPackageId(bean.getRoomStylePackageId());
            if (decorateTable != null) {
                List<RoomDecorateKitBean> kitBeans = decorateTable.getRoomStyleKitBeanList();
                if (kitBeans == null) return;
                for (RoomDecorateKitBean kitBean : kitBeans) {
                    if(bean.getRoomStyleKitId() == kitBean.getRoomStyleKitId()){
                        String iconResource = kitBean.getResourceUrl();
                        bean.setUiIconResource(iconResource);
                        break;
                    }
                }
            }
        }catch (Exception e){}
    }
    public final void loadCache(String cacheData){
        try {
            // A malformed root string throws before any entry is read; the error is printed and
            // cacheMap keeps what it held.
            JSONObject rootObject = new JSONObject(cacheData);
            Iterator<String> iter = rootObject.keys();
            while (iter.hasNext()) {
                String key = iter.next();
                String itemData = rootObject.getString(key);
                // Each JSON key becomes the map key, and its string value becomes the entry to
                // parse.
                parseCacheEntry(itemData, key);
            }
        }catch (JSONException exception){
            exception.printStackTrace();
        }
    }
    // entry format: packageId#kitId#equityType
    public final void parseCacheEntry(String itemData,String keyPath){
        // Splits on "#". Example: "12#34#1" gives "12", "34" and "1" for package, kit and equity
        // type, and parts past the third are ignored. Fewer than three parts throws, which is
        // caught, so that entry is skipped.
        try {
            if(!TextUtils.isEmpty(itemData)){
                String[] itemArray = itemData.split("#");
                Amount parser = Amount.INSTANCE;
                int packageId = parser.toInt(itemArray[0]);
                int kitId = parser.toInt(itemArray[1]);
                int equityType = parser.toInt(itemArray[2]);
                CustomCacheKitBean customCacheKitBean = new CustomCacheKitBean(packageId,kitId,keyPath,equityType);
                // The icon is looked up before the bean enters the map, so loaded entries carry
                // their UI resource.
                applyKitIcon(customCacheKitBean);
                cacheMap.put(keyPath,customCacheKitBean);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    /**
     * Collects the distinct package ids of the cached beans and queries them in one call. For each
     * bean it uses the first decoration with the same package id and copies icon and equity from
     * the kit with the same attr key. Beans without a match keep their values.
     */
    public final void applyKitEquity(){
        List<CustomCacheKitBean> cacheKitBeans = new ArrayList<>(cacheMap.values());
        List<Integer> packageIds = new ArrayList<>();
        for(CustomCacheKitBean cacheKitBean : cacheKitBeans){
            // List.contains keeps each package id once before the query.
            if(!packageIds.contains(cacheKitBean.getRoomStylePackageId())) {
                packageIds.add(cacheKitBean.getRoomStylePackageId());
            }
        }
        List<RoomDecorateTable> decorateTableList = NewDbManager.INSTANCE.getDb().roomDecorate().queryByPackageIds(packageIds);
        // No decorations means nothing to update, and every bean keeps its parsed values.
        if(decorateTableList == null || decorateTableList.isEmpty()){
            return;
        }
        // The id list is not needed after the query.
        packageIds.clear();
        for(CustomCacheKitBean cacheKitBean : cacheKitBeans){
            for(RoomDecorateTable decorateTable : decorateTableList){
                if(cacheKitBean.getRoomStylePackageId() == decorateTable.getRoomStylePackageId()){
                    List<RoomDecorateKitBean> kitList = decorateTable.getRoomStyleKitBeanList();
                    // A decoration with no kits ends the search for this bean, leaving it
                    // unchanged.
                    if(kitList == null || kitList.isEmpty()){
                        break;
                    }
                    for(RoomDecorateKitBean kitBean : kitList){
                        if(cacheKitBean.getRoomStyleAttrKey().equals(kitBean.getRoomStyleAttrKey())){
                            cacheKitBean.setUiIconResource(kitBean.getResourceUrl());
                            cacheKitBean.setStyleKitEquity(kitBean.getStyleKitEquity());
                            break;
                        }
                    }
                    // Only the first decoration with a matching package id is examined for each
                    // bean.
                    break;
                }
            }
        }
    }
    /**
     * True only when the user lacks year VIP and the bean uses the VIP decoration's package. A
     * null config always gives false, so that bean is kept.
     */
    public final boolean isVipPackage(CustomCacheKitBean checkBean, RoomDecorateTable vipConfigData){
        if (vipConfigData == null) {
            return false;
        }
        RoomStyleManager roomStyleManager = RoomStyleManager.INSTANCE;
        boolean yearVip = roomStyleManager.hasYearVip();
        if (!yearVip && checkBean.getRoomStylePackageId() == vipConfigData.getRoomStylePackageId()){
            return  true;
        }
        return false;
    }

    public final boolean isPackageNotIn(CustomCacheKitBean packageBean, List<RoomDecorateTable> list){
        // Null or empty means no owned package can contain it, so every non-exempt, non-VIP bean
        // is pruned when nothing is owned.
        if(list == null||list.isEmpty()){
            return true;
        }
        boolean notIn = true;
        for (RoomDecorateTable decorateTable : list){
            if(packageBean.getRoomStylePackageId() == decorateTable.getRoomStylePackageId()){
                notIn = false;
                break;
            }
        }
        return notIn;
    }
    /**
     * Drops cached entries that the user can no longer use. YINDUI and hot entries are always
     * kept. VIP entries go only when isVipPackage says so. Every other entry goes when its package
     * is not among the decorations for owned goods.
     */
    public final void  pruneCache(){
        if(cacheMap.isEmpty()){
            return;
        }
        // Queried once before the loop and reused for every VIP check.
        RoomDecorateTable defaultDecorateTable = queryDefaultDecorate();
        List<RoomDecorateTable> decorateTableList = queryDecorateByGoods();
        Collection<CustomCacheKitBean> keyValues = cacheMap.values();
        // Removals are collected and applied after the loop, because removing from cacheMap while
        // iterating its values view would throw ConcurrentModificationException.
        List<CustomCacheKitBean> invalid = new ArrayList<>();
        for (CustomCacheKitBean itemValue : keyValues) {
            CustomCacheKitBean cacheBean = itemValue;
            if (cacheBean.isYindui() || cacheBean.isHot()) {
                continue;
            }
            if(cacheBean.isVip()) {
                boolean vip = isVipPackage(cacheBean, defaultDecorateTable);
                if(vip){
                    invalid.add(cacheBean);
                }
                continue;
            }
            boolean notIn = isPackageNotIn(cacheBean,decorateTableList);
            if(notIn){
                invalid.add(cacheBean);
            }
        }
        if(decorateTableList != null){
            // Only this method's own copy of the query result is cleared.
            decorateTableList.clear();
        }
        if(!invalid.isEmpty()){
            for(CustomCacheKitBean item : invalid){
                // Removes by the bean's attr key, which equals its map key for entries loaded by
                // parseCacheEntry.
                cacheMap.remove(item.getRoomStyleAttrKey());
            }
            invalid.clear();
        }
    }

    /**
     * Same query as queryDecorateByType(2); pruneCache uses the result as the VIP decoration for
     * isVipPackage.
     */
    public final RoomDecorateTable queryDefaultDecorate() {
        try {
            RoomDecorateTable decorateTable = NewDbManager.INSTANCE.getDb().roomDecorate().queryByType(1, 2);
            return decorateTable;
        } catch (Exception e) {
            return null;
        }
    }
}
