package unnamed;

import com.callerex.skwy.base.request.exception.ApiException;
import com.callerex.skwy.userCenter.bean.CityItemBean;
import com.callerex.skwy.userCenter.bean.ProvinceItemBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Loads every city of every province, sorted by index letter, for CityLoadContract.View. */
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
                List<CityItemBean> cities = new ArrayList<>();
                if (provinces != null) {
                    for (ProvinceItemBean p : provinces) cities.addAll(p.cityList);
                }
                Collections.sort(cities, new ProvinceItemBean.PinyinComparator());
                view.showCities(cities);
            }

            @Override
            public void onFailure(ApiException e) {
                view.onError(e.getCode(), e.getMessage());
            }
        });
    }
}
