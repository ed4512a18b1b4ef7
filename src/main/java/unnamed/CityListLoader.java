package unnamed;

import android.text.TextUtils;

import com.app.SkwyApp;
import com.callerex.skwy.base.request.exception.ApiException;
import com.callerex.skwy.userCenter.bean.CityItemBean;
import com.callerex.skwy.userCenter.bean.ProvinceItemBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CityListLoader implements CityRepository.Loader {
  @Override
  public void loadProvinces(final ApiCallback<List<ProvinceItemBean>> complete) {
    // The supplier does all the work; its result or thrown exception is passed on to complete.
    CoroutineExtKt.launchWithResultCallback(new ResultSupplier<List<ProvinceItemBean>>() {
      @Override
      public List<ProvinceItemBean> invoke() {
        // The pinyin dictionary must be loaded before any toPinyin call below.
        PinyinHelper.setDictionary(PinyinHelper.getInstance().load(AssetReader.readFile(SkwyApp.instance)));

        List<ProvinceItemBean> cityList = new ArrayList<>();
        try {
          final PlistArray allstates = (PlistArray) PropertyListUtils.parseStream(SkwyApp.instance.getAssets().open("city.plist"));
          for (int i = 0; i < allstates.size(); i++) {
            final PlistDictionary item = (PlistDictionary) allstates.get(i);
            ProvinceItemBean cityItemBean = new ProvinceItemBean();
            cityItemBean.name = ((PlistString) item.get("state")).getString();
            // The index is the uppercase first letter of the first pinyin syllable; an empty name
            // fails here and ends as the ApiException below.
            cityItemBean.index = PinyinHelper.toPinyin(cityItemBean.name, "-").split("-")[0].substring(0, 1).toUpperCase();
            PlistArray array = (PlistArray) item.getArray("cities");
            cityItemBean.cityList = new ArrayList<>();
            for (int j=0; j<array.size(); j++){
              String s = ((PlistString) array.get(j)).toString();
              // Empty city names are skipped, since the index needs at least one character.
              if(!TextUtils.isEmpty(s)) {
                CityItemBean bean = new CityItemBean();
                bean.name = s;
                bean.index = PinyinHelper.toPinyin(bean.name, "-").split("-")[0].substring(0, 1).toUpperCase();
                cityItemBean.cityList.add(bean);
              }
            }

            // Cities are sorted within each province, then the provinces themselves are sorted.
            Collections.sort(cityItemBean.cityList, new ProvinceItemBean.PinyinComparator());
            cityList.add(cityItemBean);
          }
          Collections.sort(cityList, new ProvinceItemBean.PinyinComparator());
        } catch (Exception e) {
          // Any failure, such as a missing asset, an unexpected plist type or a bad name, becomes
          // this ApiException with code -12.
          throw new ApiException(-12, "读取城市列表失败");
        }

        return cityList;
      }
    }, complete);
  }
}
