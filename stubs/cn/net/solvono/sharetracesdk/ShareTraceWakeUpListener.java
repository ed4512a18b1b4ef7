// Stand-in for the ShareTrace SDK's wake-up callback.
package cn.net.solvono.sharetracesdk;

public interface ShareTraceWakeUpListener {
    void onWakeUp(AppData appData);
}
