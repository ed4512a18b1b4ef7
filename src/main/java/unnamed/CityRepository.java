/*
 * Non-instantiable holder of the Loader interface, which fetches provinces asynchronously through
 * a callback.
 */
package unnamed;

import com.callerex.skwy.userCenter.bean.ProvinceItemBean;

import java.util.List;

public final class CityRepository {
    private CityRepository() {
    }

    public interface Loader {
        void loadProvinces(ApiCallback<List<ProvinceItemBean>> complete);
    }
}
