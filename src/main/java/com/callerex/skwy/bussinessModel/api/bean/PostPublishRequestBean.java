/*
 * Request body that is built once through the constructor. It has no getters, so its fields can
 * only be read by reflection, as a JSON serializer does.
 */
package com.callerex.skwy.bussinessModel.api.bean;

import com.callerex.skwy.moment.bean.MentionAtUserBean;

import java.util.List;

/**
 * The body of publish_post.
 */
public class PostPublishRequestBean {
    private String contentText;
    private String[] contentMedias;
    private int privateAttr;
    private int source;
    private int postFlag;
    private String reason;
    private String contentTemplate;
    private List<MentionAtUserBean> mentionList;

    /**
     * The text and images arguments go into contentText and contentMedias. The array reference is
     * stored as passed, so later changes to the caller's array show up here.
     */
    public PostPublishRequestBean(String text, String[] images, int privateAttr, int source, int postFlag,
                                  String reason, String contentTemplate, List<MentionAtUserBean> mentionList) {
        this.contentText = text;
        this.contentMedias = images;
        this.privateAttr = privateAttr;
        this.source = source;
        this.postFlag = postFlag;
        this.reason = reason;
        this.contentTemplate = contentTemplate;
        this.mentionList = mentionList;
    }
}
