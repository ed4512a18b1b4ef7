/*
 * Request body pairing a goods pack id with the list of content ids sent with it.
 */
package com.callerex.skwy.base.request.body;

import java.util.List;

public class OpenChestReq {
    private List<String> goodsPackContentIds;
    private int goodsPackId;

    public OpenChestReq(List<String> ids, int packId) {
        this.goodsPackContentIds = ids;
        this.goodsPackId = packId;
    }
}
