/*
 * Holds package beans in static lists shared by every caller of the INSTANCE singleton. One
 * general list is replaced through setCachedPackages and filtered by goods type on request. Two
 * further lists, for categories 12 and 16, are rebuilt from noble package beans by
 * updateNoblePackages and handed out by getPackagesByCategory.
 */
package unnamed;

import com.callerex.skwy.gift.bean.PackageInfoBean;
import com.callerex.skwy.shop.bean.NoblePackageBean;

import java.util.ArrayList;
import java.util.List;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension("SMAP\nPackageCache.kt\nKotlin\n*S Kotlin\n*F\n+ 1 PackageCache.kt\ncom/hwc/skwy/shop/mypackage/PackageCache\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,95:1\n1869#2,2:96\n1869#2,2:98\n1869#2,2:100\n*S KotlinDebug\n*F\n+ 1 PackageCache.kt\ncom/hwc/skwy/shop/mypackage/PackageCache\n*L\n32#1:96,2\n72#1:98,2\n79#1:100,2\n*E\n")
public final class PackageCache implements PackageDataSource {
    @NotNull
    public static final PackageCache INSTANCE = new PackageCache();
    @NotNull
    public static final ArrayList<PackageInfoBean> cachedPackages = new ArrayList<>();
    @NotNull
    public static final ArrayList<PackageInfoBean> packagesType12 = new ArrayList<>();
    @NotNull
    public static final ArrayList<PackageInfoBean> packagesType16 = new ArrayList<>();

    public final void setCachedPackages(@Nullable
    List<? extends PackageInfoBean> cachedPackages) {
        // Null or empty input leaves the previous cache in place, so this method cannot clear it.
        if (cachedPackages != null && !cachedPackages.isEmpty()) {
            ArrayList<PackageInfoBean> list = PackageCache.cachedPackages;
            list.clear();
            list.addAll(cachedPackages);
        }
    }

    @Nullable
    @java.lang.Override
    public ArrayList<PackageInfoBean> getPackagesByGoodsType(int category) {
        // Returns null when the cache is empty, but a new, possibly empty list when it has entries
        // and none match; for example, category 3 against beans of types 1 and 2 gives an empty
        // list.
        ArrayList<PackageInfoBean> list = cachedPackages;
        if (!list.isEmpty()) {
            ArrayList<PackageInfoBean> result = new ArrayList<>();
            for (PackageInfoBean bean : list) {
                if (category == bean.getGoodsType()) {
                    result.add(bean);
                }
            }
            return result;
        }
        return null;
    }

    @NotNull
    public final List<PackageInfoBean> getPackagesType12() {
        return packagesType12;
    }

    @NotNull
    public final List<PackageInfoBean> getPackagesType16() {
        return packagesType16;
    }

    /**
     * Only categories 12 and 16 are acted on. For either one the list is cleared first, so null
     * input just empties it, and each bean is converted with toPackageInfo. Other categories
     * change nothing.
     */
    public final void updateNoblePackages(int category, @Nullable
    List<? extends NoblePackageBean> cachedPackages) {
        if (category == 12) {
            packagesType12.clear();
            if (cachedPackages != null) {
                for (NoblePackageBean bean : cachedPackages) {
                    packagesType12.add(bean.toPackageInfo());
                }
            }
        }
        if (category == 16) {
            packagesType16.clear();
            if (cachedPackages != null) {
                for (NoblePackageBean bean : cachedPackages) {
                    packagesType16.add(bean.toPackageInfo());
                }
            }
        }
    }

    @Nullable
    @java.lang.Override
    public List<PackageInfoBean> getPackagesByCategory(int category) {
        // Returns the static lists themselves, not copies, so callers see later updates and any
        // change they make alters the cache. Other categories give null.
        if (category == 12) {
            return getPackagesType12();
        }
        if (category == 16) {
            return getPackagesType16();
        }
        return null;
    }
}
