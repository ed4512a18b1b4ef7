/*
 * Parses a mic-seat background rejection and shows it as a toast. The constructor unwraps an
 * optional messageExtern layer before reading room id, room type and seat index; parse then
 * formats the toast from that index.
 */
package com.callerex.skwy.bussinessModel.api.message.system;

import com.hjq.toast.Toaster;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AppLogger;

/**
 * 麦位背景审核不通过消息
 */
public class SystemMicViolationMessage extends BaseSystemMessage {

  /**
   * json key
   */
  private static final String KEY_ROOMID = "roomId";
  private static final String KEY_ROOMTYPE = "roomType";
  private static final String KEY_MIC_INDEX = "microphoneIndex";

  /**
   * 数据
   */
  public int roomId;
  public int roomType;
  public int microphoneIndex;

  public SystemMicViolationMessage(String response) {
    try {
      JSONObject jsonObject = new JSONObject(response);
      // When messageExtern is present, only its inner object is read and top-level keys with the
      // same names are ignored.
      if (jsonObject.has("messageExtern")){
        jsonObject = new JSONObject(jsonObject.getString("messageExtern"));
      }
      if (jsonObject.has(KEY_ROOMID)) {
        roomId = jsonObject.optInt(KEY_ROOMID);
      }
      if (jsonObject.has(KEY_ROOMTYPE)) {
        roomType = jsonObject.optInt(KEY_ROOMTYPE);
      }
      if (jsonObject.has(KEY_MIC_INDEX)) {
        microphoneIndex = jsonObject.optInt(KEY_MIC_INDEX);
      }
    } catch (JSONException e) {
      AppLogger.e("ChatRongYun", "创建消息失败：" + e.getMessage());
    }
  }

  public void parse() {
    // A positive index is shown one higher, so index 2 shows as seat 3; index 0 or below gets the
    // text without a number.
    if (microphoneIndex > 0) {
      // This changes the field itself, so each further call raises the shown number again, for
      // example 2, then 3, then 4.
      microphoneIndex += 1;
      Toaster.show(microphoneIndex + "麦位背景审核未通过");
    }else{
      Toaster.show("麦位背景审核未通过");
    }
  }
}
