package unnamed;

import com.callerex.skwy.gift.bean.PackageInfoBean;

import java.util.List;

/** A backpack page's clicks (PackageGoodsAdapter): batch decompose of the unused items, an item picked. */
public interface PackageActionListener {
    void onBatchDecompose(List<PackageInfoBean> unusedList);

    void onItemSelected(PackageInfoBean bean);
}
