/*
 * Holds the fields of one client report and turns them into JSON. The constructor fills os and
 * miuiVersion from the device, and callers set the other fields before calling toJsonObject or
 * toJsonString.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public class ClientReport {

    public String os;

    public String miuiVersion;

    public String pkgName;

    public String sdkVersion;

    public String clientInterfaceId;

    public int reportType;

    public int production;

    public ClientReport() {
        os = ReportUtils.getSystemVersion();
        miuiVersion = RomUtils.getMiuiVersion();
    }

    /**
     * 包名
     */
    public String getPkgName() {
        return pkgName;
    }

    /**
     * 包名
     */
    public void setPkgName(String pkgName) {
        this.pkgName = pkgName;
    }

    /**
     * sdk版本
     */
    public void setSdkVersion(String version) {
        this.sdkVersion = version;
    }

    /**
     * Puts all seven fields under keys named like the fields. Strings left unset are passed as
     * null, and JSONObject drops the key on a null put.
     */
    public JSONObject toJsonObject() {
        JSONObject object = new JSONObject();
        try {
            object.put("production", production);
            object.put("reportType", reportType);
            object.put("clientInterfaceId", clientInterfaceId);
            object.put("os", os);
            object.put("miuiVersion", miuiVersion);
            object.put("pkgName", pkgName);
            object.put("sdkVersion", sdkVersion);
            return object;
        } catch (JSONException e) {
            // A JSON error is logged and the method then falls through to return null.
            AppLogger.logError(e);
        }
        return null;
    }

    public String toJsonString() {
        JSONObject jsonObject = toJsonObject();
        // A null object becomes an empty string, so this method never returns null.
        return jsonObject == null ? "" : jsonObject.toString();
    }
}
