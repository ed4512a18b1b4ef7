// Stand-in for the OPPO push SDK's ISetAppNotificationCallBackService (push registers nothing here, so it is never called).
package com.heytap.msp.push.callback;

public interface ISetAppNotificationCallBackService {
}
