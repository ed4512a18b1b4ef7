package com.callerex.skwy.moment.bean;

import java.util.List;

/**
 * A page of a user's post list: top post, owner, public and private posts and the owner's moment
 * settings.
 */
public class PostListBean {
    private MomentTopPostBean topPost;
    private PostUserBean user;
    private List<PostBean> publicPosts;
    private List<PostBean> privatePosts;
    private List<MomentSettingBean> configs;

    public MomentTopPostBean getTopPost() {
        return topPost;
    }

    public PostUserBean getUser() {
        return user;
    }

    public List<PostBean> getPublicPosts() {
        return publicPosts;
    }

    public List<PostBean> getPrivatePosts() {
        return privatePosts;
    }

    public List<MomentSettingBean> getConfigs() {
        return configs;
    }
}
