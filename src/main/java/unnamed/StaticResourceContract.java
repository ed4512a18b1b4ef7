/*
 * Groups the contracts for static resources: data operations that report through ApiCallback, a
 * presenter that loads resources by name, and a listener told whether a named resource changed or
 * failed.
 */
package unnamed;

import com.callerex.skwy.common.bean.StaticResourceBean;

import java.util.List;

public interface StaticResourceContract {

    interface ResourceOperations {
        void requestResource(String resourceKey, ApiCallback<StaticResourceBean> callBack);

        void requestList(List<String> resourceKeys, ApiCallback<StaticResourceBean> callBack);

        void saveResource(String resourceKey, StaticResourceBean data, ApiCallback<Boolean> callBack);

        void deleteResourceItem(StaticResourceBean.StaticResourceItem item, ApiCallback<Boolean> callBack);
    }

    interface Presenter {
        void loadResource(String name);
        void loadResources(List<String> names);
    }

    /**
     * Extends BaseListener, so implementers take on its members too.
     */
    interface NameToggleListener extends BaseListener {
        void onResourceUpdated(String name, boolean changed);
        void onResourceFailed(String name);
    }
}
