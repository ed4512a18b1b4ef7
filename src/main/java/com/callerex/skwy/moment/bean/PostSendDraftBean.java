/*
 * Public-field holder for a post draft: its text, photos, an int limit state, a string of user ids
 * and the mentions.
 */
package com.callerex.skwy.moment.bean;

import com.callerex.skwy.photos.album.entity.Photo;

import java.util.ArrayList;

public class PostSendDraftBean {

    public String content;
    public ArrayList<Photo> photos;
    public int limitState;
    public String limitUserIds;

    public ArrayList<MentionAtUserBean> mentionList;
}
