/*
 * An empty class with no fields or methods; instances carry no data.
 */
package com.callerex.skwy.voiceroom.bean;

public class LevelCardUseBean {
}
