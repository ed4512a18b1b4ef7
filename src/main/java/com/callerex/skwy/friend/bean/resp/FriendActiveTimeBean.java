/*
 * Public, unchecked holder of an Integer-to-Long map plus one long time value.
 */
package com.callerex.skwy.friend.bean.resp;

import java.util.HashMap;

public class FriendActiveTimeBean {

    public HashMap<Integer, Long> userTime;
    public long time;
}
