/*
 * Reads a device identifier from a system content provider. isEnabled checks a system property.
 * isProviderInstalled checks that the provider's authority resolves to a system app. getLabel
 * queries the identifier URI and gives null on any failure.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.net.Uri;

/**
 * Vivo 设备 OAID 获取辅助类
 * 从 ContentProvider 中查询 OAID 值
 */
public class VivoIdentifierHelper implements Labeled {
    public static String IDENTIFIER_SUPPORTED_PROP = "persist.sys.identifierid.supported";
    public static String PROVIDER_URI_BASE = "content://com.vivo.vms.IdProvider/IdentifierId/";
    /**
     * Every identifier URI shares the provider base, and only the path differs.
     */
    public static String OAID_URI = PROVIDER_URI_BASE + "OAID";
    public static String VAID_URI = PROVIDER_URI_BASE + "VAID_";
    public static String AAID_URI = PROVIDER_URI_BASE + "AAID_";
    public static String OAID_STATUS_URI = PROVIDER_URI_BASE + "OAIDSTATUS";

    public Context context;

    public VivoIdentifierHelper(Context context) {
        this.context = context;
    }

    /**
     * 从指定 URI 查询值
     */
    private String queryValue(String uriString) {
        Cursor cursor = null;
        String result = null;
        try {
            Uri uri = Uri.parse(uriString);
            cursor = context.getContentResolver().query(uri, null, null, null, null);
            // Only the first row is read, from its value column.
            if (cursor != null && cursor.moveToNext()) {
                int valueIndex = cursor.getColumnIndex("value");
                result = cursor.getString(valueIndex);
            }
        } catch (Exception ignored) {
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        // The result is null when the query finds no row or any step throws, and the cursor is
        // closed in finally either way.
        return result;
    }

    /**
     * 检查 OAID Provider 是否存在且属于系统应用
     */
    public static boolean isProviderInstalled(Context context) {
        try {
            Uri uri = Uri.parse(PROVIDER_URI_BASE);
            String authority = uri.getAuthority();
            ProviderInfo providerInfo = context.getPackageManager()
                    .resolveContentProvider(authority,
                            PackageManager.GET_META_DATA);
            if (providerInfo != null) {
                ApplicationInfo appInfo = providerInfo.applicationInfo;
                // True only when the resolving package carries FLAG_SYSTEM; an unresolved
                // authority or any exception gives false.
                boolean isSystemApp = (appInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
                return isSystemApp;
            }
        } catch (Exception e) {
        }
        return false;
    }

    @Override
    public boolean isEnabled() {
        // An unset property defaults to 0, so only an explicit 1 enables.
        return "1".equals(SystemPropertyReader.get(IDENTIFIER_SUPPORTED_PROP, "0"));
    }

    /**
     * 获取 OAID 值
     *
     * @return OAID 字符串，失败返回 null
     */
    @Override
    public String getLabel() {
        return queryValue(OAID_URI);
    }
}
