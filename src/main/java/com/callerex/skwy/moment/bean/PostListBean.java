package com.callerex.skwy.moment.bean;

import java.util.List;

public class PostListBean {
    private String topPost;
    private String user;
    private List<PostBean> publicPosts;
    private List<PostBean> privatePosts;
    private String configs;

    public String getTopPost() {
        return topPost;
    }

    public String getUser() {
        return user;
    }

    public List<PostBean> getPublicPosts() {
        return publicPosts;
    }

    public List<PostBean> getPrivatePosts() {
        return privatePosts;
    }

    public String getConfigs() {
        return configs;
    }
}
