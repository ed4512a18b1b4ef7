/*
 * Helpers for OkDownload transfers that classify HTTP responses, decide on retries and check
 * connectivity before a download. The two network checks share two lazily filled fields: the
 * ACCESS_NETWORK_STATE permission result and the ConnectivityManager. Each is resolved from
 * OkDownload's context on first use, and either method reuses it after that. StringKey is a
 * mutable string wrapper whose equality depends on its value.
 */
package unnamed;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.liulishuo.okdownload.core.exception.NetworkPolicyException;

import java.io.IOException;
import java.net.UnknownHostException;
import java.util.regex.Pattern;
import com.liulishuo.okdownload.OkDownload;
import com.liulishuo.okdownload.core.Util;

public class NetworkDownloadHelper {
    public Boolean networkPermissionGranted = null;
    public ConnectivityManager connectivityManager = null;

    /**
     * Returns the first matching error, or null when the response is acceptable. A 412 is checked
     * before the ETag comparison, so a 412 with a changed ETag reports PRECONDITION_FAILED.
     */
    public DownloadErrorCode validateResponse(int code, boolean fromStart, DownloadInfo downloadInfo, String etag) {
        String reqEtag = downloadInfo.etag;
        if (code == 412) {
            return DownloadErrorCode.RESPONSE_PRECONDITION_FAILED;
        }
        // An ETag change counts only when both the stored and the received ETag are non-empty. For
        // example, stored "a" and received "b" with code 200 gives RESPONSE_ETAG_CHANGED, while a
        // missing received ETag passes.
        if (!Util.isEmpty(reqEtag) && !Util.isEmpty(etag) && !etag.equals(reqEtag)) {
            return DownloadErrorCode.RESPONSE_ETAG_CHANGED;
        }
        // Codes 201 and 205 are rejected only when fromStart is true; with fromStart false they
        // pass and the method returns null.
        if (code == 201 && fromStart) {
            return DownloadErrorCode.RESPONSE_CREATED_RANGE_NOT_FROM_0;
        }
        if (code == 205 && fromStart) {
            return DownloadErrorCode.RESPONSE_RESET_RANGE_NOT_FROM_0;
        }
        return null;
    }

    public static class StringKey {
        public volatile String value;

        public StringKey() {
        }

        public StringKey(String value) {
            this.value = value;
        }

        @Override
        public boolean equals(Object o) {
            // The identity match is checked first. Otherwise two keys are equal when both values
            // are null or both are equal strings, which fits hashCode returning 0 for null.
            if (super.equals(o)) {
                return true;
            }
            if (o instanceof StringKey) {
                if (value == null) {
                    return ((StringKey) o).value == null;
                } else {
                    return value.equals(((StringKey) o).value);
                }
            }
            return false;
        }

        @Override
        public int hashCode() {
            return value == null ? 0 : value.hashCode();
        }
    }

    /**
     * Throws only when the manager exists and reports no connected active network. Without the
     * permission, or without a manager, it returns with no check.
     */
    public void ensureNetworkAvailable() throws UnknownHostException {
        if (networkPermissionGranted == null) {
            networkPermissionGranted = OkDownload.with().context().checkCallingOrSelfPermission(Manifest.permission.ACCESS_NETWORK_STATE) == PackageManager.PERMISSION_GRANTED;
        }
        if (!echo(networkPermissionGranted)) {
            return;
        }
        if (connectivityManager == null) {
            connectivityManager = (ConnectivityManager) OkDownload.with().context().getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        }
        if (connectivityManager != null) {
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            if (networkInfo == null || !networkInfo.isConnected()) {
                throw new UnknownHostException("network is not available!");
            }
        }
    }

    /**
     * A 206 never retries, a 200 retries only when fromStart is true, and any other code retries.
     * For example, (200, false) gives false and (404, false) gives true.
     */
    public boolean shouldRetry(int responseCode, boolean fromStart) {
        if (responseCode == 206 || responseCode == 200) {
            return fromStart && responseCode == 200;
        }
        return true;
    }

    public boolean echo(boolean o) {
        return o;
    }

    public void requireWifiForDownload(DownloadTask2 task) throws IOException {
        if (networkPermissionGranted == null) {
            networkPermissionGranted = OkDownload.with().context().checkCallingOrSelfPermission(Manifest.permission.ACCESS_NETWORK_STATE) == PackageManager.PERMISSION_GRANTED;
        }
        // The Wi-Fi rule applies only to tasks with preAllocate set, though the permission is
        // still resolved and cached before this early return.
        if (!task.preAllocate) {
            return;
        }
        // Without the permission the network type cannot be read, so the task fails with a plain
        // IOException instead of NetworkPolicyException.
        if (!echo(networkPermissionGranted)) {
            throw new IOException("required for access network state but don't have the permission of Manifest.permission.ACCESS_NETWORK_STATE, please declare this permission first on your AndroidManifest, so we can handle the case of downloading required wifi state.");
        }
        if (connectivityManager == null) {
            connectivityManager = (ConnectivityManager) OkDownload.with().context().getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        }
        // A missing manager or no active network falls through to NetworkPolicyException.
        if (connectivityManager != null) {
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            if (networkInfo != null && networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                return;
            }
        }
        throw new NetworkPolicyException();
    }

    public static final Pattern FILE_NAME_PATTERN = Pattern.compile(".*\\\\|/([^\\\\|/|?]*)\\??");

}
