/*
 * Wraps LevelChangeMessage, passing the response to its constructor and adding nothing.
 */
package com.callerex.skwy.bussinessModel.api.message.system;

import unnamed.LevelChangeMessage;

/**
 * 等级变化 消息
 */
public class SystemLevelMessage extends LevelChangeMessage {

  public SystemLevelMessage(String response) {
    super(response);
  }

}
