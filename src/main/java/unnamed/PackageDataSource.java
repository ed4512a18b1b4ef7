package unnamed;

import com.callerex.skwy.gift.bean.PackageInfoBean;

import java.util.ArrayList;
import java.util.List;

/** The backpack's lists by goods type (PackageCache). */
public interface PackageDataSource {
    ArrayList<PackageInfoBean> getPackagesByGoodsType(int goodsType);

    List<PackageInfoBean> getPackagesByCategory(int category);
}
