/*
 * Keeps the current region in a static field and picks which wallet app entry to check from it.
 * setRegion replaces appInfoList with a single-entry list, the hk entry or the cn entry, and an
 * empty region counts as China.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Collections;
import java.util.List;

public class RegionConfig {
    /**
     * Empty until setRegion runs; isChinaRegion treats empty like "cn".
     */
    public static String region = "";
    public static final WalletAppChecker.AppInfo cnAppInfo = new WalletAppChecker.AppInfo("com.eg.android.AlipayGphone", 73, "b6cbad6cbd5ed0d209afc69ad3b7a617efaae9b3c47eabe0be42d924936fa78c8001b1fd74b079e5ff9690061dacfa4768e981a526b9ca77156ca36251cf2f906d105481374998a7e6e6e18f75ca98b8ed2eaf86ff402c874cca0a263053f22237858206867d210020daa38c48b20cc9dfd82b44a51aeb5db459b22794e2d649");
    public static final WalletAppChecker.AppInfo hkAppInfo = new WalletAppChecker.AppInfo("hk.alipay.wallet", 40, "e6b1bdcb890370f2f2419fe06d0fdf7628ad0083d52da1ecfe991164711bbf9297e75353de96f1740695d07610567b1240549af9cbd87d06919ac31c859ad37ab6907c311b4756e1e208775989a4f691bff4bbbc58174d2a96b1d0d970a05114d7ee57dfc33b1bafaf6e0d820e838427018b6435f903df04ba7fd34d73f843df9434b164e0220baabb10c8978c3f4c6b7da79d8220a968356d15090dea07df9606f665cbec14d218dd3d691cce2866a58840971b6a57b76af88b1a65fdffd2c080281a6ab20be5879e0330eb7ff70871ce684e7174ada5dc3159c461375a0796b17ce7beca83cf34f65976d237aee993db48d34a4e344f4d8b7e99119168bdd7");
    /**
     * Starts with the cn entry, matching the empty default region.
     */
    public static List<WalletAppChecker.AppInfo> appInfoList = Collections.singletonList(cnAppInfo);

    public static String getRegion() {
        return region;
    }

    public static void setRegion(String str) {
        region = str;
        str.hashCode();
        // Only the exact string "hk" picks the hk entry; "HK", "cn" or any other value picks the
        // cn entry, and the list is replaced, not edited.
        if (!str.equals("hk")) {
            appInfoList = Collections.singletonList(cnAppInfo);
        } else {
            appInfoList = Collections.singletonList(hkAppInfo);
        }
    }

    public static boolean isChinaRegion() {
        // True for "" or "cn"; any other value, such as "hk" or "us", gives false.
        return TextUtils.isEmpty(region) || TextUtils.equals("cn", region);
    }

    public static boolean isHongKongRegion() {
        return TextUtils.equals("hk", region);
    }
}
