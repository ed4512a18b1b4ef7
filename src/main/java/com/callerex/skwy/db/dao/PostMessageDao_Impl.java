/*
 * Stores and reads PostMessageTable rows through a RoomDatabase, implementing every abstract
 * operation of PostMessageDao. The constructor builds four reusable writers once: an
 * insert-or-replace adapter, a delete-by-id adapter, an update-by-id adapter and a shared
 * delete-by-userId statement. The write methods borrow these inside a transaction that commits
 * only after the write returns normally. The read methods run a query through DBUtil.query and
 * copy each row column by column into a new PostMessageTable. In both directions userInfo and
 * toUserInfo pass through MomentUserBeanConverter, and the two delete flags are stored as 1 or 0.
 * Every public method first calls assertNotSuspendingTransaction, and closes its cursor and
 * releases any pooled query in a finally block, so an exception leaks neither.
 */
package com.callerex.skwy.db.dao;

import android.database.Cursor;

import com.callerex.skwy.db.table.PostMessageTable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.annotation.NonNull;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.SharedSQLiteStatement;

/**
 * Unchecked warnings are suppressed for the whole class. The class is final and holds no mutable
 * state: its fields are all set once in the constructor and then only borrowed by the methods.
 */
@SuppressWarnings("unchecked")
public final class PostMessageDao_Impl extends PostMessageDao {

    /**
     * The database that every query, statement and transaction in this class runs against; the
     * adapters built below are bound to this same instance.
     */
    private final RoomDatabase __db;
    /**
     * Writes whole entities with INSERT OR REPLACE; doInsert and doInsertAll share this adapter.
     */
    private final EntityInsertionAdapter<PostMessageTable> __insertionAdapterOfPostMessageTable;
    /**
     * Deletes by primary key only, so doDelete needs nothing from the entity but its id.
     */
    private final EntityDeletionOrUpdateAdapter<PostMessageTable> __deletionAdapterOfPostMessageTable;
    /**
     * Rewrites every column of the row whose id matches the entity's id; used by doUpdate.
     */
    private final EntityDeletionOrUpdateAdapter<PostMessageTable> __updateAdapterOfPostMessageTable;
    /**
     * Compiled once and shared: each caller must acquire it, bind it, run it and release it, as
     * doDeleteByUserId does.
     */
    private final SharedSQLiteStatement __preparedStmtOfDoDeleteByUserId;

