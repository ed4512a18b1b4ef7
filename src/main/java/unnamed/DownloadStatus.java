/*
 * Lists the possible outcomes a file download can end with.
 */
package unnamed;

/**
 * 文件下载状态
 */
public enum DownloadStatus {
    COMPLETED,

    ERROR,

    CANCELED,

    FILE_BUSY,

    SAME_TASK_BUSY,

    PRE_ALLOCATE_FAILED
}
