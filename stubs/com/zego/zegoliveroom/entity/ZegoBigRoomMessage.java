// Stand-in for Zego's ZegoBigRoomMessage (none is produced in-process).
package com.zego.zegoliveroom.entity;

public class ZegoBigRoomMessage {
}
