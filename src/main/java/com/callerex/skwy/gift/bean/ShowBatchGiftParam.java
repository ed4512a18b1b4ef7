/*
 * Bundles what one gift display needs: sender, receivers, the goods table entry, count, combo id
 * and the all-mic flag, all passed through the constructor. giftAnswer is set afterwards through
 * its setter.
 */
package com.callerex.skwy.gift.bean;

import com.callerex.skwy.db.table.GoodsTable;
import com.callerex.skwy.login.bean.UserInfo;

public class ShowBatchGiftParam {
    public UserInfo sender;
    public UserInfo[] receiver;
    public GoodsTable gift;
    public int giftNum;
    public int comboId;
    private String giftAnswer;
    public boolean isAllMic;
    private boolean answerBook;

    public String getGiftAnswer() {
        return giftAnswer;
    }

    public void setGiftAnswer(String giftAnswer) {
        this.giftAnswer = giftAnswer;
    }

    public boolean isAnswerBook() {
        return answerBook;
    }

    /**
     * Stores the receiver array by reference, so later changes to that array show through this
     * object.
     */
    public ShowBatchGiftParam(UserInfo sender, UserInfo[] receiver, GoodsTable gift, int giftNum, int comboId, boolean isAllMic) {
        this.sender = sender;
        this.receiver = receiver;
        this.gift = gift;
        this.giftNum = giftNum;
        this.comboId = comboId;
        this.isAllMic = isAllMic;
    }
}
