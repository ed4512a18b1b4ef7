package com.callerex.skwy.main.bean;

import java.util.List;

/**
 * Pairs the viewer's own position item with the list of items; both stay null unless filled in
 * from outside.
 */
public class FriendPhotoPositionBean {
    private FriendPhotoPositionItem myself;
    private List<FriendPhotoPositionItem> list;

    public FriendPhotoPositionItem getMyself() {
        return myself;
    }

    public List<FriendPhotoPositionItem> getList() {
        return list;
    }
}
