// Stand-in for RongCloud's JoinChatRoomResponse (only passed through by the app).
package io.rong.imlib.model;

public class JoinChatRoomResponse {
}
