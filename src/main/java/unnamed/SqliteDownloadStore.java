package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.SparseArray;

import store.StoreException;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import tech.renlefen.mgp.base.ThreadUtils;
import com.liulishuo.okdownload.core.download.DownloadCache;
import com.liulishuo.okdownload.core.breakpoint.BreakpointSQLiteHelper;

/**
 * Persists download task state into SQLite while serving most reads from an in-memory
 * DownloadCache. The constructor starts a background load of the breakpoint, block, taskFileDirty
 * and okdownloadResponseFilename tables. That load merges into the cache on the UI thread, so
 * entries already created in the cache by then win. Writes go to the cache first and then to the
 * matching table. Methods such as getPathFor, findTask and isPaused read only the cache.
 */
public class SqliteDownloadStore implements TaskStore {
    public final BreakpointSQLiteHelper databaseHelper;
    public final DownloadCache cache;

    public SqliteDownloadStore(final Context context) {
        // Internally we apply application context.
        this.databaseHelper = new BreakpointSQLiteHelper(context.getApplicationContext());
        this.cache = new DownloadCache();

        // Returns at once; until the posted merge has run, cache lookups see no stored tasks.
        loadFromDatabase();
    }

    @Override
    public boolean isRunning() {
        // Always false, whatever the cache holds.
        return false;
    }

    @Override
    public void onTaskError(int id, DownloadStatus status, Exception e) {
        cache.onTaskError(id, status, e);

        // Only a COMPLETED status deletes the stored row; any other status leaves it in place so
        // the task can pick up from its stored blocks.
        if (status == DownloadStatus.COMPLETED) {
            databaseHelper.removeInfo(id);
        }

    }

    @Override
    public void resumeTask(int id) {
        cache.resumeTask(id);
        databaseHelper.removeInfo(id);
    }

    @Override
    public void cancelTask(int id) {
        // nothing is stored for a cancelled task
    }

    @Override
    public void writeChunk(DownloadInfo info, int chunkIndex, long increaseOffset) throws IOException {
        cache.writeChunk(info, chunkIndex, increaseOffset);

        // The offset is read after cache.writeChunk, and the absolute value is stored rather than
        // increaseOffset. A row is matched by task id and block index; if no such row exists, the
        // update changes nothing.
        final BlockInfo blockInfo = info.blocks.get(chunkIndex);
        final long currentOffset = blockInfo.current.get();

        ContentValues values = new ContentValues();
        values.put("current_offset", currentOffset);
        this.databaseHelper.getWritableDatabase()
                .update("block", values, "breakpoint_id = ? AND block_index = ?",
                        new String[]{Integer.toString(info.id), Integer.toString(chunkIndex)});
    }

    @Override
    public DownloadInfo getTaskById(int id) {
        // Always null; stored tasks are looked up with findTask instead.
        return null;
    }

    @Override
    public DownloadInfo getTask(DownloadTask2 task) throws StoreException {
        DownloadInfo info = cache.getTask(task);
        // Whatever the cache returns for the task is also written to the breakpoint table.
        databaseHelper.insertInfo(info);
        return info;
    }

