/*
 * Tracks one download: its id, URL, target folder, optional file name, ETag, chunked flag and the
 * list of byte blocks with their progress. Totals and offsets are summed from the blocks, copy
 * makes an independent snapshot, and isSameTaskAs matches this record against a DownloadTask2 by
 * folder, URL and file name.
 */
package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import com.liulishuo.okdownload.core.Util;

public class DownloadInfo {

    public final int id;

    public final String url;
    public final File parentDir;

    /**
     * Mutable holder for the file name; getFile returns null while its value is null.
     */
    public final NetworkDownloadHelper.StringKey fileNameHolder;

    /**
     * 任务里没有提供文件名，而是给予了下载目标文件的父级路径时为true；
     * 提供了文件名则为false。
     */
    public final boolean taskOnlyProvidedParentPath;

    /**
     * When true, block lengths are not a real total and getTotalLength reports bytes received so
     * far instead.
     */
    public boolean chunked;

    public String etag;

    public final List<BlockInfo> blocks;

    public DownloadInfo(int id, String url, File parentDir, String fileName) {
        this.id = id;
        this.url = url;
        this.parentDir = parentDir;
        this.blocks = new ArrayList<>();
        // An empty name marks the task as parent-path-only; a given name also fixes file right
        // away.
        if (Util.isEmpty(fileName)) {
            fileNameHolder = new NetworkDownloadHelper.StringKey();
            taskOnlyProvidedParentPath = true;
        } else {
            fileNameHolder = new NetworkDownloadHelper.StringKey(fileName);
            taskOnlyProvidedParentPath = false;
            file = new File(parentDir, fileName);
        }
    }

    /**
     * Takes taskOnlyProvidedParentPath from the caller instead of deriving it, and leaves file for
     * getFile to build lazily.
     */
    public DownloadInfo(int id,
                        String url,
                        File parentDir,
                        String fileName,
                        boolean isTaskOnlyProvidedParentPath) {
        this.id = id;
        this.url = url;
        this.parentDir = parentDir;
        this.blocks = new ArrayList<>();
        if (Util.isEmpty(fileName)) {
            fileNameHolder = new NetworkDownloadHelper.StringKey();
        } else {
            fileNameHolder = new NetworkDownloadHelper.StringKey(fileName);
        }
        taskOnlyProvidedParentPath = isTaskOnlyProvidedParentPath;
    }

    public BlockInfo getBlock(int i) {
        return this.blocks.get(i);
    }

    /**
     * Each block is rebuilt with its progress read at this moment, so later progress on either
     * object does not touch the other's blocks.
     */
    public DownloadInfo copy() {
        DownloadInfo info = new DownloadInfo(this.id,
                this.url,
                this.parentDir,
                this.fileNameHolder.value,
                this.taskOnlyProvidedParentPath);
        info.chunked = this.chunked;
        for (BlockInfo block : blocks) {
            info.blocks.add(new BlockInfo(block.start, block.length, block.current.get()));
        }
        return info;
    }

    /**
     * Folder and URL must match, and then equal non-null names match. Otherwise, if this record
     * has no name, other must be a directory path. Example: same folder and URL, this unnamed,
     * other with pathAsDirectory and a null name gives true.
     */
    public boolean isSameTaskAs(DownloadTask2 other) {
        if (!parentDir.equals(other.parentFile)) {
            return false;
        }
        if (!url.equals(other.url)) {
            return false;
        }
        if (other.filenameHolder.value != null
                && other.filenameHolder.value.equals(this.fileNameHolder.value)) {
            return true;
        }
        if (taskOnlyProvidedParentPath) {
            if (!other.pathAsDirectory) {
                return false;
            }
            return other.filenameHolder.value == null
                    || other.filenameHolder.value.equals(this.fileNameHolder.value);
        }
        return false;
    }

    public long getTotalLength() {
        if (chunked) {
            return getCurrentOffset();
        }
        long length = 0;
        // Sums over an array copy of the list rather than iterating the list itself; blocks of
        // length 100 and 50 give 150.
        Object[] blocks = this.blocks.toArray();
        if (blocks != null) {
            for (Object cursor : blocks) {
                if (cursor instanceof BlockInfo) {
                    length += ((BlockInfo) cursor).length;
                }
            }
        }
        return length;
    }

    public long getCurrentOffset() {
        long offset = 0;
        Object[] blocks = this.blocks.toArray();
        if (blocks != null) {
            for (Object cursor : blocks) {
                if (cursor instanceof BlockInfo) {
                    offset += ((BlockInfo) cursor).current.get();
                }
            }
        }
        return offset;
    }

    public File file;

    /**
     * Returns null when there is no name; otherwise builds the File once from parentDir and the
     * name and reuses it.
     */
    public File getFile() {
        if (fileNameHolder.value == null) {
            return null;
        }
        if (file == null) {
            file = new File(parentDir, fileNameHolder.value);
        }
        return file;
    }

    @Override
    public String toString() {
        return StringBuilderFactory2.create("id[").append(id)
                .append("] url[").append(url)
                .append("] etag[").append(etag)
                .append("] taskOnlyProvidedParentPath[").append(taskOnlyProvidedParentPath)
                .append("] parent path[").append(parentDir)
                .append("] filename[").append(fileNameHolder.value)
                .append("] block(s):").append(blocks.toString()).toString();
    }
}
