/*
 * Callbacks a loader reports into: city items, the full province list, or an error code and its
 * message.
 */
package unnamed;

import com.callerex.skwy.userCenter.bean.CityItemBean;
import com.callerex.skwy.userCenter.bean.ProvinceItemBean;

import java.util.List;

public interface CityLoadContract {
    interface View {
        void showCities(List<CityItemBean> data);

        void onError(int code, String error);

        void onCitiesLoaded(List<ProvinceItemBean> provinceList);
    }
}
