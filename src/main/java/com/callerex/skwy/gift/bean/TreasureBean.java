/*
 * Wraps a single GoodsPack in the public goodsPackInfo field.
 */
package com.callerex.skwy.gift.bean;

public class TreasureBean {
    public GoodsPack goodsPackInfo;
}
