package com.callerex.skwy.moment.bean;

import unnamed.Intrinsics;
import unnamed.ListItem;
import unnamed.NonNull2;

/**
 * List item whose type is always 102. location starts empty and never becomes null.
 */
public final class PostListAdd implements ListItem {

    @NonNull2
    private String location = "";
    @NonNull2
    public final String getLocation() {
        return location;
    }

    public final void setLocation(@NonNull2 String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        location = str;
    }

    @Override
    public int getItemType() {
        return 102;
    }

}
