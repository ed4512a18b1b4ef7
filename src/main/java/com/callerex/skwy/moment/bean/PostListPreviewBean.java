package com.callerex.skwy.moment.bean;

/**
 * One page of the post picture preview: a picture of postBean, at position of totalCount.
 */
public class PostListPreviewBean {
    private final String picUrl;
    private final PostBean postBean;
    private final int position;
    private final int totalCount;

    public PostListPreviewBean(String picUrl, PostBean postBean, int position, int totalCount) {
        this.picUrl = picUrl;
        this.postBean = postBean;
        this.position = position;
        this.totalCount = totalCount;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public PostBean getPostBean() {
        return postBean;
    }

    public int getPosition() {
        return position;
    }

    public int getTotalCount() {
        return totalCount;
    }
}
