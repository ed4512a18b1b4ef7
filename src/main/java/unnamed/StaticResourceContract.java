package unnamed;

import com.callerex.skwy.common.bean.StaticResourceBean;

import java.util.List;

public interface StaticResourceContract {

    interface ResourceOperations {
        /**
         * Results are delivered through the callback, not returned.
         */
        void requestResource(String resourceKey, Callback2<StaticResourceBean> callBack);

        void saveResource(String resourceKey, StaticResourceBean data, Callback2<Boolean> callBack);

        void deleteResourceItem(StaticResourceBean.StaticResourceItem item, Callback2<Boolean> callBack);
    }

    /**
     * Single and multiple selections arrive through separate callbacks.
     */
    interface NameSelectionListener {
        void onNameSelected(String name);
        void onNamesSelected(List<String> names);
    }

    interface NameToggleListener extends BaseListener {
        void setNameEnabled(String name, boolean enabled);
        void removeName(String name);
    }
}