    public PostMessageDao_Impl(@NonNull final RoomDatabase __db) {
        this.__db = __db;
        // The bind below fills sixteen placeholders, and their order must match the column list in
        // the INSERT text exactly. Adding or reordering a column means changing both the SQL and
        // the bind positions.
        this.__insertionAdapterOfPostMessageTable = new EntityInsertionAdapter<PostMessageTable>(__db) {
            @Override
            @NonNull
            public String createQuery() {
                // OR REPLACE means that a row conflicting on a key or unique constraint is removed
                // and the new one written, so inserting an entity whose id already exists
                // overwrites that row instead of failing.
                return "INSERT OR REPLACE INTO `PostMessageTable` (`id`,`commandId`,`userId`,`postContent`,`postPic`,`commentContent`,`createTime`,`postId`,`type`,`commentId`,`userInfo`,`toUserInfo`,`isDelComment`,`isDelPost`,`postUserId`,`itemType`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final PostMessageTable value) {
                // Boxed fields such as id and createTime may be null and are then bound as SQL
                // NULL. Primitive fields such as commandId, userId and type are bound directly, so
                // they can never be NULL here.
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.getId());
                }
                stmt.bindLong(2, value.getCommandId());
                stmt.bindLong(3, value.getUserId());
                if (value.getPostContent() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getPostContent());
                }
                if (value.getPostPic() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getPostPic());
                }
                if (value.getCommentContent() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getCommentContent());
                }
                if (value.getCreateTime() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindLong(7, value.getCreateTime());
                }
                if (value.getPostId() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getPostId());
                }
                stmt.bindLong(9, value.getType());
                if (value.getCommentId() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getCommentId());
                }
                final String _tmp;
                // The user-info object is flattened to a single string by MomentUserBeanConverter
                // before binding; the readers turn it back with toBean.
                _tmp = PostMessageTable.MomentUserBeanConverter.toDataString(value.getUserInfo());
                stmt.bindString(11, _tmp);
                final String _tmp_1;
                _tmp_1 = PostMessageTable.MomentUserBeanConverter.toDataString(value.getToUserInfo());
                stmt.bindString(12, _tmp_1);
                final int _tmp_2;
                // SQLite has no boolean type, so true is stored as 1 and false as 0. The readers
                // treat any non-zero value as true.
                _tmp_2 = value.getIsDelComment() ? 1 : 0;
                stmt.bindLong(13, _tmp_2);
                final int _tmp_3;
                _tmp_3 = value.getIsDelPost() ? 1 : 0;
                stmt.bindLong(14, _tmp_3);
                // Positions 15 and 16 close the list, matching postUserId and itemType at the end
                // of the INSERT column list.
                stmt.bindLong(15, value.getPostUserId());
                stmt.bindLong(16, value.getItemType());
            }
        };
        this.__deletionAdapterOfPostMessageTable = new EntityDeletionOrUpdateAdapter<PostMessageTable>(__db) {
            @Override
            @NonNull
            public String createQuery() {
                // Only the id is compared, so two entities that differ in every other field but
                // share an id delete the same row.
                return "DELETE FROM `PostMessageTable` WHERE `id` = ?";
            }

            @Override
            public void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final PostMessageTable value) {
                // A null id binds NULL, and "id = NULL" is never true in SQL, so such an entity
                // deletes nothing and the delete reports 0 rows.
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.getId());
                }
            }
        };
        this.__updateAdapterOfPostMessageTable = new EntityDeletionOrUpdateAdapter<PostMessageTable>(__db) {
            @Override
            @NonNull
            public String createQuery() {
                // There are seventeen placeholders: sixteen SET values in the same order as the
                // insert, plus the id in the WHERE clause. OR ABORT makes a constraint conflict
                // fail this statement instead of replacing another row.
                return "UPDATE OR ABORT `PostMessageTable` SET `id` = ?,`commandId` = ?,`userId` = ?,`postContent` = ?,`postPic` = ?,`commentContent` = ?,`createTime` = ?,`postId` = ?,`type` = ?,`commentId` = ?,`userInfo` = ?,`toUserInfo` = ?,`isDelComment` = ?,`isDelPost` = ?,`postUserId` = ?,`itemType` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final PostMessageTable value) {
                // Positions 1 to 16 repeat the insert binding exactly. Keep the two bind methods
                // in step whenever a column changes.
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.getId());
                }
                stmt.bindLong(2, value.getCommandId());
                stmt.bindLong(3, value.getUserId());
                if (value.getPostContent() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getPostContent());
                }
                if (value.getPostPic() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getPostPic());
                }
                if (value.getCommentContent() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getCommentContent());
                }
                if (value.getCreateTime() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindLong(7, value.getCreateTime());
                }
                if (value.getPostId() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getPostId());
                }
                stmt.bindLong(9, value.getType());
                if (value.getCommentId() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getCommentId());
                }
                final String _tmp;
                _tmp = PostMessageTable.MomentUserBeanConverter.toDataString(value.getUserInfo());
                stmt.bindString(11, _tmp);
                final String _tmp_1;
                _tmp_1 = PostMessageTable.MomentUserBeanConverter.toDataString(value.getToUserInfo());
                stmt.bindString(12, _tmp_1);
                final int _tmp_2;
                _tmp_2 = value.getIsDelComment() ? 1 : 0;
                stmt.bindLong(13, _tmp_2);
                final int _tmp_3;
                _tmp_3 = value.getIsDelPost() ? 1 : 0;
                stmt.bindLong(14, _tmp_3);
                stmt.bindLong(15, value.getPostUserId());
                stmt.bindLong(16, value.getItemType());
                // Position 17 binds the same id as position 1. The row is found by its current id
                // and keeps it, so an update cannot move a row to a new id. For example, an entity
                // with id 7 runs "SET id = 7 ... WHERE id = 7".
                if (value.getId() == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindLong(17, value.getId());
                }
            }
        };
        // SharedSQLiteStatement reuses one compiled statement across calls, which is why
        // doDeleteByUserId must release it in a finally block.
        this.__preparedStmtOfDoDeleteByUserId = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public String createQuery() {
                // Removes every row for the given userId, whatever its postId, commentId or type.
                final String _sql = "DELETE FROM PostMessageTable where userId=?";
                return _sql;
            }
        };
    }

    // Columns missing from the cursor are skipped, leaving the entity's defaults.
    private PostMessageTable __entityCursorConverter_comHwcSkwyDbTablePostMessageTable(
@NonNull final Cursor cursor) {
        // CursorUtil.getColumnIndex returns -1 for a column the cursor lacks, and the checks below
        // rely on that value. This tolerant mapping is used by doFindAll, whose caller-supplied
        // query may select only some of the columns.
        final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
        final int _cursorIndexOfCommandId = CursorUtil.getColumnIndex(cursor, "commandId");
        final int _cursorIndexOfUserId = CursorUtil.getColumnIndex(cursor, "userId");
        final int _cursorIndexOfPostContent = CursorUtil.getColumnIndex(cursor, "postContent");
        final int _cursorIndexOfPostPic = CursorUtil.getColumnIndex(cursor, "postPic");
        final int _cursorIndexOfCommentContent = CursorUtil.getColumnIndex(cursor, "commentContent");
        final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndex(cursor, "createTime");
        final int _cursorIndexOfPostId = CursorUtil.getColumnIndex(cursor, "postId");
        final int _cursorIndexOfType = CursorUtil.getColumnIndex(cursor, "type");
        final int _cursorIndexOfCommentId = CursorUtil.getColumnIndex(cursor, "commentId");
        final int _cursorIndexOfUserInfo = CursorUtil.getColumnIndex(cursor, "userInfo");
        final int _cursorIndexOfToUserInfo = CursorUtil.getColumnIndex(cursor, "toUserInfo");
        final int _cursorIndexOfIsDelComment = CursorUtil.getColumnIndex(cursor, "isDelComment");
        final int _cursorIndexOfIsDelPost = CursorUtil.getColumnIndex(cursor, "isDelPost");
        final int _cursorIndexOfPostUserId = CursorUtil.getColumnIndex(cursor, "postUserId");
        final int _cursorIndexOfItemType = CursorUtil.getColumnIndex(cursor, "itemType");
        final PostMessageTable _item = new PostMessageTable();
        final Long _tmpId;
        // id and createTime keep NULL as a null Long, whereas commandId, userId, type and the
        // other int columns are read with getInt and have no null case.
        if (_cursorIndexOfId != -1) {
            if (cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
            } else {
                _tmpId = cursor.getLong(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
        }
        if (_cursorIndexOfCommandId != -1) {
            final int _tmpCommandId;
            _tmpCommandId = cursor.getInt(_cursorIndexOfCommandId);
            _item.setCommandId(_tmpCommandId);
        }
        if (_cursorIndexOfUserId != -1) {
            final int _tmpUserId;
            _tmpUserId = cursor.getInt(_cursorIndexOfUserId);
            _item.setUserId(_tmpUserId);
        }
        final String _tmpPostContent;
        if (_cursorIndexOfPostContent != -1) {
            if (cursor.isNull(_cursorIndexOfPostContent)) {
                _tmpPostContent = null;
            } else {
                _tmpPostContent = cursor.getString(_cursorIndexOfPostContent);
            }
            _item.setPostContent(_tmpPostContent);
        }
        final String _tmpPostPic;
        if (_cursorIndexOfPostPic != -1) {
            if (cursor.isNull(_cursorIndexOfPostPic)) {
                _tmpPostPic = null;
            } else {
                _tmpPostPic = cursor.getString(_cursorIndexOfPostPic);
            }
            _item.setPostPic(_tmpPostPic);
        }
        final String _tmpCommentContent;
        if (_cursorIndexOfCommentContent != -1) {
            if (cursor.isNull(_cursorIndexOfCommentContent)) {
                _tmpCommentContent = null;
            } else {
                _tmpCommentContent = cursor.getString(_cursorIndexOfCommentContent);
            }
            _item.setCommentContent(_tmpCommentContent);
        }
        final Long _tmpCreateTime;
        if (_cursorIndexOfCreateTime != -1) {
            if (cursor.isNull(_cursorIndexOfCreateTime)) {
                _tmpCreateTime = null;
            } else {
                _tmpCreateTime = cursor.getLong(_cursorIndexOfCreateTime);
            }
            _item.setCreateTime(_tmpCreateTime);
        }
        final String _tmpPostId;
        if (_cursorIndexOfPostId != -1) {
            if (cursor.isNull(_cursorIndexOfPostId)) {
                _tmpPostId = null;
            } else {
                _tmpPostId = cursor.getString(_cursorIndexOfPostId);
            }
            _item.setPostId(_tmpPostId);
        }
        if (_cursorIndexOfType != -1) {
            final int _tmpType;
            _tmpType = cursor.getInt(_cursorIndexOfType);
            _item.setType(_tmpType);
        }
        final String _tmpCommentId;
        if (_cursorIndexOfCommentId != -1) {
            if (cursor.isNull(_cursorIndexOfCommentId)) {
                _tmpCommentId = null;
            } else {
                _tmpCommentId = cursor.getString(_cursorIndexOfCommentId);
            }
            _item.setCommentId(_tmpCommentId);
        }
        final String _tmp;
        // userInfo is read without an isNull check, so whatever getString returns, including null,
        // is passed straight to the converter.
        if (_cursorIndexOfUserInfo != -1) {
            _tmp = cursor.getString(_cursorIndexOfUserInfo);
            _item.setUserInfo(PostMessageTable.MomentUserBeanConverter.toBean(_tmp));
        }
        final String _tmp_1;
        if (_cursorIndexOfToUserInfo != -1) {
            _tmp_1 = cursor.getString(_cursorIndexOfToUserInfo);
            _item.setToUserInfo(PostMessageTable.MomentUserBeanConverter.toBean(_tmp_1));
        }
        final boolean _tmpIsDelComment;
        if (_cursorIndexOfIsDelComment != -1) {
            final int _tmp_2;
            _tmp_2 = cursor.getInt(_cursorIndexOfIsDelComment);
            // Any non-zero integer maps to true. For example, a stored 1 or 2 gives true and 0
            // gives false, matching the 1/0 written by the adapters.
            _tmpIsDelComment = _tmp_2 != 0;
            _item.setIsDelComment(_tmpIsDelComment);
        }
        final boolean _tmpIsDelPost;
        if (_cursorIndexOfIsDelPost != -1) {
            final int _tmp_3;
            _tmp_3 = cursor.getInt(_cursorIndexOfIsDelPost);
            _tmpIsDelPost = _tmp_3 != 0;
            _item.setIsDelPost(_tmpIsDelPost);
        }
        if (_cursorIndexOfPostUserId != -1) {
            final int _tmpPostUserId;
            _tmpPostUserId = cursor.getInt(_cursorIndexOfPostUserId);
            _item.setPostUserId(_tmpPostUserId);
        }
        if (_cursorIndexOfItemType != -1) {
            final int _tmpItemType;
            _tmpItemType = cursor.getInt(_cursorIndexOfItemType);
            _item.setItemType(_tmpItemType);
        }
        return _item;
    }

    /**
     * The type converters are called as static methods on PostMessageTable.MomentUserBeanConverter
     * rather than injected, so none are declared here.
     */
    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    /**
     * Runs the caller's query and returns the first column of its first row as an int, as a
     * COUNT(*) query would produce. If there are no rows the result is 0. Any other rows or
     * columns are ignored.
     */
    @Override
    public int count(final SupportSQLiteQuery query) {
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, query, false, null);
        try {
            final int _result;
            if (_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
        }
    }

    @Override
    public int doDeleteAll(final SupportSQLiteQuery query) {
        // The body is the same as count: the caller's query is run as a read, and the method
        // returns the first integer of the first row, or 0 when the cursor is empty.
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, query, false, null);
        try {
            final int _result;
            if (_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
        }
    }

    /**
     * The statement is acquired and bound before the transaction starts, and the outer finally
     * returns it to the shared pool even if the delete throws.
     */
    @Override
    public void doDeleteByUserId(final int userId) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDoDeleteByUserId.acquire();
        _stmt.bindLong(1, userId);
        try {
            // setTransactionSuccessful runs only after executeUpdateDelete returns normally. If
            // the delete throws, endTransaction rolls the change back instead of committing it.
            __db.beginTransaction();
            try {
                // runs the prepared delete statement
                _stmt.executeUpdateDelete();
                __db.setTransactionSuccessful();
            } finally {
                __db.endTransaction();
            }
        } finally {
            __preparedStmtOfDoDeleteByUserId.release(_stmt);
        }
    }

    /**
     * Each row goes through the tolerant converter above, so a query selecting only some columns
     * still yields entities, with the unselected fields left at their defaults. An empty result
     * gives an empty list.
     */
    @Override
    public List<PostMessageTable> doFindAll(final SupportSQLiteQuery query) {
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, query, false, null);
        try {
            // The list is sized up front from getCount, so it does not have to grow while rows are
            // added.
            final List<PostMessageTable> _result = new ArrayList<PostMessageTable>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final PostMessageTable _item;
                _item = __entityCursorConverter_comHwcSkwyDbTablePostMessageTable(_cursor);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
        }
    }

    /**
     * All rows are inserted in one transaction, so either every row commits or, if one insert
     * throws, none do. The returned list holds the row id of each inserted entity, in input order.
     */
    @Override
    public List<Long> doInsertAll(final List<? extends PostMessageTable> dataList) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            final List<Long> _result = __insertionAdapterOfPostMessageTable.insertAndReturnIdsList(dataList);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * handle returns the number of rows the update changed, which is 0 when no row has the
     * entity's id. _total therefore reports either 0 or the count of updated rows.
     */
    @Override
    public int doUpdate(final PostMessageTable data) {
        __db.assertNotSuspendingTransaction();
        int _total = 0;
        __db.beginTransaction();
        try {
            _total += __updateAdapterOfPostMessageTable.handle(data);
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public List<PostMessageTable> getPostMessage(final int userId, final int offset) {
        // Returns one page of at most 20 rows for a user, newest createTime first. offset is a
        // page number, not a row count: offset 0 gives rows 1–20 and offset 2 skips 40 rows to
        // give rows 41–60. SQLite sorts NULL below every value, so rows with a null createTime
        // come last.
        final String _sql = "select * from PostMessageTable where userId = ? ORDER BY createTime DESC limit 20 offset (?* 20) ";
        // The query object comes from a shared pool sized for two arguments and must be released
        // once the cursor is done with it, which the finally block below does.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, userId);
        _argIndex = 2;
        _statement.bindLong(_argIndex, offset);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // getColumnIndexOrThrow fails fast if a column is missing. Unlike the tolerant
            // converter, this method expects the full "select *" row.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfCommandId = CursorUtil.getColumnIndexOrThrow(_cursor, "commandId");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            final int _cursorIndexOfPostContent = CursorUtil.getColumnIndexOrThrow(_cursor, "postContent");
            final int _cursorIndexOfPostPic = CursorUtil.getColumnIndexOrThrow(_cursor, "postPic");
            final int _cursorIndexOfCommentContent = CursorUtil.getColumnIndexOrThrow(_cursor, "commentContent");
            final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
            final int _cursorIndexOfPostId = CursorUtil.getColumnIndexOrThrow(_cursor, "postId");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfCommentId = CursorUtil.getColumnIndexOrThrow(_cursor, "commentId");
            final int _cursorIndexOfUserInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "userInfo");
            final int _cursorIndexOfToUserInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "toUserInfo");
            final int _cursorIndexOfIsDelComment = CursorUtil.getColumnIndexOrThrow(_cursor, "isDelComment");
            final int _cursorIndexOfIsDelPost = CursorUtil.getColumnIndexOrThrow(_cursor, "isDelPost");
            final int _cursorIndexOfPostUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "postUserId");
            final int _cursorIndexOfItemType = CursorUtil.getColumnIndexOrThrow(_cursor, "itemType");
            // getCount is at most 20 here, because of the LIMIT clause.
            final List<PostMessageTable> _result = new ArrayList<PostMessageTable>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final PostMessageTable _item;
                _item = new PostMessageTable();
                final Long _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getLong(_cursorIndexOfId);
                }
                _item.setId(_tmpId);
                final int _tmpCommandId;
                _tmpCommandId = _cursor.getInt(_cursorIndexOfCommandId);
                _item.setCommandId(_tmpCommandId);
                final int _tmpUserId;
                _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
                _item.setUserId(_tmpUserId);
                final String _tmpPostContent;
                if (_cursor.isNull(_cursorIndexOfPostContent)) {
                    _tmpPostContent = null;
                } else {
                    _tmpPostContent = _cursor.getString(_cursorIndexOfPostContent);
                }
                _item.setPostContent(_tmpPostContent);
                final String _tmpPostPic;
                if (_cursor.isNull(_cursorIndexOfPostPic)) {
                    _tmpPostPic = null;
                } else {
                    _tmpPostPic = _cursor.getString(_cursorIndexOfPostPic);
                }
                _item.setPostPic(_tmpPostPic);
                final String _tmpCommentContent;
                if (_cursor.isNull(_cursorIndexOfCommentContent)) {
                    _tmpCommentContent = null;
                } else {
                    _tmpCommentContent = _cursor.getString(_cursorIndexOfCommentContent);
                }
                _item.setCommentContent(_tmpCommentContent);
                final Long _tmpCreateTime;
                if (_cursor.isNull(_cursorIndexOfCreateTime)) {
                    _tmpCreateTime = null;
                } else {
                    _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
                }
                _item.setCreateTime(_tmpCreateTime);
                final String _tmpPostId;
                if (_cursor.isNull(_cursorIndexOfPostId)) {
                    _tmpPostId = null;
                } else {
                    _tmpPostId = _cursor.getString(_cursorIndexOfPostId);
                }
                _item.setPostId(_tmpPostId);
                final int _tmpType;
                _tmpType = _cursor.getInt(_cursorIndexOfType);
                _item.setType(_tmpType);
                final String _tmpCommentId;
                if (_cursor.isNull(_cursorIndexOfCommentId)) {
                    _tmpCommentId = null;
                } else {
                    _tmpCommentId = _cursor.getString(_cursorIndexOfCommentId);
                }
                _item.setCommentId(_tmpCommentId);
                // As in the converter, the user-info columns are passed to
                // MomentUserBeanConverter.toBean without a null check.
                final String _tmp;
                _tmp = _cursor.getString(_cursorIndexOfUserInfo);
                _item.setUserInfo(PostMessageTable.MomentUserBeanConverter.toBean(_tmp));
                final String _tmp_1;
                _tmp_1 = _cursor.getString(_cursorIndexOfToUserInfo);
                _item.setToUserInfo(PostMessageTable.MomentUserBeanConverter.toBean(_tmp_1));
                final boolean _tmpIsDelComment;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsDelComment);
                _tmpIsDelComment = _tmp_2 != 0;
                _item.setIsDelComment(_tmpIsDelComment);
                final boolean _tmpIsDelPost;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfIsDelPost);
                _tmpIsDelPost = _tmp_3 != 0;
                _item.setIsDelPost(_tmpIsDelPost);
                final int _tmpPostUserId;
                _tmpPostUserId = _cursor.getInt(_cursorIndexOfPostUserId);
                _item.setPostUserId(_tmpPostUserId);
                final int _tmpItemType;
                _tmpItemType = _cursor.getInt(_cursorIndexOfItemType);
                _item.setItemType(_tmpItemType);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed before the statement is released, so the pooled query is never
            // reused while a cursor still reads from it.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public PostMessageTable getPostMessageBean(final int userId, final String commentId,
            final String postId) {
        // Matches one comment on one post for a user. With limit 1, the first matching row is
        // returned if several exist, and null if none does.
        final String _sql = "select * from PostMessageTable where userId = ? and commentId = ? and postId = ? limit 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, userId);
        _argIndex = 2;
        // commentId and postId are bound as strings, so the match is exact text equality on those
        // columns.
        _statement.bindString(_argIndex, commentId);
        _argIndex = 3;
        _statement.bindString(_argIndex, postId);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfCommandId = CursorUtil.getColumnIndexOrThrow(_cursor, "commandId");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            final int _cursorIndexOfPostContent = CursorUtil.getColumnIndexOrThrow(_cursor, "postContent");
            final int _cursorIndexOfPostPic = CursorUtil.getColumnIndexOrThrow(_cursor, "postPic");
            final int _cursorIndexOfCommentContent = CursorUtil.getColumnIndexOrThrow(_cursor, "commentContent");
            final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
            final int _cursorIndexOfPostId = CursorUtil.getColumnIndexOrThrow(_cursor, "postId");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfCommentId = CursorUtil.getColumnIndexOrThrow(_cursor, "commentId");
            final int _cursorIndexOfUserInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "userInfo");
            final int _cursorIndexOfToUserInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "toUserInfo");
            final int _cursorIndexOfIsDelComment = CursorUtil.getColumnIndexOrThrow(_cursor, "isDelComment");
            final int _cursorIndexOfIsDelPost = CursorUtil.getColumnIndexOrThrow(_cursor, "isDelPost");
            final int _cursorIndexOfPostUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "postUserId");
            final int _cursorIndexOfItemType = CursorUtil.getColumnIndexOrThrow(_cursor, "itemType");
            final PostMessageTable _result;
            // moveToFirst is false when nothing matched, and in that case the method returns null
            // instead of an empty entity.
            if (_cursor.moveToFirst()) {
                _result = new PostMessageTable();
                final Long _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getLong(_cursorIndexOfId);
                }
                _result.setId(_tmpId);
                final int _tmpCommandId;
                _tmpCommandId = _cursor.getInt(_cursorIndexOfCommandId);
                _result.setCommandId(_tmpCommandId);
                final int _tmpUserId;
                _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
                _result.setUserId(_tmpUserId);
                final String _tmpPostContent;
                if (_cursor.isNull(_cursorIndexOfPostContent)) {
                    _tmpPostContent = null;
                } else {
                    _tmpPostContent = _cursor.getString(_cursorIndexOfPostContent);
                }
                _result.setPostContent(_tmpPostContent);
                final String _tmpPostPic;
                if (_cursor.isNull(_cursorIndexOfPostPic)) {
                    _tmpPostPic = null;
                } else {
                    _tmpPostPic = _cursor.getString(_cursorIndexOfPostPic);
                }
                _result.setPostPic(_tmpPostPic);
                final String _tmpCommentContent;
                if (_cursor.isNull(_cursorIndexOfCommentContent)) {
                    _tmpCommentContent = null;
                } else {
                    _tmpCommentContent = _cursor.getString(_cursorIndexOfCommentContent);
                }
                _result.setCommentContent(_tmpCommentContent);
                final Long _tmpCreateTime;
                if (_cursor.isNull(_cursorIndexOfCreateTime)) {
                    _tmpCreateTime = null;
                } else {
                    _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
                }
                _result.setCreateTime(_tmpCreateTime);
                final String _tmpPostId;
                if (_cursor.isNull(_cursorIndexOfPostId)) {
                    _tmpPostId = null;
                } else {
                    _tmpPostId = _cursor.getString(_cursorIndexOfPostId);
                }
                _result.setPostId(_tmpPostId);
                final int _tmpType;
                _tmpType = _cursor.getInt(_cursorIndexOfType);
                _result.setType(_tmpType);
                final String _tmpCommentId;
                if (_cursor.isNull(_cursorIndexOfCommentId)) {
                    _tmpCommentId = null;
                } else {
                    _tmpCommentId = _cursor.getString(_cursorIndexOfCommentId);
                }
                _result.setCommentId(_tmpCommentId);
                final String _tmp;
                _tmp = _cursor.getString(_cursorIndexOfUserInfo);
                _result.setUserInfo(PostMessageTable.MomentUserBeanConverter.toBean(_tmp));
                final String _tmp_1;
                _tmp_1 = _cursor.getString(_cursorIndexOfToUserInfo);
                _result.setToUserInfo(PostMessageTable.MomentUserBeanConverter.toBean(_tmp_1));
                final boolean _tmpIsDelComment;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsDelComment);
                _tmpIsDelComment = _tmp_2 != 0;
                _result.setIsDelComment(_tmpIsDelComment);
                final boolean _tmpIsDelPost;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfIsDelPost);
                _tmpIsDelPost = _tmp_3 != 0;
                _result.setIsDelPost(_tmpIsDelPost);
                final int _tmpPostUserId;
                _tmpPostUserId = _cursor.getInt(_cursorIndexOfPostUserId);
                _result.setPostUserId(_tmpPostUserId);
                final int _tmpItemType;
                _tmpItemType = _cursor.getInt(_cursorIndexOfItemType);
                _result.setItemType(_tmpItemType);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Deletes by the entity's id inside a transaction and returns the number of rows removed,
     * which is 0 when no row has that id.
     */
    @Override
    public int doDelete(final PostMessageTable data) {
        __db.assertNotSuspendingTransaction();
        int _total = 0;
        __db.beginTransaction();
        try {
            _total += __deletionAdapterOfPostMessageTable.handle(data);
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Inserts through the same OR REPLACE adapter as doInsertAll and returns the new row id. An
     * existing row with the same id is replaced rather than rejected.
     */
    @Override
    public long doInsert(final PostMessageTable data) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The insert runs inside its own transaction, so the row id is returned only after
            // setTransactionSuccessful has marked the write for commit.
            final long _result = __insertionAdapterOfPostMessageTable.insertAndReturnId(data);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * This overload takes an int postUserId, whereas the other takes a String commentId; Java
     * picks between them by that second argument's type. Unlike the other, it has no LIMIT and
     * returns every matching row, or an empty list when none match.
     */
    @Override
    public List<PostMessageTable> getPostMessageBean(final int userId, final int postUserId,
            final String postId) {
        // Matches on the user, the post author and the post, so all rows for one post by one
        // author come back together, in no guaranteed order.
        final String _sql = "select * from PostMessageTable where userId = ? and postUserId = ? and postId = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, userId);
        _argIndex = 2;
        _statement.bindLong(_argIndex, postUserId);
        _argIndex = 3;
        _statement.bindString(_argIndex, postId);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfCommandId = CursorUtil.getColumnIndexOrThrow(_cursor, "commandId");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            final int _cursorIndexOfPostContent = CursorUtil.getColumnIndexOrThrow(_cursor, "postContent");
            final int _cursorIndexOfPostPic = CursorUtil.getColumnIndexOrThrow(_cursor, "postPic");
            final int _cursorIndexOfCommentContent = CursorUtil.getColumnIndexOrThrow(_cursor, "commentContent");
            final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
            final int _cursorIndexOfPostId = CursorUtil.getColumnIndexOrThrow(_cursor, "postId");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfCommentId = CursorUtil.getColumnIndexOrThrow(_cursor, "commentId");
            final int _cursorIndexOfUserInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "userInfo");
            final int _cursorIndexOfToUserInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "toUserInfo");
            final int _cursorIndexOfIsDelComment = CursorUtil.getColumnIndexOrThrow(_cursor, "isDelComment");
            final int _cursorIndexOfIsDelPost = CursorUtil.getColumnIndexOrThrow(_cursor, "isDelPost");
            final int _cursorIndexOfPostUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "postUserId");
            final int _cursorIndexOfItemType = CursorUtil.getColumnIndexOrThrow(_cursor, "itemType");
            final List<PostMessageTable> _result = new ArrayList<PostMessageTable>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final PostMessageTable _item;
                _item = new PostMessageTable();
                final Long _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getLong(_cursorIndexOfId);
                }
                _item.setId(_tmpId);
                final int _tmpCommandId;
                _tmpCommandId = _cursor.getInt(_cursorIndexOfCommandId);
                _item.setCommandId(_tmpCommandId);
                final int _tmpUserId;
                _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
                _item.setUserId(_tmpUserId);
                final String _tmpPostContent;
                if (_cursor.isNull(_cursorIndexOfPostContent)) {
                    _tmpPostContent = null;
                } else {
                    _tmpPostContent = _cursor.getString(_cursorIndexOfPostContent);
                }
                _item.setPostContent(_tmpPostContent);
                final String _tmpPostPic;
                if (_cursor.isNull(_cursorIndexOfPostPic)) {
                    _tmpPostPic = null;
                } else {
                    _tmpPostPic = _cursor.getString(_cursorIndexOfPostPic);
                }
                _item.setPostPic(_tmpPostPic);
                final String _tmpCommentContent;
                if (_cursor.isNull(_cursorIndexOfCommentContent)) {
                    _tmpCommentContent = null;
                } else {
                    _tmpCommentContent = _cursor.getString(_cursorIndexOfCommentContent);
                }
                _item.setCommentContent(_tmpCommentContent);
                final Long _tmpCreateTime;
                if (_cursor.isNull(_cursorIndexOfCreateTime)) {
                    _tmpCreateTime = null;
                } else {
                    _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
                }
                _item.setCreateTime(_tmpCreateTime);
                final String _tmpPostId;
                if (_cursor.isNull(_cursorIndexOfPostId)) {
                    _tmpPostId = null;
                } else {
                    _tmpPostId = _cursor.getString(_cursorIndexOfPostId);
                }
                _item.setPostId(_tmpPostId);
                final int _tmpType;
                _tmpType = _cursor.getInt(_cursorIndexOfType);
                _item.setType(_tmpType);
                final String _tmpCommentId;
                if (_cursor.isNull(_cursorIndexOfCommentId)) {
                    _tmpCommentId = null;
                } else {
                    _tmpCommentId = _cursor.getString(_cursorIndexOfCommentId);
                }
                _item.setCommentId(_tmpCommentId);
                final String _tmp;
                _tmp = _cursor.getString(_cursorIndexOfUserInfo);
                _item.setUserInfo(PostMessageTable.MomentUserBeanConverter.toBean(_tmp));
                final String _tmp_1;
                _tmp_1 = _cursor.getString(_cursorIndexOfToUserInfo);
                _item.setToUserInfo(PostMessageTable.MomentUserBeanConverter.toBean(_tmp_1));
                final boolean _tmpIsDelComment;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsDelComment);
                _tmpIsDelComment = _tmp_2 != 0;
                _item.setIsDelComment(_tmpIsDelComment);
                final boolean _tmpIsDelPost;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfIsDelPost);
                _tmpIsDelPost = _tmp_3 != 0;
                _item.setIsDelPost(_tmpIsDelPost);
                final int _tmpPostUserId;
                _tmpPostUserId = _cursor.getInt(_cursorIndexOfPostUserId);
                _item.setPostUserId(_tmpPostUserId);
                final int _tmpItemType;
                _tmpItemType = _cursor.getInt(_cursorIndexOfItemType);
                _item.setItemType(_tmpItemType);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed before the pooled statement is released, so the statement is
            // never handed to another query while its cursor is still open.
            _cursor.close();
            _statement.release();
        }
    }
}
