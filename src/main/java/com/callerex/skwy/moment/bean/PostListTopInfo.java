package com.callerex.skwy.moment.bean;

import unnamed.ListItem;

/**
 * The head row of a post list (item type 101): the owner and the top post used as background.
 */
public class PostListTopInfo implements ListItem {
    private final MomentTopPostBean topPost;
    private final PostUserBean user;

    public PostListTopInfo(MomentTopPostBean topPost, PostUserBean user) {
        this.topPost = topPost;
        this.user = user;
    }

    public MomentTopPostBean getTopPost() {
        return topPost;
    }

    public PostUserBean getUser() {
        return user;
    }

    @Override
    public int getItemType() {
        return 101;
    }
}
