package com.callerex.skwy.moment.bean;

import unnamed.ListItem;

/**
 * The row telling how far back a visitor may see the posts (item type 103): the owner's range
 * setting, whether the visitor is a friend, and whether rows come before it.
 */
public class PostListLimitLineInfo implements ListItem {
    private final MomentSettingBean config;
    private final boolean isFriend;
    private final boolean hasItemsBefore;

    public PostListLimitLineInfo(MomentSettingBean config, boolean isFriend, boolean hasItemsBefore) {
        this.config = config;
        this.isFriend = isFriend;
        this.hasItemsBefore = hasItemsBefore;
    }

    public MomentSettingBean getConfig() {
        return config;
    }

    public boolean isFriend() {
        return isFriend;
    }

    public boolean getHasItemsBefore() {
        return hasItemsBefore;
    }

    @Override
    public int getItemType() {
        return 103;
    }
}
