/*
 * Mutable page state for a friend-photo screen: two flags, the selected album url and id, a
 * selected module number and a map of integer pairs. selectAlbumId can be set but has no getter
 * here.
 */
package com.callerex.skwy.main.bean;

import java.util.Map;

public class FriendPhotoPageData {
    private boolean showNickName;
    private boolean customer;
    private String selectAlbumUrl;
    private int selectFriendModule;
    private Map<Integer,Integer> selectFriend = new java.util.HashMap<>(); // the fragments put and get on it unchecked
    private String selectAlbumId;

    public boolean isShowNickName() {
        return showNickName;
    }

    public void setShowNickName(boolean showNickName) {
        this.showNickName = showNickName;
    }

    public boolean isCustomer() {
        return customer;
    }

    public void setCustomer(boolean customer) {
        this.customer = customer;
    }

    public String getSelectAlbumUrl() {
        return selectAlbumUrl;
    }

    public void setSelectAlbumUrl(String selectAlbumUrl) {
        this.selectAlbumUrl = selectAlbumUrl;
    }

    public int getSelectFriendModule() {
        return selectFriendModule;
    }

    public void setSelectFriendModule(int selectFriendModule) {
        this.selectFriendModule = selectFriendModule;
    }

    /**
     * Returns the live HashMap, not a copy, so changes made through it are seen by every other
     * holder of this object. The map starts empty and is never null, because no setter replaces
     * it.
     */
    public Map<Integer,Integer> getSelectFriend() {
        return selectFriend;
    }

    public void setSelectAlbumId(String selectAlbumId) {
        this.selectAlbumId = selectAlbumId;
    }
}
