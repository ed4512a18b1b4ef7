// Stand-in for RongCloud's ChatRoomMemberActionModel (only passed through by the app).
package io.rong.imlib.model;

public class ChatRoomMemberActionModel {
}