    @Override
    public boolean removeTask(DownloadInfo info) throws StoreException {
        // The result comes from the cache alone. The database step replaces an existing breakpoint
        // row with the current info inside one transaction. It is marked successful only when that
        // row exists; otherwise endTransaction closes a transaction that wrote nothing.
        final boolean removeResult = cache.removeTask(info);

        final SQLiteDatabase database = this.databaseHelper.getWritableDatabase();
        database.beginTransaction();
        Cursor cursor = null;
        try {
            cursor = this.databaseHelper.getWritableDatabase()
                    .rawQuery("SELECT id FROM breakpoint WHERE id = ? LIMIT 1",
                            new String[]{Integer.toString(info.id)});
            if (cursor.moveToNext()) {
                this.databaseHelper.removeInfo(info.id);
                this.databaseHelper.insertInfo(info);
                database.setTransactionSuccessful();
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            database.endTransaction();
        }

        final String filename = info.fileNameHolder.name;
        info.toString();

        // A response filename is stored only for tasks that were given just a parent directory and
        // now know their name.
        if (info.taskOnlyProvidedParentPath && filename != null) {
            final String url = info.url;
            final SQLiteDatabase filenameDatabase = databaseHelper.getWritableDatabase();
            ContentValues values = new ContentValues(2);
            values.put("url", url);
            values.put("filename", filename);
            // Locking on the interned URL string serializes writers of the same URL within this
            // process, so the check and write below cannot interleave for it.
            synchronized (url.intern()) {
                Cursor filenameCursor = null;
                try {
                    filenameCursor = filenameDatabase.rawQuery(
                            "SELECT filename FROM okdownloadResponseFilename WHERE url = ?",
                            new String[]{url});
                    // An existing row is rewritten only when the stored name differs; a URL with
                    // no row gets a new one.
                    if (filenameCursor.moveToFirst()) {
                        if (!filename.equals(filenameCursor.getString(filenameCursor.getColumnIndex("filename")))) {
                            filenameDatabase.replace("okdownloadResponseFilename", null, values);
                        }
                    } else {
                        filenameDatabase.insert("okdownloadResponseFilename", null, values);
                    }
                } finally {
                    if (filenameCursor != null) {
                        filenameCursor.close();
                    }
                }
            }
        }

        return removeResult;
    }

    @Override
    public String getPathFor(final String url) {
        // Null when no filename is known for the URL, including before the background load has
        // merged.
        return this.cache.responseFilenames.get(url);
    }

    @Override
    public int getRequestId(DownloadTask2 task) {
        return cache.getRequestId(task);
    }

    @Override
    public boolean hasTask(int id) {
        // Marks the id in taskFileDirty whenever the cache knows it, so this check also writes to
        // the database. Unknown ids return false with no write.
        if (cache.hasTask(id)) {
            SQLiteDatabase writableDatabase = this.databaseHelper.getWritableDatabase();
            ContentValues values = new ContentValues(1);
            values.put("id", id);
            writableDatabase.insert("taskFileDirty", null, values);
            return true;
        }
        return false;
    }

    @Override
    public DownloadInfo findTask(int id) {
        return cache.storedInfos.get(id);
    }

    @Override
    public boolean isPaused(int id) {
        // Answered from the in-memory dirty list only, which the background load fills from
        // taskFileDirty.
        return cache.fileDirtyList.contains(id);
    }

    @Override
    public DownloadInfo putTask(DownloadTask2 task, DownloadInfo info) {
        return cache.putTask(task, info);
    }

    @Override
    public boolean isCompleted(int id) {
        boolean remove;
        synchronized (cache.fileDirtyList) {
            // Integer.valueOf selects List.remove(Object); passing a plain int would remove by
            // index instead. For example, removing id 3 from [7, 3] must remove the element 3, not
            // the element at position 3.
            remove = cache.fileDirtyList.remove(Integer.valueOf(id));
        }
        // The database row is deleted only when the id was actually in the list, so a second call
        // for the same id returns false.
        if (!remove) {
            return false;
        } else {
            this.databaseHelper.getWritableDatabase()
                    .delete(
                            "taskFileDirty",
                            "id = ?",
                            new String[]{String.valueOf(id)});
            return true;
        }
    }

    public final void loadFromDatabase() {
        final Thread thread = new Thread() {

            public final void mergeLoaded(SparseArray<DownloadInfo> tasks,
                                          List<Integer> dirtyList,
                                          HashMap<String, String> filenameMap) {
                // Loaded data is merged into the cache. Entries that reached the cache before the
                // load finished are newer and are kept; loaded entries only fill the gaps.
                synchronized (cache) {
                    {
                        // Each map is merged only when both the loaded data and the cache
                        // collection exist; a null on either side skips that part.
                        if (tasks != null && cache.storedInfos != null) {
                            for (int i = 0; i < tasks.size(); i++) {
                                if (cache.storedInfos.get(tasks.keyAt(i)) == null) {
                                    cache.storedInfos.put(tasks.keyAt(i), tasks.valueAt(i));
                                }
                            }

                            if (cache.sortedIds != null) {
                                for (int i = 0, size = tasks.size(); i < size; i++) {
                                    if (!cache.sortedIds.contains(tasks.valueAt(i).id)) {
                                        cache.sortedIds.add(tasks.valueAt(i).id);
                                    }
                                }
                                // New ids are appended and then the whole list is sorted; for
                                // example, [3, 7] plus a loaded 5 becomes [3, 7, 5] and then [3,
                                // 5, 7].
                                Collections.sort(cache.sortedIds);
                            }
                        }

                        if (dirtyList != null && cache.fileDirtyList != null) {
                            for (Integer dirtyId : dirtyList) {
                                if (!cache.fileDirtyList.contains(dirtyId)) {
                                    cache.fileDirtyList.add(dirtyId);
                                }
                            }
                        }

                        if (filenameMap != null && cache.responseFilenames != null) {
                            for (String key : filenameMap.keySet()) {
                                String value = filenameMap.get(key);
                                if (cache.responseFilenames.get(key) == null) {
                                    cache.responseFilenames.put(key, value);
                                }
                            }
                        }

                    }
                }
            }

            @Override
            public void run() {
                // Calls the default Thread.run, which does nothing for a thread created without a
                // Runnable.
                super.run();
                // 任务信息
                SQLiteDatabase database = databaseHelper.getWritableDatabase();
                List<DownloadTaskInfo> urlInfoList = new ArrayList<>();
                List<DownloadBreakpoint> infoList = new ArrayList<>();
                Cursor cursor = null;
                Cursor blockCursor = null;
                try {
                    // Both tables are read fully into lists before the cursors close, so joining
                    // them later needs no open cursor.
                    cursor = database.rawQuery("SELECT * FROM breakpoint", null);
                    while (cursor.moveToNext()) {
                        urlInfoList.add(new DownloadTaskInfo(cursor));
                    }
                    blockCursor = database.rawQuery("SELECT * FROM block", null);
                    while (blockCursor.moveToNext()) {
                        infoList.add(new DownloadBreakpoint(blockCursor));
                    }
                } finally {
                    if (cursor != null) {
                        cursor.close();
                    }
                    if (blockCursor != null) {
                        blockCursor.close();
                    }
                }

                final SparseArray<DownloadInfo> downloadInfoMap = new SparseArray<>();

                for (DownloadTaskInfo urlInfo : urlInfoList) {
                    final DownloadInfo info = new DownloadInfo(urlInfo.taskId, urlInfo.url,
                            new File(urlInfo.parentPath), urlInfo.fileName,
                            urlInfo.taskOnlyParentPath);
                    info.etag = urlInfo.etag;
                    info.chunked = urlInfo.chunked;

                    // Blocks are attached in table order to the task whose id they name, and are
                    // removed from the list once used, so later tasks scan fewer rows. Blocks
                    // whose task has no breakpoint row are never attached.
                    final Iterator<DownloadBreakpoint> infoOnlyInterator = infoList.iterator();
                    DownloadBreakpoint blockInfo;
                    while (infoOnlyInterator.hasNext()) {
                        blockInfo = infoOnlyInterator.next();
                        if (blockInfo.breakpointId == info.id) {
                            info.blocks.add(new BlockInfo(blockInfo.startOffset,
                                    blockInfo.contentLength, blockInfo.currentOffset));
                            infoOnlyInterator.remove();
                        }
                    }
                    downloadInfoMap.put(info.id, info);
                }

                // 任务状态

                List<Integer> dirtyList = new ArrayList<>();
                Cursor dirtyCursor = null;
                try {
                    dirtyCursor = databaseHelper.getWritableDatabase()
                            .rawQuery("SELECT * FROM taskFileDirty", null);
                    while (dirtyCursor.moveToNext()) {
                        // Each saved dirty id is read so the merge can restore the in-memory dirty
                        // list.
                        dirtyList.add(dirtyCursor.getInt(dirtyCursor.getColumnIndex("id")));
                    }
                } finally {
                    if (dirtyCursor != null) {
                        dirtyCursor.close();
                    }
                }

                //  文件名
                final SQLiteDatabase database2 =
                        databaseHelper.getWritableDatabase();
                final HashMap<String, String> filenameHolderList = new HashMap<>();
                Cursor cursor2 = null;
                try {
                    cursor2 =
                            database2.rawQuery(
                                    "SELECT * FROM okdownloadResponseFilename",
                                    null);
                    while (cursor2.moveToNext()) {
                        // If a URL appears in more than one row, the last row read wins.
                        filenameHolderList.put(cursor2.getString(cursor2.getColumnIndex("url")),
                                cursor2.getString(cursor2.getColumnIndex("filename")));
                    }
                } finally {
                    if (cursor2 != null) {
                        cursor2.close();
                    }
                }

                // The merge runs on the UI thread, where it takes the cache's monitor before
                // filling gaps.
                ThreadUtils.postUITask(() -> mergeLoaded(downloadInfoMap, dirtyList, filenameHolderList));
            }
        };
        thread.start();
    }
}
