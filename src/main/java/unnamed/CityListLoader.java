/*
 * Loads the province and city list from the bundled city.plist asset through
 * launchWithResultCallback, which hands the result or the thrown error to the complete callback.
 * Each plist entry becomes a ProvinceItemBean holding its state name, a one-letter uppercase index
 * and a sorted list of CityItemBean children. The provinces are then sorted with the same
 * PinyinComparator.
 */
package unnamed;

import android.text.TextUtils;

import com.app.SkwyApp;
import com.dd.plist.NSArray;
import com.dd.plist.NSDictionary;
import com.dd.plist.NSString;
import com.dd.plist.PropertyListParser;
import com.callerex.skwy.base.request.exception.ApiException;
import com.callerex.skwy.userCenter.bean.CityItemBean;
import com.callerex.skwy.userCenter.bean.ProvinceItemBean;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CityListLoader implements CityRepository.Loader {
  @Override
  public void loadProvinces(final ApiCallback<List<ProvinceItemBean>> complete) {
    CoroutineExtKt.launchWithResultCallback(new ResultSupplier<List<ProvinceItemBean>>() {
      @Override
      public List<ProvinceItemBean> invoke() {
        // Pinyin comes from pinyin4j through PinyinUtils/CharConverter, which need no dictionary loaded first.

        List<ProvinceItemBean> cityList = new ArrayList<>();
        // Try-with-resources closes the asset stream. Any exception inside, whether from parsing,
        // a failed cast or a missing key, is turned into an ApiException with code -12.
        try (InputStream in = SkwyApp.instance.getAssets().open("city.plist")) {
          final NSArray allstates = (NSArray) PropertyListParser.parse(in);
          for (int i = 0; i < allstates.count(); i++) {
            final NSDictionary item = (NSDictionary) allstates.objectAtIndex(i);
            ProvinceItemBean cityItemBean = new ProvinceItemBean();
            cityItemBean.name = ((NSString) item.objectForKey("state")).getContent();
            // The name's pinyin is split on the "-" separator passed in, and the first letter of
            // the first piece is uppercased. An empty name makes substring throw, which ends in
            // the -12 error.
            cityItemBean.index = PinyinUtils.formatPinyin(cityItemBean.name, null, null, "-", null).split("-")[0].substring(0, 1).toUpperCase();
            NSArray array = (NSArray) item.objectForKey("cities");
            cityItemBean.cityList = new ArrayList<>();
            for (int j=0; j<array.count(); j++){
              String s = ((NSString) array.objectAtIndex(j)).toString();
              // Empty city strings are skipped, so they never reach the index computation.
              if(!TextUtils.isEmpty(s)) {
                CityItemBean bean = new CityItemBean();
                bean.name = s;
                bean.index = PinyinUtils.formatPinyin(bean.name, null, null, "-", null).split("-")[0].substring(0, 1).toUpperCase();
                cityItemBean.cityList.add(bean);
              }
            }

            // Cities are sorted inside each province before the province is added.
            Collections.sort(cityItemBean.cityList, new ProvinceItemBean.PinyinComparator());
            cityList.add(cityItemBean);
          }
          Collections.sort(cityList, new ProvinceItemBean.PinyinComparator());
        } catch (Exception e) {
          // Partial results are dropped, so the callback never receives a half-filled list.
          throw new ApiException(-12, "读取城市列表失败");
        }

        return cityList;
      }
    }, complete);
  }
}
