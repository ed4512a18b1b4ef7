/*
 * Parses a site-wide banner notice from JSON: gift data, room, send type, sender and receiver
 * users, and optional rocket details. Keys are read in a fixed order inside one try block, so a
 * nested failure stops all later keys. carryList, isRocket and rocketLevel expose the rocket data
 * with empty or zero results when it is absent.
 */
package com.callerex.skwy.bussinessModel.api.message.system;

import com.callerex.skwy.bussinessModel.api.bean.RocketUser;
import com.callerex.skwy.db.table.RoomRocketTable;
import com.callerex.skwy.login.bean.UserInfo;
import com.callerex.skwy.userCenter.bean.RocketUserList;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.GsonUtils;
import unnamed.BannerMessage;
import unnamed.AppLogger;

/**
 * Unlike most sibling messages, this type implements BannerMessage instead of extending a parser,
 * so the constructor does all parsing itself.
 */
public class SystemGlobalNotificationMessage implements BannerMessage {

  // 礼物id
  public int goodsId;
  // 全站通知文案
  public String globalNoticeMessage;
  // 礼物数量
  public int goodsNum;
  // 礼物类型
  public int goodsType;
  // 通知类型
  public int noticeType;
  // 创建时间
  public long createTime;
  // 背包id
  public int bagId;
  // 房间id
  public int roomId;
  //发送类型
  public int globalSendType;
  //礼物价值
  public int goodsWorth;
  //火箭携带用户列表
  private List<RocketUserList> rocketCarryUserList;
  //被送人的信息
  public UserInfo toUser;
  //送人的信息
  public UserInfo user;
  private RoomRocketTable.RocketLevel rocketLevelInfo;

  public SystemGlobalNotificationMessage(String response) {
    try {
      JSONObject jsonObject = new JSONObject(response);
      if (jsonObject.has("goodsId")) {
        goodsId = jsonObject.optInt("goodsId");
      }
      if (jsonObject.has("globalNoticeMessage")) {
        globalNoticeMessage = jsonObject.optString("globalNoticeMessage");
      }
      if (jsonObject.has("goodsNum")) {
        goodsNum = jsonObject.optInt("goodsNum");
      }
      if (jsonObject.has("bagId")) {
        bagId = jsonObject.optInt("bagId");
      }
      if (jsonObject.has("goodsType")) {
        goodsType = jsonObject.optInt("goodsType");
      }
      if (jsonObject.has("roomId")) {
        roomId = jsonObject.optInt("roomId");
      }
      if (jsonObject.has("createTime")) {
        createTime = jsonObject.optLong("createTime");
      }
      if (jsonObject.has("globalSendType")) {
        globalSendType = jsonObject.optInt("globalSendType");
      }
      if (jsonObject.has("goodsWorth")) {
        goodsWorth = jsonObject.optInt("goodsWorth");
      }
      if (jsonObject.has("toUser")) {
        // A malformed toUser object throws and ends parsing, so noticeType, user and both rocket
        // fields, which are read later, keep their defaults.
        toUser = initUserInfo(jsonObject.getString("toUser"));
      }
      if (jsonObject.has("noticeType")) {
        noticeType = jsonObject.optInt("noticeType");
      }
      if (jsonObject.has("user")) {
        user = initUserInfo(jsonObject.getString("user"));
      }
      if(jsonObject.has("rocketCarryUserList")){
        String rocketCarryUserListStr = jsonObject.getString("rocketCarryUserList");
        // The raw array text is handed to GsonUtils, so the element layout must match
        // RocketUserList; when the key is absent the field stays null.
        rocketCarryUserList = GsonUtils.fromJsonArray(rocketCarryUserListStr,RocketUserList.class);
      }
      if(jsonObject.has("rocketLevelInfo")){
        String rocketLevelInfoStr = jsonObject.getString("rocketLevelInfo");
        rocketLevelInfo = GsonUtils.fromJson(rocketLevelInfoStr,RoomRocketTable.RocketLevel.class);
      }

    } catch (JSONException e) {
      AppLogger.e("ChatRongYun","创建消息失败-SystemGlobalNotificationMessage：" + e.getMessage());
    }
  }

    /**
     * Copies only the keys present into a fresh UserInfo. The strict getString/getInt calls throw
     * on a value of the wrong type, and the exception reaches the constructor's catch, so the user
     * field is then never assigned.
     */
    private UserInfo initUserInfo(String json) throws JSONException {
        UserInfo user = new UserInfo();
        JSONObject jsonObject = new JSONObject(json);
        if (jsonObject.has("headPic")) {
            user.setHeadPic(jsonObject.getString("headPic"));
        }
        if (jsonObject.has("nickName")) {
            user.setNickName(jsonObject.getString("nickName"));
        }
        if (jsonObject.has("sex")) {
            user.setSex(jsonObject.getInt("sex"));
        }

        if (jsonObject.has("surfing")) {
            user.setSurfing(jsonObject.getInt("surfing"));
        }

        if (jsonObject.has("userId")) {
            user.setUserId(jsonObject.getInt("userId"));
        }
        if(jsonObject.has("headgearId")){
            user.setHeadgearId(jsonObject.getInt("headgearId"));
        }
        return user;
    }

  @Override
  public String toString() {
    // Leaves out globalNoticeMessage and the rocket fields, so log lines built from it do not show
    // them.
    return "SystemGlobalNotificationMessage{" +
      "goodsId=" + goodsId +
      ", goodsNum=" + goodsNum +
      ", goodsType=" + goodsType +
      ", noticeType=" + noticeType +
      ", createTime=" + createTime +
      ", bagId=" + bagId +
      ", roomId=" + roomId +
      ", globalSendType=" + globalSendType +
      ", goodsWorth=" + goodsWorth +
      ", toUser=" + toUser +
      ", user=" + user +
      '}';
  }

  /**
   * Returns a new list each call, empty rather than null when no carry users were sent; each entry
   * is converted with toRocketUser in the order received.
   */
  public List<RocketUser> carryList() {
    List<RocketUser>  rocketUserList = new ArrayList<>();
    if(rocketCarryUserList != null){
      for(RocketUserList rocketUserList1:rocketCarryUserList){
        RocketUser rocketUser = rocketUserList1.toRocketUser();
        rocketUserList.add(rocketUser);
      }
    }
    return rocketUserList;
  }

    public boolean isRocket() {
        // A send type of 4 marks a rocket notice.
        return globalSendType == 4;
    }

    public int rocketLevel() {
        // Returns 0 when rocketLevelInfo was absent or failed to parse, so callers cannot tell
        // that from a real level 0.
        if(rocketLevelInfo != null){
            return rocketLevelInfo.getLevel();
        }
        return 0;
    }
}
