/*
 * An empty class with no fields or methods; instances carry no data.
 */
package com.callerex.skwy.vip.bean;

public class AccessNumBean {
}
