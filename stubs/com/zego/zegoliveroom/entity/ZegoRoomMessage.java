// Stand-in for Zego's ZegoRoomMessage (none is produced in-process).
package com.zego.zegoliveroom.entity;

public class ZegoRoomMessage {
}
