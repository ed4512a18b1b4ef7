// Stand-in for the OPPO push SDK's INotificationPermissionCallback (push registers nothing here, so it is never called).
package com.heytap.msp.push.callback;

public interface INotificationPermissionCallback {
}
