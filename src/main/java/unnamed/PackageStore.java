/*
 * Caches the package entries returned by GoodsNumRequest and derives a goods-id map and a
 * comma-joined id string from them. loadPackageInfos sends a request under mapKey. On success, the
 * value stored under that same key in the response map is turned back into JSON by GsonUtils and
 * parsed as a PackageInfoBean array, which replaces the cache before the listener is told. reset
 * empties the cache and reloads without a listener, and the map and id readers iterate over a copy
 * rather than the shared list.
 */
package unnamed;

import com.callerex.skwy.base.request.exception.ApiException;
import com.callerex.skwy.gift.bean.PackageInfoBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 套餐信息的缓存与加载
 */

public class PackageStore {
    public static PackageStore INSTANCE=new PackageStore();;

    /**
     * Decimal text of 124, used both as the request key and to find the entry list in the response
     * map, so the two uses must stay in step.
     */
    public final String mapKey = String.valueOf(124);//返回值map里的key
    public final List<PackageInfoBean> packageInfos = new ArrayList<>();

    //清空并重新加载
    public void reset() {
        // The cache stays empty until the request succeeds, and a failed reload leaves it empty
        // with no one notified, since no listener is passed.
        packageInfos.clear();
        loadPackageInfos(null);
    }

    public List<PackageInfoBean> copyPackageInfos() {
        return new ArrayList<>(packageInfos);
    }
    public HashMap<Integer, PackageInfoBean> getPackageInfoMap() {
        List<PackageInfoBean> packageInfos =copyPackageInfos();//返回浅拷贝后的值
        // An empty cache yields null, not an empty map, so callers must check for null.
        if (packageInfos.isEmpty())
            return null;
        HashMap<Integer, PackageInfoBean> packageMap = new HashMap<>();//处理成map形式

        for (PackageInfoBean packageInfo : packageInfos) {
            PackageInfoBean other = packageMap.get(packageInfo.getGoodsId());
            // The first entry per goods id is kept, except that a later entry with expire time 0
            // replaces it; e.g. id 5 with expire 9 followed by id 5 with expire 0 maps 5 to the
            // second entry.
            if (other == null || packageInfo.getGoodsExpireTime() == 0) {
                packageMap.put(packageInfo.getGoodsId(), packageInfo);
            }
        }
        return packageMap;
    }

    //拼接套餐id
    public String getGoodsIdsString() {
        if (packageInfos.isEmpty()) return "";
        List<PackageInfoBean> packageInfos = copyPackageInfos();//拷贝一份
        StringBuilder idsStr = new StringBuilder();
        // Every id is followed by a comma, so ids 3 and 7 give "3,7,".
        for (PackageInfoBean packageInfo : packageInfos)//拼接ids
            idsStr.append(packageInfo.getGoodsId()).append(",");
        return idsStr.toString();
    }

    //加载套餐信息
    public void loadPackageInfos(PackageLoadListener listener) {
        GoodsNumRequest.request(mapKey,0
                , false, new ApiCallback<HashMap>() {
                    @Override
                    public void onFailure(ApiException exception) {
                        if (listener!=null){
                            listener.onFailure();
                        }
                    }

                    @Override
                    public void onSuccess(HashMap data) {
                        // A null response or a missing key returns without changing the cache or
                        // calling the listener.
                        if (data==null)
                            return;

                        Object countObj = data.get(mapKey);//根据key取出对象
                        if (countObj==null)
                            return;
                        String s = GsonUtils.toJsonText(countObj);
                        List<PackageInfoBean> infoList = GsonUtils.fromJsonArray(s, PackageInfoBean.class);//反序列化信息

                        // Clearing before adding makes the loaded list replace the cache rather
                        // than extend it.
                        PackageStore.this.packageInfos.clear();
                        PackageStore.this.packageInfos.addAll(infoList);

                        if (listener!=null){
                            listener.onSuccess();
                        }


                    }

                });
        }
    public interface PackageLoadListener{
        void onFailure();
        void onSuccess();
    }
}
