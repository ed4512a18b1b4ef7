/*
 * Each load call asks a CityListLoader for the provinces once and forwards the outcome to the
 * view: the province list on success, or the error code and message on failure.
 */
package unnamed;

import com.callerex.skwy.base.request.exception.ApiException;
import com.callerex.skwy.userCenter.bean.ProvinceItemBean;

import java.util.ArrayList;
import java.util.List;

/** Loads every province with its cities for CityLoadContract.View, which lists them. */
public class CityLoader {
    private final CityLoadContract.View view;
    private final CityRepository.Loader loader = new CityListLoader();

    public CityLoader(CityLoadContract.View view) {
        this.view = view;
    }

    public void load() {
        loader.loadProvinces(new ApiCallback<List<ProvinceItemBean>>() {
            @Override
            public void onSuccess(List<ProvinceItemBean> provinces) {
                // A null result becomes an empty list, so the view never receives null here.
                view.onCitiesLoaded(provinces != null ? provinces : new ArrayList<>());
            }

            @Override
            public void onFailure(ApiException e) {
                view.onError(e.getCode(), e.getMessage());
            }
        });
    }
}
