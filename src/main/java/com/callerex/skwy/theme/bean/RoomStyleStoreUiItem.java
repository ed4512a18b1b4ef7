/*
 * A titled group of the store: a title, its list items and the group's shop config sort number.
 * The list reference is kept as passed, so the group sees any later change to that list.
 */
package com.callerex.skwy.theme.bean;

import java.util.List;

/**
 * A titled group of the room style store.
 */
public class RoomStyleStoreUiItem {
    private String uiTitle;
    private List<RoomStyleStoreUiListItem> listData;
    private int groupInShopConfigSortNum;

    public RoomStyleStoreUiItem(String uiTitle, List<RoomStyleStoreUiListItem> listData, int groupInShopConfigSortNum) {
        this.uiTitle = uiTitle;
        this.listData = listData;
        this.groupInShopConfigSortNum = groupInShopConfigSortNum;
    }

    public String getUiTitle() {
        return uiTitle;
    }

    public List<RoomStyleStoreUiListItem> getListData() {
        return listData;
    }

    public int getGroupInShopConfigSortNum() {
        return groupInShopConfigSortNum;
    }
}
