// Stand-in for RongCloud's SubscribeEvent: the subscription kinds.
package io.rong.imlib.model;

public class SubscribeEvent {
    public enum SubscribeType { ONLINE_STATUS }
}
