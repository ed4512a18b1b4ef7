/*
 * Reads and writes rows of WarOrderResourceTable, whose entity has an integer id and 41 text
 * fields, any of which may be null. The constructor builds two adapters on the RoomDatabase: an
 * INSERT OR REPLACE statement that doInsert and doInsertAll reuse, and a delete-by-id statement
 * for doDelete. doFindAll and query() turn cursor rows into entities through one private
 * converter, while count and doDeleteAll only read an int from the first cell of the caller's
 * query. doInsert, doInsertAll and doDelete each wrap their adapter call in a begin,
 * mark-successful, end transaction, and each method that opens a cursor closes it in a finally
 * block.
 */
package com.callerex.skwy.db.dao;

import android.database.Cursor;
import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.callerex.skwy.db.table.WarOrderResourceTable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * All three fields are final and set in the constructor, so the write statements stay fixed for
 * the life of an instance and reads use the same RoomDatabase as writes.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class WarOrderResourceDao_Impl extends WarOrderResourceDao {
  // Passed to both adapters as well as used directly by every method, so reads see rows the
  // adapters wrote through the same database.
  private final RoomDatabase __db;

  // Serves doInsert and doInsertAll; each call binds one entity at a time into the INSERT OR
  // REPLACE statement and yields that row's id.
  private final EntityInsertionAdapter<WarOrderResourceTable> __insertionAdapterOfWarOrderResourceTable;

  // Named for deletion or update, but here it only carries the delete-by-id statement used by
  // doDelete.
  private final EntityDeletionOrUpdateAdapter<WarOrderResourceTable> __deletionAdapterOfWarOrderResourceTable;

  // Builds both adapters up front; the RoomDatabase passed in must contain WarOrderResourceTable,
  // since every SQL string below names it directly.
  public WarOrderResourceDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWarOrderResourceTable = new EntityInsertionAdapter<WarOrderResourceTable>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Placeholder numbers follow this column list: id is 1 and btl_desc is 42. INSERT OR
        // REPLACE removes a row that conflicts on a unique key before writing the new one.
        // nullif(?, 0) turns a bound id of 0 into NULL, so for an integer primary key SQLite picks
        // a fresh id: id 0 adds a new row, while id 7 replaces whatever row holds id 7.
        return "INSERT OR REPLACE INTO `WarOrderResourceTable` (`id`,`btl_home_bg_pic`,`btl_home_brdr_pic`,`btl_home_val_btn_pic`,`btl_home_lv_btn_pic`,`btl_val_prog_clr`,`btl_val_prog_active_clr`,`btl_val_font_clr`,`btl_lv_font_clr`,`btl_title_norm_pic`,`btl_title_high_unlock_pic`,`btl_title_high_lock_pic`,`btl_rew_item_norm_pic`,`btl_rew_item_high_pic`,`btl_rew_norm_pic`,`btl_rew_norm_active_pic`,`btl_rew_high_pic`,`btl_rew_high_active_pic`,`btl_lv_bg_pic`,`btl_lv_bg_unlock_pic`,`btl_rew_preview_pic`,`btl_home_bottom_mask_pic`,`btl_home_content_pic`,`btl_rcv_all_btn_lock_pic`,`btl_rcv_all_btn_unlock_pic`,`btl_type_buy_btn_lock_pic`,`btl_type_buy_btn_unlock_pic`,`btl_task_item_pic`,`btl_task_item_high_pic`,`btl_task_tgt_btn_pic`,`btl_pkg_det_pic`,`btl_pkg_buy_btn_pic`,`btl_lv_buy_pic`,`btl_lv_buy_inc_btn_pic`,`btl_lv_buy_dec_btn_pic`,`btl_lv_buy_submit_btn_pic`,`btl_lv_buy_submit_font_clr`,`btl_lv_buy_prog_pic`,`btl_high_rew_lock_pic`,`btl_pkg_buy_bg_clr`,`btl_pkg_buy_bg_unlock_clr`,`btl_desc`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final WarOrderResourceTable entity) {
        // Bound as a long even when it is 0; the nullif in the SQL, not this method, decides
        // whether it reaches the table as NULL.
        statement.bindLong(1, entity.id);
        // bindString does not take null, so each text field is tested first and a null one is
        // bound with bindNull; this two-way branch repeats for every text column from index 2 to
        // 42.
        if (entity.btl_home_bg_pic == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.btl_home_bg_pic);
        }
        if (entity.btl_home_brdr_pic == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.btl_home_brdr_pic);
        }
        if (entity.btl_home_val_btn_pic == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.btl_home_val_btn_pic);
        }
        if (entity.btl_home_lv_btn_pic == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.btl_home_lv_btn_pic);
        }
        if (entity.btl_val_prog_clr == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.btl_val_prog_clr);
        }
        if (entity.btl_val_prog_active_clr == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.btl_val_prog_active_clr);
        }
        if (entity.btl_val_font_clr == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.btl_val_font_clr);
        }
        if (entity.btl_lv_font_clr == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.btl_lv_font_clr);
        }
        if (entity.btl_title_norm_pic == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.btl_title_norm_pic);
        }
        if (entity.btl_title_high_unlock_pic == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.btl_title_high_unlock_pic);
        }
        if (entity.btl_title_high_lock_pic == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.btl_title_high_lock_pic);
        }
        if (entity.btl_rew_item_norm_pic == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.btl_rew_item_norm_pic);
        }
        if (entity.btl_rew_item_high_pic == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.btl_rew_item_high_pic);
        }
        if (entity.btl_rew_norm_pic == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.btl_rew_norm_pic);
        }
        if (entity.btl_rew_norm_active_pic == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.btl_rew_norm_active_pic);
        }
        if (entity.btl_rew_high_pic == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.btl_rew_high_pic);
        }
        if (entity.btl_rew_high_active_pic == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.btl_rew_high_active_pic);
        }
        if (entity.btl_lv_bg_pic == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.btl_lv_bg_pic);
        }
        if (entity.btl_lv_bg_unlock_pic == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, entity.btl_lv_bg_unlock_pic);
        }
        if (entity.btl_rew_preview_pic == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, entity.btl_rew_preview_pic);
        }
        if (entity.btl_home_bottom_mask_pic == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, entity.btl_home_bottom_mask_pic);
        }
        if (entity.btl_home_content_pic == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, entity.btl_home_content_pic);
        }
        if (entity.btl_rcv_all_btn_lock_pic == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, entity.btl_rcv_all_btn_lock_pic);
        }
        if (entity.btl_rcv_all_btn_unlock_pic == null) {
          statement.bindNull(25);
        } else {
          statement.bindString(25, entity.btl_rcv_all_btn_unlock_pic);
        }
        if (entity.btl_type_buy_btn_lock_pic == null) {
          statement.bindNull(26);
        } else {
          statement.bindString(26, entity.btl_type_buy_btn_lock_pic);
        }
        if (entity.btl_type_buy_btn_unlock_pic == null) {
          statement.bindNull(27);
        } else {
          statement.bindString(27, entity.btl_type_buy_btn_unlock_pic);
        }
        if (entity.btl_task_item_pic == null) {
          statement.bindNull(28);
        } else {
          statement.bindString(28, entity.btl_task_item_pic);
        }
        if (entity.btl_task_item_high_pic == null) {
          statement.bindNull(29);
        } else {
          statement.bindString(29, entity.btl_task_item_high_pic);
        }
        if (entity.btl_task_tgt_btn_pic == null) {
          statement.bindNull(30);
        } else {
          statement.bindString(30, entity.btl_task_tgt_btn_pic);
        }
        if (entity.btl_pkg_det_pic == null) {
          statement.bindNull(31);
        } else {
          statement.bindString(31, entity.btl_pkg_det_pic);
        }
        if (entity.btl_pkg_buy_btn_pic == null) {
          statement.bindNull(32);
        } else {
          statement.bindString(32, entity.btl_pkg_buy_btn_pic);
        }
        if (entity.btl_lv_buy_pic == null) {
          statement.bindNull(33);
        } else {
          statement.bindString(33, entity.btl_lv_buy_pic);
        }
        if (entity.btl_lv_buy_inc_btn_pic == null) {
          statement.bindNull(34);
        } else {
          statement.bindString(34, entity.btl_lv_buy_inc_btn_pic);
        }
        if (entity.btl_lv_buy_dec_btn_pic == null) {
          statement.bindNull(35);
        } else {
          statement.bindString(35, entity.btl_lv_buy_dec_btn_pic);
        }
        if (entity.btl_lv_buy_submit_btn_pic == null) {
          statement.bindNull(36);
        } else {
          statement.bindString(36, entity.btl_lv_buy_submit_btn_pic);
        }
        if (entity.btl_lv_buy_submit_font_clr == null) {
          statement.bindNull(37);
        } else {
          statement.bindString(37, entity.btl_lv_buy_submit_font_clr);
        }
        if (entity.btl_lv_buy_prog_pic == null) {
          statement.bindNull(38);
        } else {
          statement.bindString(38, entity.btl_lv_buy_prog_pic);
        }
        if (entity.btl_high_rew_lock_pic == null) {
          statement.bindNull(39);
        } else {
          statement.bindString(39, entity.btl_high_rew_lock_pic);
        }
        if (entity.btl_pkg_buy_bg_clr == null) {
          statement.bindNull(40);
        } else {
          statement.bindString(40, entity.btl_pkg_buy_bg_clr);
        }
        if (entity.btl_pkg_buy_bg_unlock_clr == null) {
          statement.bindNull(41);
        } else {
          statement.bindString(41, entity.btl_pkg_buy_bg_unlock_clr);
        }
        // btl_desc fills the last placeholder, 42; a field added to the entity would need a column
        // name, a ? and a bind step, all at matching positions.
        if (entity.btl_desc == null) {
          statement.bindNull(42);
        } else {
          statement.bindString(42, entity.btl_desc);
        }
      }
    };
    // Built on the same database as the insert adapter; its handle method runs the DELETE for one
    // entity and returns the number of rows it removed.
    this.__deletionAdapterOfWarOrderResourceTable = new EntityDeletionOrUpdateAdapter<WarOrderResourceTable>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Matches on id alone, the key Room uses for deletes, so at most one row is removed per
        // call.
        return "DELETE FROM `WarOrderResourceTable` WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final WarOrderResourceTable entity) {
        // Only id is bound; the other 41 fields of the entity are ignored, so an entity holding
        // just the right id deletes the full row.
        statement.bindLong(1, entity.id);
      }
    };
  }

  // Builds a new entity from the cursor's current row without moving the cursor. Column positions
  // are looked up by name each time it is called, so it handles select * as well as queries whose
  // projection drops or reorders columns; doFindAll calls it once per row and query() once.
  private WarOrderResourceTable __entityCursorConverter_comCallerexSkwyDbTableWarOrderResourceTable(@NonNull final Cursor cursor) {
    // getColumnIndex gives -1 for a column the cursor lacks; each field block below checks for -1
    // and then leaves that field as the constructor set it.
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfBtlHomeBgPic = CursorUtil.getColumnIndex(cursor, "btl_home_bg_pic");
    final int _cursorIndexOfBtlHomeBrdrPic = CursorUtil.getColumnIndex(cursor, "btl_home_brdr_pic");
    final int _cursorIndexOfBtlHomeValBtnPic = CursorUtil.getColumnIndex(cursor, "btl_home_val_btn_pic");
    final int _cursorIndexOfBtlHomeLvBtnPic = CursorUtil.getColumnIndex(cursor, "btl_home_lv_btn_pic");
    final int _cursorIndexOfBtlValProgClr = CursorUtil.getColumnIndex(cursor, "btl_val_prog_clr");
    final int _cursorIndexOfBtlValProgActiveClr = CursorUtil.getColumnIndex(cursor, "btl_val_prog_active_clr");
    final int _cursorIndexOfBtlValFontClr = CursorUtil.getColumnIndex(cursor, "btl_val_font_clr");
    final int _cursorIndexOfBtlLvFontClr = CursorUtil.getColumnIndex(cursor, "btl_lv_font_clr");
    final int _cursorIndexOfBtlTitleNormPic = CursorUtil.getColumnIndex(cursor, "btl_title_norm_pic");
    final int _cursorIndexOfBtlTitleHighUnlockPic = CursorUtil.getColumnIndex(cursor, "btl_title_high_unlock_pic");
    final int _cursorIndexOfBtlTitleHighLockPic = CursorUtil.getColumnIndex(cursor, "btl_title_high_lock_pic");
    final int _cursorIndexOfBtlRewItemNormPic = CursorUtil.getColumnIndex(cursor, "btl_rew_item_norm_pic");
    final int _cursorIndexOfBtlRewItemHighPic = CursorUtil.getColumnIndex(cursor, "btl_rew_item_high_pic");
    final int _cursorIndexOfBtlRewNormPic = CursorUtil.getColumnIndex(cursor, "btl_rew_norm_pic");
    final int _cursorIndexOfBtlRewNormActivePic = CursorUtil.getColumnIndex(cursor, "btl_rew_norm_active_pic");
    final int _cursorIndexOfBtlRewHighPic = CursorUtil.getColumnIndex(cursor, "btl_rew_high_pic");
    final int _cursorIndexOfBtlRewHighActivePic = CursorUtil.getColumnIndex(cursor, "btl_rew_high_active_pic");
    final int _cursorIndexOfBtlLvBgPic = CursorUtil.getColumnIndex(cursor, "btl_lv_bg_pic");
    final int _cursorIndexOfBtlLvBgUnlockPic = CursorUtil.getColumnIndex(cursor, "btl_lv_bg_unlock_pic");
    final int _cursorIndexOfBtlRewPreviewPic = CursorUtil.getColumnIndex(cursor, "btl_rew_preview_pic");
    final int _cursorIndexOfBtlHomeBottomMaskPic = CursorUtil.getColumnIndex(cursor, "btl_home_bottom_mask_pic");
    final int _cursorIndexOfBtlHomeContentPic = CursorUtil.getColumnIndex(cursor, "btl_home_content_pic");
    final int _cursorIndexOfBtlRcvAllBtnLockPic = CursorUtil.getColumnIndex(cursor, "btl_rcv_all_btn_lock_pic");
    final int _cursorIndexOfBtlRcvAllBtnUnlockPic = CursorUtil.getColumnIndex(cursor, "btl_rcv_all_btn_unlock_pic");
    final int _cursorIndexOfBtlTypeBuyBtnLockPic = CursorUtil.getColumnIndex(cursor, "btl_type_buy_btn_lock_pic");
    final int _cursorIndexOfBtlTypeBuyBtnUnlockPic = CursorUtil.getColumnIndex(cursor, "btl_type_buy_btn_unlock_pic");
    final int _cursorIndexOfBtlTaskItemPic = CursorUtil.getColumnIndex(cursor, "btl_task_item_pic");
    final int _cursorIndexOfBtlTaskItemHighPic = CursorUtil.getColumnIndex(cursor, "btl_task_item_high_pic");
    final int _cursorIndexOfBtlTaskTgtBtnPic = CursorUtil.getColumnIndex(cursor, "btl_task_tgt_btn_pic");
    final int _cursorIndexOfBtlPkgDetPic = CursorUtil.getColumnIndex(cursor, "btl_pkg_det_pic");
    final int _cursorIndexOfBtlPkgBuyBtnPic = CursorUtil.getColumnIndex(cursor, "btl_pkg_buy_btn_pic");
    final int _cursorIndexOfBtlLvBuyPic = CursorUtil.getColumnIndex(cursor, "btl_lv_buy_pic");
    final int _cursorIndexOfBtlLvBuyIncBtnPic = CursorUtil.getColumnIndex(cursor, "btl_lv_buy_inc_btn_pic");
    final int _cursorIndexOfBtlLvBuyDecBtnPic = CursorUtil.getColumnIndex(cursor, "btl_lv_buy_dec_btn_pic");
    final int _cursorIndexOfBtlLvBuySubmitBtnPic = CursorUtil.getColumnIndex(cursor, "btl_lv_buy_submit_btn_pic");
    final int _cursorIndexOfBtlLvBuySubmitFontClr = CursorUtil.getColumnIndex(cursor, "btl_lv_buy_submit_font_clr");
    final int _cursorIndexOfBtlLvBuyProgPic = CursorUtil.getColumnIndex(cursor, "btl_lv_buy_prog_pic");
    final int _cursorIndexOfBtlHighRewLockPic = CursorUtil.getColumnIndex(cursor, "btl_high_rew_lock_pic");
    final int _cursorIndexOfBtlPkgBuyBgClr = CursorUtil.getColumnIndex(cursor, "btl_pkg_buy_bg_clr");
    final int _cursorIndexOfBtlPkgBuyBgUnlockClr = CursorUtil.getColumnIndex(cursor, "btl_pkg_buy_bg_unlock_clr");
    final int _cursorIndexOfBtlDesc = CursorUtil.getColumnIndex(cursor, "btl_desc");
    // One new object per call, so entities in a doFindAll list never share fields.
    final WarOrderResourceTable _entity = new WarOrderResourceTable();
    // For a cursor from select btl_desc from WarOrderResourceTable this index is -1, so id keeps
    // its constructor value. When present, id is read with getInt and has no isNull branch, unlike
    // the text fields.
    if (_cursorIndexOfId != -1) {
      _entity.id = cursor.getInt(_cursorIndexOfId);
    }
    if (_cursorIndexOfBtlHomeBgPic != -1) {
      // A SQL NULL becomes a null field rather than a string; the same present-then-null test
      // repeats for every text column down to btl_desc.
      if (cursor.isNull(_cursorIndexOfBtlHomeBgPic)) {
        _entity.btl_home_bg_pic = null;
      } else {
        _entity.btl_home_bg_pic = cursor.getString(_cursorIndexOfBtlHomeBgPic);
      }
    }
    if (_cursorIndexOfBtlHomeBrdrPic != -1) {
      if (cursor.isNull(_cursorIndexOfBtlHomeBrdrPic)) {
        _entity.btl_home_brdr_pic = null;
      } else {
        _entity.btl_home_brdr_pic = cursor.getString(_cursorIndexOfBtlHomeBrdrPic);
      }
    }
    if (_cursorIndexOfBtlHomeValBtnPic != -1) {
      if (cursor.isNull(_cursorIndexOfBtlHomeValBtnPic)) {
        _entity.btl_home_val_btn_pic = null;
      } else {
        _entity.btl_home_val_btn_pic = cursor.getString(_cursorIndexOfBtlHomeValBtnPic);
      }
    }
    if (_cursorIndexOfBtlHomeLvBtnPic != -1) {
      if (cursor.isNull(_cursorIndexOfBtlHomeLvBtnPic)) {
        _entity.btl_home_lv_btn_pic = null;
      } else {
        _entity.btl_home_lv_btn_pic = cursor.getString(_cursorIndexOfBtlHomeLvBtnPic);
      }
    }
    if (_cursorIndexOfBtlValProgClr != -1) {
      if (cursor.isNull(_cursorIndexOfBtlValProgClr)) {
        _entity.btl_val_prog_clr = null;
      } else {
        _entity.btl_val_prog_clr = cursor.getString(_cursorIndexOfBtlValProgClr);
      }
    }
    if (_cursorIndexOfBtlValProgActiveClr != -1) {
      if (cursor.isNull(_cursorIndexOfBtlValProgActiveClr)) {
        _entity.btl_val_prog_active_clr = null;
      } else {
        _entity.btl_val_prog_active_clr = cursor.getString(_cursorIndexOfBtlValProgActiveClr);
      }
    }
    if (_cursorIndexOfBtlValFontClr != -1) {
      if (cursor.isNull(_cursorIndexOfBtlValFontClr)) {
        _entity.btl_val_font_clr = null;
      } else {
        _entity.btl_val_font_clr = cursor.getString(_cursorIndexOfBtlValFontClr);
      }
    }
    if (_cursorIndexOfBtlLvFontClr != -1) {
      if (cursor.isNull(_cursorIndexOfBtlLvFontClr)) {
        _entity.btl_lv_font_clr = null;
      } else {
        _entity.btl_lv_font_clr = cursor.getString(_cursorIndexOfBtlLvFontClr);
      }
    }
    if (_cursorIndexOfBtlTitleNormPic != -1) {
      if (cursor.isNull(_cursorIndexOfBtlTitleNormPic)) {
        _entity.btl_title_norm_pic = null;
      } else {
        _entity.btl_title_norm_pic = cursor.getString(_cursorIndexOfBtlTitleNormPic);
      }
    }
    if (_cursorIndexOfBtlTitleHighUnlockPic != -1) {
      if (cursor.isNull(_cursorIndexOfBtlTitleHighUnlockPic)) {
        _entity.btl_title_high_unlock_pic = null;
      } else {
        _entity.btl_title_high_unlock_pic = cursor.getString(_cursorIndexOfBtlTitleHighUnlockPic);
      }
    }
    if (_cursorIndexOfBtlTitleHighLockPic != -1) {
      if (cursor.isNull(_cursorIndexOfBtlTitleHighLockPic)) {
        _entity.btl_title_high_lock_pic = null;
      } else {
        _entity.btl_title_high_lock_pic = cursor.getString(_cursorIndexOfBtlTitleHighLockPic);
      }
    }
    if (_cursorIndexOfBtlRewItemNormPic != -1) {
      if (cursor.isNull(_cursorIndexOfBtlRewItemNormPic)) {
        _entity.btl_rew_item_norm_pic = null;
      } else {
        _entity.btl_rew_item_norm_pic = cursor.getString(_cursorIndexOfBtlRewItemNormPic);
      }
    }
    if (_cursorIndexOfBtlRewItemHighPic != -1) {
      if (cursor.isNull(_cursorIndexOfBtlRewItemHighPic)) {
        _entity.btl_rew_item_high_pic = null;
      } else {
        _entity.btl_rew_item_high_pic = cursor.getString(_cursorIndexOfBtlRewItemHighPic);
      }
    }
    if (_cursorIndexOfBtlRewNormPic != -1) {
      if (cursor.isNull(_cursorIndexOfBtlRewNormPic)) {
        _entity.btl_rew_norm_pic = null;
      } else {
        _entity.btl_rew_norm_pic = cursor.getString(_cursorIndexOfBtlRewNormPic);
      }
    }
    if (_cursorIndexOfBtlRewNormActivePic != -1) {
      if (cursor.isNull(_cursorIndexOfBtlRewNormActivePic)) {
        _entity.btl_rew_norm_active_pic = null;
      } else {
        _entity.btl_rew_norm_active_pic = cursor.getString(_cursorIndexOfBtlRewNormActivePic);
      }
    }
    if (_cursorIndexOfBtlRewHighPic != -1) {
      if (cursor.isNull(_cursorIndexOfBtlRewHighPic)) {
        _entity.btl_rew_high_pic = null;
      } else {
        _entity.btl_rew_high_pic = cursor.getString(_cursorIndexOfBtlRewHighPic);
      }
    }
    if (_cursorIndexOfBtlRewHighActivePic != -1) {
      if (cursor.isNull(_cursorIndexOfBtlRewHighActivePic)) {
        _entity.btl_rew_high_active_pic = null;
      } else {
        _entity.btl_rew_high_active_pic = cursor.getString(_cursorIndexOfBtlRewHighActivePic);
      }
    }
    if (_cursorIndexOfBtlLvBgPic != -1) {
      if (cursor.isNull(_cursorIndexOfBtlLvBgPic)) {
        _entity.btl_lv_bg_pic = null;
      } else {
        _entity.btl_lv_bg_pic = cursor.getString(_cursorIndexOfBtlLvBgPic);
      }
    }
    if (_cursorIndexOfBtlLvBgUnlockPic != -1) {
      if (cursor.isNull(_cursorIndexOfBtlLvBgUnlockPic)) {
        _entity.btl_lv_bg_unlock_pic = null;
      } else {
        _entity.btl_lv_bg_unlock_pic = cursor.getString(_cursorIndexOfBtlLvBgUnlockPic);
      }
    }
    if (_cursorIndexOfBtlRewPreviewPic != -1) {
      if (cursor.isNull(_cursorIndexOfBtlRewPreviewPic)) {
        _entity.btl_rew_preview_pic = null;
      } else {
        _entity.btl_rew_preview_pic = cursor.getString(_cursorIndexOfBtlRewPreviewPic);
      }
    }
    if (_cursorIndexOfBtlHomeBottomMaskPic != -1) {
      if (cursor.isNull(_cursorIndexOfBtlHomeBottomMaskPic)) {
        _entity.btl_home_bottom_mask_pic = null;
      } else {
        _entity.btl_home_bottom_mask_pic = cursor.getString(_cursorIndexOfBtlHomeBottomMaskPic);
      }
    }
    if (_cursorIndexOfBtlHomeContentPic != -1) {
      if (cursor.isNull(_cursorIndexOfBtlHomeContentPic)) {
        _entity.btl_home_content_pic = null;
      } else {
        _entity.btl_home_content_pic = cursor.getString(_cursorIndexOfBtlHomeContentPic);
      }
    }
    if (_cursorIndexOfBtlRcvAllBtnLockPic != -1) {
      if (cursor.isNull(_cursorIndexOfBtlRcvAllBtnLockPic)) {
        _entity.btl_rcv_all_btn_lock_pic = null;
      } else {
        _entity.btl_rcv_all_btn_lock_pic = cursor.getString(_cursorIndexOfBtlRcvAllBtnLockPic);
      }
    }
    if (_cursorIndexOfBtlRcvAllBtnUnlockPic != -1) {
      if (cursor.isNull(_cursorIndexOfBtlRcvAllBtnUnlockPic)) {
        _entity.btl_rcv_all_btn_unlock_pic = null;
      } else {
        _entity.btl_rcv_all_btn_unlock_pic = cursor.getString(_cursorIndexOfBtlRcvAllBtnUnlockPic);
      }
    }
    if (_cursorIndexOfBtlTypeBuyBtnLockPic != -1) {
      if (cursor.isNull(_cursorIndexOfBtlTypeBuyBtnLockPic)) {
        _entity.btl_type_buy_btn_lock_pic = null;
      } else {
        _entity.btl_type_buy_btn_lock_pic = cursor.getString(_cursorIndexOfBtlTypeBuyBtnLockPic);
      }
    }
    if (_cursorIndexOfBtlTypeBuyBtnUnlockPic != -1) {
      if (cursor.isNull(_cursorIndexOfBtlTypeBuyBtnUnlockPic)) {
        _entity.btl_type_buy_btn_unlock_pic = null;
      } else {
        _entity.btl_type_buy_btn_unlock_pic = cursor.getString(_cursorIndexOfBtlTypeBuyBtnUnlockPic);
      }
    }
    if (_cursorIndexOfBtlTaskItemPic != -1) {
      if (cursor.isNull(_cursorIndexOfBtlTaskItemPic)) {
        _entity.btl_task_item_pic = null;
      } else {
        _entity.btl_task_item_pic = cursor.getString(_cursorIndexOfBtlTaskItemPic);
      }
    }
    if (_cursorIndexOfBtlTaskItemHighPic != -1) {
      if (cursor.isNull(_cursorIndexOfBtlTaskItemHighPic)) {
        _entity.btl_task_item_high_pic = null;
      } else {
        _entity.btl_task_item_high_pic = cursor.getString(_cursorIndexOfBtlTaskItemHighPic);
      }
    }
    if (_cursorIndexOfBtlTaskTgtBtnPic != -1) {
      if (cursor.isNull(_cursorIndexOfBtlTaskTgtBtnPic)) {
        _entity.btl_task_tgt_btn_pic = null;
      } else {
        _entity.btl_task_tgt_btn_pic = cursor.getString(_cursorIndexOfBtlTaskTgtBtnPic);
      }
    }
    if (_cursorIndexOfBtlPkgDetPic != -1) {
      if (cursor.isNull(_cursorIndexOfBtlPkgDetPic)) {
        _entity.btl_pkg_det_pic = null;
      } else {
        _entity.btl_pkg_det_pic = cursor.getString(_cursorIndexOfBtlPkgDetPic);
      }
    }
    if (_cursorIndexOfBtlPkgBuyBtnPic != -1) {
      if (cursor.isNull(_cursorIndexOfBtlPkgBuyBtnPic)) {
        _entity.btl_pkg_buy_btn_pic = null;
      } else {
        _entity.btl_pkg_buy_btn_pic = cursor.getString(_cursorIndexOfBtlPkgBuyBtnPic);
      }
    }
    if (_cursorIndexOfBtlLvBuyPic != -1) {
      if (cursor.isNull(_cursorIndexOfBtlLvBuyPic)) {
        _entity.btl_lv_buy_pic = null;
      } else {
        _entity.btl_lv_buy_pic = cursor.getString(_cursorIndexOfBtlLvBuyPic);
      }
    }
    if (_cursorIndexOfBtlLvBuyIncBtnPic != -1) {
      if (cursor.isNull(_cursorIndexOfBtlLvBuyIncBtnPic)) {
        _entity.btl_lv_buy_inc_btn_pic = null;
      } else {
        _entity.btl_lv_buy_inc_btn_pic = cursor.getString(_cursorIndexOfBtlLvBuyIncBtnPic);
      }
    }
    if (_cursorIndexOfBtlLvBuyDecBtnPic != -1) {
      if (cursor.isNull(_cursorIndexOfBtlLvBuyDecBtnPic)) {
        _entity.btl_lv_buy_dec_btn_pic = null;
      } else {
        _entity.btl_lv_buy_dec_btn_pic = cursor.getString(_cursorIndexOfBtlLvBuyDecBtnPic);
      }
    }
    if (_cursorIndexOfBtlLvBuySubmitBtnPic != -1) {
      if (cursor.isNull(_cursorIndexOfBtlLvBuySubmitBtnPic)) {
        _entity.btl_lv_buy_submit_btn_pic = null;
      } else {
        _entity.btl_lv_buy_submit_btn_pic = cursor.getString(_cursorIndexOfBtlLvBuySubmitBtnPic);
      }
    }
    if (_cursorIndexOfBtlLvBuySubmitFontClr != -1) {
      if (cursor.isNull(_cursorIndexOfBtlLvBuySubmitFontClr)) {
        _entity.btl_lv_buy_submit_font_clr = null;
      } else {
        _entity.btl_lv_buy_submit_font_clr = cursor.getString(_cursorIndexOfBtlLvBuySubmitFontClr);
      }
    }
    if (_cursorIndexOfBtlLvBuyProgPic != -1) {
      if (cursor.isNull(_cursorIndexOfBtlLvBuyProgPic)) {
        _entity.btl_lv_buy_prog_pic = null;
      } else {
        _entity.btl_lv_buy_prog_pic = cursor.getString(_cursorIndexOfBtlLvBuyProgPic);
      }
    }
    if (_cursorIndexOfBtlHighRewLockPic != -1) {
      if (cursor.isNull(_cursorIndexOfBtlHighRewLockPic)) {
        _entity.btl_high_rew_lock_pic = null;
      } else {
        _entity.btl_high_rew_lock_pic = cursor.getString(_cursorIndexOfBtlHighRewLockPic);
      }
    }
    if (_cursorIndexOfBtlPkgBuyBgClr != -1) {
      if (cursor.isNull(_cursorIndexOfBtlPkgBuyBgClr)) {
        _entity.btl_pkg_buy_bg_clr = null;
      } else {
        _entity.btl_pkg_buy_bg_clr = cursor.getString(_cursorIndexOfBtlPkgBuyBgClr);
      }
    }
    if (_cursorIndexOfBtlPkgBuyBgUnlockClr != -1) {
      if (cursor.isNull(_cursorIndexOfBtlPkgBuyBgUnlockClr)) {
        _entity.btl_pkg_buy_bg_unlock_clr = null;
      } else {
        _entity.btl_pkg_buy_bg_unlock_clr = cursor.getString(_cursorIndexOfBtlPkgBuyBgUnlockClr);
      }
    }
    // The blocks can run in any order, since each uses its own index looked up above rather than
    // the cursor's column order.
    if (_cursorIndexOfBtlDesc != -1) {
      if (cursor.isNull(_cursorIndexOfBtlDesc)) {
        _entity.btl_desc = null;
      } else {
        _entity.btl_desc = cursor.getString(_cursorIndexOfBtlDesc);
      }
    }
    // The result is never null; if none of the 42 columns is in the cursor, every field keeps the
    // value the constructor gave it.
    return _entity;
  }

  // Empty because the entity's columns are all ints or Strings that the cursor and statement
  // handle directly, so mapping it needs no type converter class.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Inserts or replaces one row and returns the row id SQLite reports, e.g. the newly chosen id
  // when entity.id was 0, or 7 when a row with id 7 was replaced.
  @Override
  public long doInsert(final WarOrderResourceTable entity) {
    // Room's check that this blocking call is not made on a context inherited from a suspending
    // transaction; each database method here runs it before touching the database.
    __db.assertNotSuspendingTransaction();
    // A single-row insert still gets its own transaction; if insertAndReturnId throws, the success
    // mark below is skipped and endTransaction rolls the insert back.
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfWarOrderResourceTable.insertAndReturnId(entity);
      // The id is kept in _result first so the transaction is marked successful only after the
      // insert returned, which is what lets endTransaction commit.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // In finally so the transaction begun above is closed on success and on exception alike.
      __db.endTransaction();
    }
  }

  // Inserts the whole list in one transaction and returns one row id per entity in list order; if
  // any insert throws, rows already written by this call are rolled back with it. An empty list
  // returns an empty list of ids.
  @Override
  public List<Long> doInsertAll(final List<? extends WarOrderResourceTable> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each entity goes through the same INSERT OR REPLACE: for [a with id 0, b with id 5] the
      // result is [the id chosen for a, 5], and b replaces any existing row 5.
      final List<Long> _result = __insertionAdapterOfWarOrderResourceTable.insertAndReturnIdsList(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes the row whose id equals entity.id and returns the count removed; an id with no row
  // returns 0 and leaves the table unchanged.
  @Override
  public int doDelete(final WarOrderResourceTable entity) {
    __db.assertNotSuspendingTransaction();
    // Running total of rows removed; with one entity it equals handle's result.
    int _total = 0;
    __db.beginTransaction();
    try {
      // Any exception from handle skips the success mark, so the transaction rolls back and
      // nothing is returned.
      _total += __deletionAdapterOfWarOrderResourceTable.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the caller's query through a cursor, without a transaction of its own, and returns the
  // int in the first column of the first row, or 0 if there is no row. Which rows the SQL affects
  // depends on the query passed in; this method only reports that first cell.
  @Override
  public int doDeleteAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // The query runs exactly as passed, with no arguments added and no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int _result;
      // moveToFirst is false for an empty result, so the code returns 0 instead of calling getInt
      // on a cursor with no current row.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      // Closed in finally, so the cursor is released even when getInt throws.
      _cursor.close();
    }
  }

  // Same first-cell read as doDeleteAll: select count(*) from WarOrderResourceTable over 3 rows
  // returns 3, and a query that yields no rows at all returns 0.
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

  // Reads every row of the caller's query into a new list in cursor order; an empty result gives
  // an empty list, not null.
  @Override
  public List<WarOrderResourceTable> doFindAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      // Sized from getCount so the list does not need to grow while rows are added.
      final List<WarOrderResourceTable> _result = new ArrayList<WarOrderResourceTable>(_cursor.getCount());
      // A fresh cursor sits before the first row, so the first moveToNext lands on row 0 and the
      // loop stops once it passes the last row.
      while (_cursor.moveToNext()) {
        final WarOrderResourceTable _item;
        // Fields whose columns the query leaves out stay unset on each item: select id, btl_desc
        // from WarOrderResourceTable fills only those two fields.
        _item = __entityCursorConverter_comCallerexSkwyDbTableWarOrderResourceTable(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Returns one row of the table, or null when it is empty. The SQL has no ORDER BY, so when
  // several rows exist SQLite decides which one comes first.
  @Override
  public WarOrderResourceTable query() {
    // Matches the @Query text on WarOrderResourceDao.query, which this method implements.
    final String _sql = "select * from WarOrderResourceTable limit 1";
    final int _argCount = 0;
    // acquire hands out a pooled RoomSQLiteQuery for this SQL with no arguments; release in the
    // finally below returns it to the pool once reading is done.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final WarOrderResourceTable _result;
      // moveToFirst is false only for an empty result, so null here means the table had no rows.
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comCallerexSkwyDbTableWarOrderResourceTable(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Kept in finally with the cursor close, so the query object goes back to the pool even when
      // the converter throws.
      _statement.release();
    }
  }
}
