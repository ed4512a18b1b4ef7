package com.callerex.skwy.db.table;

import android.text.TextUtils;

import com.callerex.skwy.moment.bean.MomentUserBean;

import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;
import androidx.room.TypeConverter;
import androidx.room.Entity;
import unnamed.GsonUtils;
import unnamed.MultiItem;
import androidx.annotation.Nullable;
import androidx.room.Index;

/**
 * 功能:评论信息
 */
@Entity(indices = {@Index(value = "userId")})
public class PostMessageTable implements MultiItem, com.chad.library.adapter.base.entity.MultiItemEntity {
    private int commandId;
    @Nullable
    private String commentContent;//评论内容
    @Nullable
    private String commentId;//链式结构评论id
    // A boxed Long, so it is null until it is set, unlike the primitive columns.
    private Long createTime;//创建时间
    // Boxed so that null means not yet assigned, which lets Room generate the key on insert.
    @PrimaryKey(autoGenerate = true)
    private Long id;
    // The accessors keep the is prefix inside their names, getIsDelComment and setIsDelComment, so
    // they match the field names as written.
    private boolean isDelComment;
    private boolean isDelPost;
    private int itemType;
    @Nullable
    private String postContent;//帖子内容
    @Nullable
    private String postId;
    @Nullable
    private String postPic;//帖子图片
    private int postUserId;
    private int type;
    private int userId;
    // Package-private columns with converters; a null user is written as an empty string and read
    // back as null.
    @Nullable
    @TypeConverters(MomentUserBeanConverter.class)
    MomentUserBean toUserInfo;
    @Nullable
    @TypeConverters(MomentUserBeanConverter.class)
    MomentUserBean userInfo;

    public static class MomentUserBeanConverter {
        @TypeConverter
        public static MomentUserBean toBean(String databaseValue) {
            if (TextUtils.isEmpty(databaseValue)) {
                return null;
            } else {
                return GsonUtils.fromJson(databaseValue, MomentUserBean.class);
            }
        }

        @TypeConverter
        public static String toDataString(MomentUserBean entityProperty) {
            if (entityProperty == null) {
                return "";
            } else {
                return GsonUtils.toJsonText(entityProperty);
            }
        }
    }

    public int getCommandId() {
        return commandId;
    }

    public String getCommentContent() {
        return commentContent;
    }

    public String getCommentId() {
        return commentId;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public Long getId() {
        return id;
    }

    public boolean getIsDelComment() {
        return isDelComment;
    }

    public boolean getIsDelPost() {
        return isDelPost;
    }

    // Computed on each call from commandId and type; the value passed to setItemType is not read
    // here.
    @Override
    public int getItemType() {
        // command 90005 always uses item type 1
        if (commandId == 90005) {
            return 1;
        }
        // Only type 0 maps to 0 and any other value, including a negative one, maps to 1, so there
        // are just two view types; for example, type 3 gives 1.
        return getType() == 0 ? 0 : 1;
    }

    public String getPostContent() {
        return postContent;
    }

    public String getPostId() {
        return postId;
    }

    public String getPostPic() {
        return postPic;
    }

    public int getPostUserId() {
        return postUserId;
    }

    public MomentUserBean getToUserInfo() {
        return toUserInfo;
    }

    public int getType() {
        return type;
    }

    public int getUserId() {
        return userId;
    }

    public MomentUserBean getUserInfo() {
        // Creates and keeps an empty MomentUserBean when none is set, so this never returns null.
        // It also changes the entity, so saving it later writes that empty user as JSON text
        // instead of an empty string.
        if (userInfo == null) {
            userInfo = new MomentUserBean();
        }
        return userInfo;
    }

    public void setCommandId(int commandId) {
        this.commandId = commandId;
    }

    public void setCommentContent(String commentContent) {
        this.commentContent = commentContent;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setIsDelComment(boolean delComment) {
        isDelComment = delComment;
    }

    public void setIsDelPost(boolean delPost) {
        isDelPost = delPost;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setPostContent(String postContent) {
        this.postContent = postContent;
    }

    public void setPostId(String postId) {
        this.postId = postId;
    }

    public void setPostPic(String postPic) {
        this.postPic = postPic;
    }

    public void setPostUserId(int postUserId) {
        this.postUserId = postUserId;
    }

    public void setToUserInfo(MomentUserBean toUserInfo) {
        this.toUserInfo = toUserInfo;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setUserInfo(MomentUserBean userInfo) {
        this.userInfo = userInfo;
    }
}
