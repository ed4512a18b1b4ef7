// Stand-in for the ShareTrace SDK's trace parameters.
package cn.net.solvono.sharetracesdk;

public class AppData {
    private final String paramsData;

    public AppData(String paramsData) {
        this.paramsData = paramsData;
    }

    public String getParamsData() {
        return paramsData;
    }

    @Override
    public String toString() {
        return "AppData{paramsData=" + paramsData + "}";
    }
}
