/*
 * Reads a log-upload request (user id, module number and a time value) from JSON, after the
 * ExternMessageParser constructor has seen the same text. Missing keys leave fields at 0.
 */
package com.callerex.skwy.bussinessModel.api.message.system;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AppLogger;
import unnamed.ExternMessageParser;

/**
 * 日志上传消息
 */
public class SystemLogUploadMessage extends ExternMessageParser {

  /**
   * json key
   *
   */
  private static final String KEY_USER_ID = "userId";
  private static final String KEY_MODULE = "module";
  /**
   * The JSON key is "time" even though the constant is named for a start time; it fills the long
   * field time.
   */
  private static final String KEY_START_TIME = "time";

  /**
   * 数据
   */
  public int userId;
  public int module;
  public long time;

  public SystemLogUploadMessage(String response) {
    super(response);
    try {
      JSONObject jsonObject = new JSONObject(response);
      if (jsonObject.has(KEY_USER_ID)) {
        userId = jsonObject.optInt(KEY_USER_ID);
      }
      if (jsonObject.has(KEY_MODULE)) {
        module = jsonObject.optInt(KEY_MODULE);
      }
      if (jsonObject.has(KEY_START_TIME)) {
        time = jsonObject.optLong(KEY_START_TIME);
      }
    } catch (JSONException e) {
      // Only the JSONObject constructor can throw here, so bad input leaves all three fields at 0.
      AppLogger.e("ChatRongYun", "创建消息失败：" + e.getMessage());
    }
  }
}
