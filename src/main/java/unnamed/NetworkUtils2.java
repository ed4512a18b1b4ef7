/*
 * Reads the active network from the system ConnectivityManager on every call. The static
 * networkState field is a stored value that none of these methods read or write.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.app.SkwyApp;

/** The current network, refreshed by NetworkChangeReceiver; its name is the _net request value. */
public final class NetworkUtils2 {
    public enum NetworkState { NONE, WIFI, MOBILE }

    public static NetworkState networkState = NetworkState.NONE;

    private static NetworkInfo activeNetwork() {
        ConnectivityManager cm = (ConnectivityManager) SkwyApp.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager is treated the same as having no active network.
        return cm == null ? null : cm.getActiveNetworkInfo();
    }

    public static boolean isConnected() {
        NetworkInfo info = activeNetwork();
        return info != null && info.isConnected();
    }

    public static boolean isNetworkAvailable() {
        return isConnected();
    }

    public static NetworkState getNetworkState() {
        NetworkInfo info = activeNetwork();
        if (info == null || !info.isConnected()) return NetworkState.NONE;
        // Any connected type other than Wi-Fi, Ethernet included, reports MOBILE.
        return info.getType() == ConnectivityManager.TYPE_WIFI ? NetworkState.WIFI : NetworkState.MOBILE;
    }
}
