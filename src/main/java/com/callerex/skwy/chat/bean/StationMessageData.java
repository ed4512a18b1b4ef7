/*
 * Carries a list of station messages together with a version number. Each message is a DataInfo
 * holding its text, links, images, timing and read flag. The outer object and each DataInfo are
 * plain get/set holders with no checks, so a null list or null strings pass through unchanged.
 */
package com.callerex.skwy.chat.bean;

import java.util.List;

public class StationMessageData {
    private List<DataInfo> data;
    /**
     * A long kept beside the list; nothing in this class reads or compares it.
     */
    private long version;

    /**
     * Returns the stored list itself rather than a copy, so changes the caller makes show up here.
     */
    public List<DataInfo> getData() {
        return data;
    }

    public long getVersion() {
        return version;
    }

    public void setData(List<DataInfo> data) {
        this.data = data;
    }

    public void setVersion(long version) {
        this.version = version;
    }

    /**
     * A non-static inner class, so code that builds one with new needs an enclosing
     * StationMessageData instance.
     */
    public class DataInfo {

        /**
         * 创建时间
         */
        private long createTime;

        /**
         * 信纸背景
         */
        private String letterPaperBack;

        /**
         * 消息内容
         */
        private String messageContents;

        /**
         * 消息id
         */
        private String messageId;

        /**
         * 消息图片路径
         */
        private String messageImgUrl;

        /**
         * 消息链接
         */
        private String messageLink;

        /**
         * 消息对象
         */
        private String messageReceiver;

        /**
         * 消息类型
         */
        private int messageType;

        /**
         * 备注
         */
        private String remarks;

        /**
         * 二级标题
         */
        private String secondTitle;

        /**
         * 二级标题链接
         */
        private String secondTitleUrl;

        /**
         * 发送结束时间
         */
        private String endSendTime;

        /**
         * 发送时间
         */
        private long sendTime;

        /**
         * 标题
         */
        private String title;

        /**
         * 是否已读
         */
        private int isRead;

        /**
         * createTime and sendTime are held as long values, while endSendTime is kept as a String
         * and never parsed here.
         */
        public long getCreateTime() {
            return createTime;
        }

        public String getEndSendTime() {
            return endSendTime;
        }

        /**
         * The read state is an int rather than a boolean; this class gives its values no meaning.
         */
        public int getIsRead() {
            return isRead;
        }

        public String getLetterPaperBack() {
            return letterPaperBack;
        }

        public String getMessageContents() {
            return messageContents;
        }

        public String getMessageId() {
            return messageId;
        }

        public String getMessageImgUrl() {
            return messageImgUrl;
        }

        public String getMessageLink() {
            return messageLink;
        }

        public String getMessageReceiver() {
            return messageReceiver;
        }

        /**
         * Returned as stored; no message types are defined or checked here.
         */
        public int getMessageType() {
            return messageType;
        }

        public String getRemarks() {
            return remarks;
        }

        public String getSecondTitle() {
            return secondTitle;
        }

        public String getSecondTitleUrl() {
            return secondTitleUrl;
        }

        public long getSendTime() {
            return sendTime;
        }

        public String getTitle() {
            return title;
        }

        /**
         * Every setter stores its value as given, with no range or null checks.
         */
        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public void setEndSendTime(String endSendTime) {
            this.endSendTime = endSendTime;
        }

        public void setIsRead(int isRead) {
            this.isRead = isRead;
        }

        public void setLetterPaperBack(String letterPaperBack) {
            this.letterPaperBack = letterPaperBack;
        }

        public void setMessageContents(String messageContents) {
            this.messageContents = messageContents;
        }

        public void setMessageId(String messageId) {
            this.messageId = messageId;
        }

        public void setMessageImgUrl(String messageImgUrl) {
            this.messageImgUrl = messageImgUrl;
        }

        public void setMessageLink(String messageLink) {
            this.messageLink = messageLink;
        }

        public void setMessageReceiver(String messageReceiver) {
            this.messageReceiver = messageReceiver;
        }

        public void setMessageType(int messageType) {
            this.messageType = messageType;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public void setSecondTitle(String secondTitle) {
            this.secondTitle = secondTitle;
        }

        public void setSecondTitleUrl(String secondTitleUrl) {
            this.secondTitleUrl = secondTitleUrl;
        }

        public void setSendTime(long sendTime) {
            this.sendTime = sendTime;
        }

        public void setTitle(String title) {
            this.title = title;
        }

    }
}
