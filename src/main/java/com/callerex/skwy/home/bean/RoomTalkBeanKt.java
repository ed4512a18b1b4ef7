/*
 * Declares an empty final class with no fields or methods.
 */
package com.callerex.skwy.home.bean;

public final class RoomTalkBeanKt {
}
