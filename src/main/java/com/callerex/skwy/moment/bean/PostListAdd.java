/*
 * A list item with the fixed item type 102 that holds a location string, which starts empty and
 * cannot be set to null.
 */
package com.callerex.skwy.moment.bean;

import kotlin.jvm.internal.Intrinsics;
import unnamed.ListItem;
import org.jetbrains.annotations.NotNull;

public final class PostListAdd implements ListItem {

    @NotNull
    private String location = "";
    @NotNull
    public final String getLocation() {
        return location;
    }

    /**
     * checkNotNullParameter throws when given null, so location is never null.
     */
    public final void setLocation(@NotNull String newLocation) {
        Intrinsics.checkNotNullParameter(newLocation, "<set-?>");
        location = newLocation;
    }

    @Override
    public int getItemType() {
        return 102;
    }

}
