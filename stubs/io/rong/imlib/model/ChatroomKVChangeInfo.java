// Stand-in for RongCloud's ChatroomKVChangeInfo (only passed through by the app).
package io.rong.imlib.model;

public class ChatroomKVChangeInfo {
}
