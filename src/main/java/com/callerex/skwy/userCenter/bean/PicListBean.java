/*
 * Tracks one picture upload: local path, result url, progress, upload and review status, and its
 * server-side position.
 */
package com.callerex.skwy.userCenter.bean;

public class PicListBean {
    /**
     * These are plain ints; nothing here ties uploadStatus to them.
     */
    public static final int STATUS_SUCCESS = 100;
    public static final int STATUS_FAILED = 101;
    public static final int STATUS_ING = 102;


    public int uploadStatus;//上传的状态
    public int checkStatus;//审核的状态
    public int progress;
    public int serverIndex;//服务器存储的顺序
    public String filePath;
    public String url;

}
