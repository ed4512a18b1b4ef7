/*
 * Empty class with no fields or methods, so it carries no data of its own.
 */
package com.callerex.skwy.friend.bean.resp;

public class ApplyUnreadNumBean {
}
