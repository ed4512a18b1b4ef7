/*
 * Holds the data for one gift send: the goods, the sender, the receivers, the count and combo
 * counters, and several flags. The constructor sets everything except senderName and giftAnswer,
 * which stay null until they are assigned.
 */
package unnamed;

import android.text.TextUtils;

import com.callerex.skwy.db.table.GoodsTable;
import com.callerex.skwy.login.bean.UserInfo;

public class GiftSendInfo {
   public GoodsTable goodsInfo;
   public UserInfo sender;
   public UserInfo[] receivers;
   public int giftNum;
   public int goodsSendType;
   public int notice;
   public long comboId;
   public int comboTimes;
   public int goodsSendId;
   public boolean isCast;
   public int allMic;
   public String senderName;
   public String giftAnswer;
   public int vip;

   /**
    * The receiver array is stored as the same reference, not copied, so later changes to the
    * caller's array show here. notice is assigned after comboTimes, but each parameter is copied
    * to the field of the same name.
    */
   public GiftSendInfo(UserInfo sender, UserInfo[] receiver, GoodsTable goodsInfo, int giftNum, int goodsSendType, int notice, long comboId, int comboTimes, int goodsSendId, boolean isCast, int allMic, int vip) {
      this.sender = sender;
      this.receivers = receiver;
      this.goodsInfo = goodsInfo;
      this.giftNum = giftNum;
      this.goodsSendType = goodsSendType;
      this.comboId = comboId;
      this.comboTimes = comboTimes;
      this.notice = notice;
      this.goodsSendId = goodsSendId;
      this.isCast = isCast;
      this.allMic = allMic;
      this.vip = vip;
   }

   public String getGiftAnswer() {
      return this.giftAnswer;
   }

   /**
    * TextUtils.isEmpty treats null and "" alike, so this returns false both before setGiftAnswer
    * is called and after it is called with an empty string.
    */
   public boolean hasGiftAnswer() {
      return !TextUtils.isEmpty(this.giftAnswer);
   }

   public void setGiftAnswer(String giftAnswer) {
      this.giftAnswer = giftAnswer;
   }
}
