/*
 * Mutable push callback message with get and set accessors. It holds a registration id, package,
 * data, command, response code, content, app id, SDK version and mini-program package. getType
 * reports a fixed type number to BaseMode, and join builds a string of list elements separated by
 * ampersands.
 */
package unnamed;

import com.heytap.msp.push.mode.BaseMode;

import java.util.List;

public class PushCallbackResult extends BaseMode {
    public static final String SEPARATOR = "&";
    public String registerId;
    public String appPackage;
    public String data;
    public int command;
    /**
     * Stays -2 until setResponseCode is called.
     */
    public int responseCode = -2;
    public String content;
    public String appId;
    public String sdkVersion;
    public String miniProgramPkg;

    /**
     * Appends each element's string form followed by "&", so the result ends with a trailing
     * separator. For example, [a, b] gives "a&b&", and an empty list gives an empty string.
     */
    public static <T> String join(List<T> list) {
        StringBuilder sb = new StringBuilder();
        for (T s : list) {
            sb.append(s).append(SEPARATOR);
        }
        return sb.toString();
    }

    public void setRegisterId(String registerId) {
        this.registerId = registerId;
    }

    public String getAppId() {
        return appId;
    }

    public void setCommand(int command) {
        this.command = command;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setResponseCode(int responseCode) {
        this.responseCode = responseCode;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getRegisterId() {
        return registerId;
    }

    public String getSdkVersion() {
        return sdkVersion;
    }

    public void setSdkVersion(String sdkVersion) {
        this.sdkVersion = sdkVersion;
    }

    public int getCommand() {
        return command;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setMiniProgramPkg(String miniProgramPkg) {
        this.miniProgramPkg = miniProgramPkg;
    }

    public int getResponseCode() {
        return responseCode;
    }

    public String getMiniProgramPkg() {
        return miniProgramPkg;
    }

    public void setAppPackage(String appPackage) {
        this.appPackage = appPackage;
    }

    public String getAppPackage() {
        return appPackage;
    }

    @Override
    public int getType() {
        return 4105;
    }


    @Override
    public String toString() {
        return "CallBackResult{" +
                ", mRegisterID='" + registerId + '\'' +
                ", mSdkVersion='" + sdkVersion + '\'' +
                ", mCommand=" + command +
                "', mContent='" + content + '\'' +
                ", mAppPackage=" + appPackage +
                "', mResponseCode=" + responseCode +
                ", miniProgramPkg=" + miniProgramPkg +
                '}';
    }
}
