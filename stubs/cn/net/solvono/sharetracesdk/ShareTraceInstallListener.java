// Stand-in for the ShareTrace SDK's install-trace callback.
package cn.net.solvono.sharetracesdk;

public interface ShareTraceInstallListener {
    void onInstall(AppData appData);

    void onError(int code, String message);
}
