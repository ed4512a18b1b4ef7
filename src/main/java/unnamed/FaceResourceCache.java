/*
 * Keeps one shared cache of face resources loaded through AttrManager: a code-to-resource map plus
 * two lists, one of ordinary face groups and one of noble face groups. loadFaces starts both
 * queries, and each success callback rebuilds its own list while adding every resource it sees to
 * the shared map. The list getters return copies and start a load when their list is empty, so an
 * early call can get an empty copy. The loading flag blocks overlapping loads and is cleared only
 * by the noble query's callbacks.
 */
package unnamed;

import com.callerex.skwy.base.request.exception.ApiException;
import com.callerex.skwy.common.bean.FaceResourceInfo;
import com.callerex.skwy.db.table.FaceNobleTable;
import com.callerex.skwy.db.table.FaceTable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FaceResourceCache {

    /**
     * Created on the first getInstance call and reused after that.
     */
    public static FaceResourceCache instance;
    //表情包缓存map
    public Map<Integer, FaceResourceInfo> faceResourceMap;
    public List<FaceTable> faceList;
    public List<FaceNobleTable> nobleFaceList;
    /**
     * Set when loadFaces starts; only the noble query's success or error resets it, so calls in
     * between return without querying.
     */
    public boolean loading;

    public FaceResourceCache() {
        faceResourceMap = new HashMap<>();
        faceList = new ArrayList<>();

        nobleFaceList = new ArrayList<>();
    }

    public static FaceResourceCache getInstance() {
        if (instance == null) {
            instance = new FaceResourceCache();
        }
        return instance;
    }

    public void loadFaces() {
        if (loading) {
            return;
        }

        loading = true;
        // A face group is kept only if its resource list is non-empty, and that list is replaced
        // in the group by the filtered one.
        AttrManager.getInstance().queryFaces(new ApiCallback<List<FaceTable>>() {
            @Override
            public void onSuccess(List<FaceTable> faceItemBeans) {
                // Cleared on every success, so a null or empty result leaves the list empty.
                faceList.clear();
                if (faceItemBeans != null && !faceItemBeans.isEmpty()) {
                    for (FaceTable item : faceItemBeans) {
                        if (item.getFaceResourceInfoList() != null && !item.getFaceResourceInfoList().isEmpty()) {
                            List<FaceResourceInfo> resourceTables = new ArrayList<>();
                            for (FaceResourceInfo resourceTable : item.getFaceResourceInfoList()) {
                                if (resourceTable == null) {
                                    continue;
                                }
                                // Every non-null resource is indexed by code before the showType
                                // check, so hidden entries can still be looked up; a repeated code
                                // overwrites the earlier entry.
                                faceResourceMap.put(resourceTable.code, resourceTable);
                                if (resourceTable.showType == 2) {
                                    // cached, but not listed
                                    continue;
                                }
                                resourceTables.add(resourceTable);
                            }
                            item.setFaceResourceInfoList(resourceTables);
                            faceList.add(item);
                        }
                    }
                }
            }

            @Override
            public void onError(ApiException apiException) {
            }
        });
        AttrManager.getInstance().queryNobleFaces(new ApiCallback<List<FaceNobleTable>>() {
            @Override
            public void onSuccess(List<FaceNobleTable> nobleFaceItemBeans) {
                // Reset first so that the early return for an empty result below still frees the
                // flag.
                loading = false;
                nobleFaceList.clear();
                if (nobleFaceItemBeans == null || nobleFaceItemBeans.size() == 0) {
                    return;
                }

                for (FaceNobleTable item : nobleFaceItemBeans) {
                    if (item.getFaceResourceInfoList() != null && !item.getFaceResourceInfoList().isEmpty()) {
                        List<FaceResourceInfo> resourceTables = new ArrayList<>();
                        for (FaceResourceInfo resourceTable : item.getFaceResourceInfoList()) {
                            if (resourceTable == null) {
                                continue;
                            }
                            faceResourceMap.put(resourceTable.code, resourceTable);
                            if (resourceTable.showType == 2) {
                                // cached, but not listed
                                continue;
                            }
                            resourceTables.add(resourceTable);
                        }
                        item.setFaceResourceInfoList(resourceTables);
                        nobleFaceList.add(item);
                    }
                }
            }

            @Override
            public void onError(ApiException apiException) {
                loading = false;
            }
        });
    }

    public List<FaceTable> getFaceListCopy() {
        // The copy is taken right after loadFaces is called, so groups that arrive later through
        // the callbacks are not in it.
        if (faceList.isEmpty()) {
            loadFaces();
        }
        return new ArrayList<>(faceList);
    }

    public FaceResourceInfo getFaceResourceInfo(int code) {
        // Returns null for a code no load has seen; the map is never cleared between loads, so
        // codes from earlier loads stay.
        return faceResourceMap.get(code);
    }

    public List<FaceNobleTable> getNobleFaceListCopy() {
        if (nobleFaceList.size() == 0) {
            loadFaces();
        }
        return new ArrayList<>(nobleFaceList);
    }
}
