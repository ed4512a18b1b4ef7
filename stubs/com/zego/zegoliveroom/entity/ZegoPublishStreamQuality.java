// Stand-in for Zego's ZegoPublishStreamQuality (none is produced in-process).
package com.zego.zegoliveroom.entity;

public class ZegoPublishStreamQuality {
}
