/*
 * Carries four strings for a gift rank level: icon, title, share background and background. Each
 * is read through a getter, with no setters and no derived values.
 */
package com.callerex.skwy.level.bean;

public class GiftRankResourceBeanV2 {
    private String giftLevelIcon;
    private String giftLevelTitle;
    private String giftLevelShareBg;
    private String giftLevelBg;

    public String getGiftLevelIcon() {
        return giftLevelIcon;
    }

    public String getGiftLevelTitle() {
        return giftLevelTitle;
    }

    public String getGiftLevelShareBg() {
        return giftLevelShareBg;
    }

    public String getGiftLevelBg() {
        return giftLevelBg;
    }
}
