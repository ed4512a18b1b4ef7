package com.callerex.skwy.gift.bean;

/**
 * A shop gift of the gift panel: its goods table entry plus the send id and price of its tab.
 */
public class GiftInfo extends BaseGiftPanelBean {
    private boolean select;

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
