// Stand-in for Zego's ZegoPlayStreamQuality (none is produced in-process).
package com.zego.zegoliveroom.entity;

public class ZegoPlayStreamQuality {
}
