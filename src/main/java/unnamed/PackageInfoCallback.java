/*
 * Single-method callback that receives a non-null PackageInfoBean once the package information is
 * loaded.
 */
package unnamed;

import com.callerex.skwy.gift.bean.PackageInfoBean;
import org.jetbrains.annotations.NotNull;

/**
 * 包裹信息回调
 */
public interface PackageInfoCallback {

    void onPackageInfoLoaded(@NotNull PackageInfoBean bean);
}
