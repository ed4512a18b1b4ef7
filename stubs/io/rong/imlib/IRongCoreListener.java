// Stand-in for RongCloud's IRongCoreListener: the core receive listener.
package io.rong.imlib;

import io.rong.imlib.model.Message;

public interface IRongCoreListener {
    interface OnReceiveMessageListener {
        boolean onReceived(Message message, int left);
    }
}
