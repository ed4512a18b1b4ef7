/*
 * Holds an SDK client's identity strings and a JsonParams filled from them at construction. The
 * constructor copies clientKey, sdkName and sdkVersion into params as client_key, sdk_name and
 * sdk_version. sdkExtra is kept only as a field, and appId and appSecret stay null unless assigned
 * directly.
 */
package unnamed;

public class SdkInfo {
    public String clientKey;
    public String appId;
    public String appSecret;
    public JsonParams params = new JsonParams();
    public String sdkExtra;
    public String sdkName;
    public String sdkVersion;

    public SdkInfo(String clientKey, String sdkName, String sdkVersion, String sdkExtra) {
        this.clientKey = clientKey;
        this.sdkName = sdkName;
        this.sdkVersion = sdkVersion;
        this.sdkExtra = sdkExtra;
        // Params are written only here, so later changes to the public fields do not reach params.
        this.params.put("client_key", clientKey);
        this.params.put("sdk_name", sdkName);
        this.params.put("sdk_version", sdkVersion);
    }

    public String getClientKey() {
        return this.clientKey;
    }

    public String getSdkExtra() {
        return this.sdkExtra;
    }

    public JsonParams getParams() {
        return this.params;
    }

    public String getSdkName() {
        return this.sdkName;
    }

    public String getSdkVersion() {
        return this.sdkVersion;
    }
}
