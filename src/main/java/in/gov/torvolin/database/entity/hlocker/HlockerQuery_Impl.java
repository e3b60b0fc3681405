/*
 * Implements the HlockerQuery data-access methods on a RoomDatabase, reading and writing two
 * SQLite tables: hlocker_drive rows become HlDriveModel objects and hlocker_list rows become
 * HealthModel objects. The constructor builds the reusable insert, delete-by-pos and fixed-SQL
 * delete statements once. Each method then borrows one of them or a pooled RoomSQLiteQuery, binds
 * its arguments, runs it and gives the statement back in a finally block. Writes run inside a
 * transaction that is marked successful only after the statement returns, so a thrown exception
 * rolls the change back. Reads copy each cursor row column by column into a new model, turning SQL
 * NULL into Java null, and close the cursor before returning.
 */
package in.gov.torvolin.database.entity.hlocker;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import in.gov.torvolin.views.health.hlocker.model.HealthModel;
import in.gov.torvolin.views.health.hlocker.model.HlDriveModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * All fields are final and are set once in the constructor, so one instance shares the same
 * prepared statements and adapters across every call made on it.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class HlockerQuery_Impl implements HlockerQuery {
  // The database that runs every statement and owns every transaction; the nested transactions
  // opened by DAO calls made from UpdateData and updateHomeList join the outer transaction those
  // two methods begin.
  private final RoomDatabase __db;

  // Upserts hlocker_drive rows; its bind method fills fourteen placeholders in the same order as
  // the column list in its SQL.
  private final EntityInsertionAdapter<HlDriveModel> __insertionAdapterOfHlDriveModel;

  // Upserts hlocker_list rows; its bind method fills eleven placeholders in column order.
  private final EntityInsertionAdapter<HealthModel> __insertionAdapterOfHealthModel;

  // Deletes hlocker_drive rows by comparing pos alone, used by deleteItem.
  private final EntityDeletionOrUpdateAdapter<HlDriveModel> __deletionAdapterOfHlDriveModel;

  // Reused delete with two arguments, an isParentObject value and a name, used by deleteAnItem.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAnItem;

  // Argument-free delete that empties hlocker_drive, used by deleteAll.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Reused delete with a single argument compared against isParentObject, used by
  // deleteAllWithSameParent.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllWithSameParent;

  // Argument-free delete that empties hlocker_list, used by deleteAllHomeList.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllHomeList;

  // Returns an empty list because no column needs a type converter: every field is stored directly
  // as a String, an int or a 0/1 boolean.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  public HlockerQuery_Impl(@NonNull final RoomDatabase __db) {
    // Stored first because the anonymous adapters and statements below all take the same database.
    this.__db = __db;
    this.__insertionAdapterOfHlDriveModel = new EntityInsertionAdapter<HlDriveModel>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // INSERT OR REPLACE means a row that clashes with an existing one on a unique or primary
        // key replaces it instead of failing. The last placeholder is wrapped in nullif, so a pos
        // of 0 is written as NULL, while any other pos, for example 7, is written as 7.
        return "INSERT OR REPLACE INTO `hlocker_drive` (`health_id`,`ext`,`name`,`Key`,`human_size`,`size`,`lastModified`,`isParentObject`,`thumbnailImage`,`isDirectory`,`filePath`,`current_pos`,`username`,`pos`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
      }

      // Placeholder indexes here must match the column positions in createQuery above; adding,
      // removing or reordering a column means changing both places together, or values land in the
      // wrong columns.
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final HlDriveModel entity) {
        // Every String field is null-checked and bound as SQL NULL when absent, because bindString
        // is never given a null value.
        if (entity.getHealth_id() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getHealth_id());
        }
        if (entity.getExt() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getExt());
        }
        if (entity.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getName());
        }
        if (entity.getKey() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getKey());
        }
        if (entity.getHuman_size() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getHuman_size());
        }
        if (entity.getSize() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getSize());
        }
        if (entity.getLastModified() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getLastModified());
        }
        // isParentObject returns a String here and is stored as text; the delete and select
        // methods below compare against this text value.
        if (entity.isParentObject() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.isParentObject());
        }
        if (entity.getThumbnailImage() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getThumbnailImage());
        }
        // The boolean is stored as 1 or 0; the readers turn it back with a nonzero test, so a
        // stored 1 reads as true and 0 as false.
        final int _tmp = entity.isDirectory() ? 1 : 0;
        statement.bindLong(10, _tmp);
        if (entity.getFilePath() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getFilePath());
        }
        if (entity.getCurrent_pos() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getCurrent_pos());
        }
        if (entity.getUsername() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getUsername());
        }
        // pos is bound as a long without a null check and then passes through nullif in the SQL,
        // so 0 becomes NULL while any other number is stored unchanged.
        statement.bindLong(14, entity.getPos());
      }
    };
    this.__insertionAdapterOfHealthModel = new EntityInsertionAdapter<HealthModel>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Same replace-on-conflict rule as the drive table, but without nullif, so every value,
        // including an hl_hips_size of 0, is written exactly as bound.
        return "INSERT OR REPLACE INTO `hlocker_list` (`torvolin_id`,`hl_ar_status`,`hl_txnId`,`hl_name`,`health_id`,`hl_cr_status`,`hl_sb_status`,`hl_created_at`,`hiu_consentArtefacts`,`hl_hips_size`,`username`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final HealthModel entity) {
        if (entity.getTorvolin_id() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getTorvolin_id());
        }
        if (entity.getHl_ar_status() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getHl_ar_status());
        }
        if (entity.getHl_txnId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getHl_txnId());
        }
        if (entity.getHl_name() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getHl_name());
        }
        // The value from getHl_id goes into the column named health_id; getHLockerList reads that
        // column back into the same constructor slot.
        if (entity.getHl_id() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getHl_id());
        }
        if (entity.getHl_cr_status() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getHl_cr_status());
        }
        if (entity.getHl_sb_status() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getHl_sb_status());
        }
        if (entity.getHl_created_at() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getHl_created_at());
        }
        if (entity.getHiu_consentArtefacts() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getHiu_consentArtefacts());
        }
        // hl_hips_size is a primitive int, so it is bound directly without a null branch.
        statement.bindLong(10, entity.getHl_hips_size());
        if (entity.getUsername() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getUsername());
        }
      }
    };
    this.__deletionAdapterOfHlDriveModel = new EntityDeletionOrUpdateAdapter<HlDriveModel>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Only pos identifies the row; every other field of the passed model is ignored, so a
        // model whose pos matches no stored row deletes nothing.
        return "DELETE FROM `hlocker_drive` WHERE `pos` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final HlDriveModel entity) {
        // The model's pos fills the single placeholder of the delete.
        statement.bindLong(1, entity.getPos());
      }
    };
    // Each SharedSQLiteStatement hands out a reused compiled statement through acquire; every
    // method below returns it through release in a finally block so later calls can reuse it.
    this.__preparedStmtOfDeleteAnItem = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Both conditions must hold, and because SQL = never treats NULL as equal to NULL, a null
        // argument for either value matches no row.
        final String _query = "DELETE FROM hlocker_drive WHERE isParentObject = ? AND name = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // No WHERE clause, so every hlocker_drive row is removed.
        final String _query = "DELETE FROM hlocker_drive";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllWithSameParent = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The single bound value is compared against isParentObject; rows whose isParentObject is
        // NULL are never matched.
        final String _query = "DELETE FROM hlocker_drive where isParentObject = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllHomeList = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // No WHERE clause, so every hlocker_list row is removed while hlocker_drive is left alone.
        final String _query = "DELETE FROM hlocker_list";
        return _query;
      }
    };
  }

  // Runs the interface's default UpdateData body inside one transaction, so every write that body
  // makes through this instance commits together or, if it throws, rolls back together.
  @Override
  public void UpdateData(final String username, final boolean isParentObject,
      final List<HlDriveModel> list) {
    __db.beginTransaction();
    try {
      // Passing this instance lets the default body call the DAO methods in this class; their own
      // begin and end calls nest inside the transaction opened above.
      HlockerQuery.DefaultImpls.UpdateData(HlockerQuery_Impl.this, username, isParentObject, list);
      // Reached only when the default body returns normally; an exception skips this line and
      // endTransaction then rolls back everything done since beginTransaction.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Upserts a single drive row in its own transaction, following the replace and pos rules of the
  // insertion adapter.
  @Override
  public void addItem(final HlDriveModel item) {
    // Fails fast when called from inside a suspending Room transaction, where this blocking write
    // is not allowed.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfHlDriveModel.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Empties hlocker_drive in one transaction; hlocker_list is not touched.
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in the outer finally, so it
    // goes back to its holder even when the delete or the commit throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        // executeUpdateDelete returns the number of removed rows, which is discarded here;
        // deleting from an empty table simply removes nothing.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Empties hlocker_list in one transaction, using the same acquire, transaction and release order
  // as deleteAll.
  @Override
  public void deleteAllHomeList() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllHomeList.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllHomeList.release(_stmt);
    }
  }

  // Deletes every hlocker_drive row whose isParentObject equals the argument; for example, an
  // argument of "A" removes all rows whose isParentObject is "A", and a null argument removes
  // nothing.
  @Override
  public void deleteAllWithSameParent(final String username) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllWithSameParent.acquire();
    // The argument is bound on the shared statement before the transaction starts, and every call
    // binds it again, so no earlier value carries over.
    int _argIndex = 1;
    if (username == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, username);
    }
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllWithSameParent.release(_stmt);
    }
  }

  // Deletes the hlocker_drive rows that match both values; for example "A" and "n1" removes every
  // row with isParentObject "A" and name "n1", and leaves rows that match only one of the two.
  @Override
  public void deleteAnItem(final String isParentObject, final String name) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAnItem.acquire();
    // The first placeholder in the SQL is isParentObject, so that argument goes to index 1.
    int _argIndex = 1;
    if (isParentObject == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, isParentObject);
    }
    // The second placeholder in the SQL is name, so the name argument must go to index 2.
    _argIndex = 2;
    if (name == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, name);
    }
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAnItem.release(_stmt);
    }
  }

  // Deletes the stored row whose pos equals the item's pos, in its own transaction.
  @Override
  public void deleteItem(final HlDriveModel item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the item's pos through the deletion adapter and runs the delete.
      __deletionAdapterOfHlDriveModel.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Loads every hlocker_drive row into a new list; there is no filter and no ORDER BY, so the list
  // follows whatever order SQLite returns.
  @Override
  public List<HlDriveModel> getAllData() {
    final String _sql = " select * from hlocker_drive";
    // Borrows a pooled query object with zero argument slots; it is given back to the pool by
    // release in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false asks for the cursor without copying it, and null passes no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up once before the loop; if any named column is missing,
      // getColumnIndexOrThrow throws before a single row is read.
      final int _cursorIndexOfHealthId = CursorUtil.getColumnIndexOrThrow(_cursor, "health_id");
      final int _cursorIndexOfExt = CursorUtil.getColumnIndexOrThrow(_cursor, "ext");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "Key");
      final int _cursorIndexOfHumanSize = CursorUtil.getColumnIndexOrThrow(_cursor, "human_size");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfLastModified = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModified");
      final int _cursorIndexOfIsParentObject = CursorUtil.getColumnIndexOrThrow(_cursor, "isParentObject");
      final int _cursorIndexOfThumbnailImage = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailImage");
      final int _cursorIndexOfIsDirectory = CursorUtil.getColumnIndexOrThrow(_cursor, "isDirectory");
      final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filePath");
      final int _cursorIndexOfCurrentPos = CursorUtil.getColumnIndexOrThrow(_cursor, "current_pos");
      final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
      final int _cursorIndexOfPos = CursorUtil.getColumnIndexOrThrow(_cursor, "pos");
      // Pre-sized to the cursor's row count; an empty table yields an empty list, never null.
      final List<HlDriveModel> _result = new ArrayList<HlDriveModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _tmpHealth_id;
        // Each text column is null-checked first so that a SQL NULL becomes a Java null rather
        // than whatever getString would give for it.
        if (_cursor.isNull(_cursorIndexOfHealthId)) {
          _tmpHealth_id = null;
        } else {
          _tmpHealth_id = _cursor.getString(_cursorIndexOfHealthId);
        }
        final String _tmpExt;
        if (_cursor.isNull(_cursorIndexOfExt)) {
          _tmpExt = null;
        } else {
          _tmpExt = _cursor.getString(_cursorIndexOfExt);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpKey;
        if (_cursor.isNull(_cursorIndexOfKey)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_cursorIndexOfKey);
        }
        final String _tmpHuman_size;
        if (_cursor.isNull(_cursorIndexOfHumanSize)) {
          _tmpHuman_size = null;
        } else {
          _tmpHuman_size = _cursor.getString(_cursorIndexOfHumanSize);
        }
        final String _tmpSize;
        if (_cursor.isNull(_cursorIndexOfSize)) {
          _tmpSize = null;
        } else {
          _tmpSize = _cursor.getString(_cursorIndexOfSize);
        }
        final String _tmpLastModified;
        if (_cursor.isNull(_cursorIndexOfLastModified)) {
          _tmpLastModified = null;
        } else {
          _tmpLastModified = _cursor.getString(_cursorIndexOfLastModified);
        }
        final String _tmpIsParentObject;
        if (_cursor.isNull(_cursorIndexOfIsParentObject)) {
          _tmpIsParentObject = null;
        } else {
          _tmpIsParentObject = _cursor.getString(_cursorIndexOfIsParentObject);
        }
        final String _tmpThumbnailImage;
        if (_cursor.isNull(_cursorIndexOfThumbnailImage)) {
          _tmpThumbnailImage = null;
        } else {
          _tmpThumbnailImage = _cursor.getString(_cursorIndexOfThumbnailImage);
        }
        final boolean _tmpIsDirectory;
        final int _tmp;
        // isDirectory is read as an int without a null check, matching the 1 or 0 the insert
        // adapter writes.
        _tmp = _cursor.getInt(_cursorIndexOfIsDirectory);
        // Any nonzero stored value reads as true, so 1 gives true and 0 gives false.
        _tmpIsDirectory = _tmp != 0;
        final String _tmpFilePath;
        if (_cursor.isNull(_cursorIndexOfFilePath)) {
          _tmpFilePath = null;
        } else {
          _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
        }
        final String _tmpCurrent_pos;
        if (_cursor.isNull(_cursorIndexOfCurrentPos)) {
          _tmpCurrent_pos = null;
        } else {
          _tmpCurrent_pos = _cursor.getString(_cursorIndexOfCurrentPos);
        }
        final String _tmpUsername;
        if (_cursor.isNull(_cursorIndexOfUsername)) {
          _tmpUsername = null;
        } else {
          _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
        }
        // pos is not a constructor argument, so the model is built from the other thirteen columns
        // first and pos is set afterwards.
        final HlDriveModel _item = new HlDriveModel(_tmpHealth_id,_tmpExt,_tmpName,_tmpKey,_tmpHuman_size,_tmpSize,_tmpLastModified,_tmpIsParentObject,_tmpThumbnailImage,_tmpIsDirectory,_tmpFilePath,_tmpCurrent_pos,_tmpUsername);
        final int _tmpPos;
        // pos is read with getInt and no null check; a row whose pos is 3 ends up with setPos(3).
        _tmpPos = _cursor.getInt(_cursorIndexOfPos);
        _item.setPos(_tmpPos);
        _result.add(_item);
      }
      // The finally block still closes the cursor and releases the pooled query after this return.
      return _result;
    } finally {
      // The cursor is closed before the query is released, and both happen even when a column
      // lookup throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Loads every hlocker_list row into a new list, unfiltered and unsorted, and returns an empty
  // list for an empty table.
  @Override
  public List<HealthModel> getHLockerList() {
    final String _sql = "select * from hlocker_list";
    // Borrows a pooled query with zero argument slots, released in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTorvolinId = CursorUtil.getColumnIndexOrThrow(_cursor, "torvolin_id");
      final int _cursorIndexOfHlArStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "hl_ar_status");
      final int _cursorIndexOfHlTxnId = CursorUtil.getColumnIndexOrThrow(_cursor, "hl_txnId");
      final int _cursorIndexOfHlName = CursorUtil.getColumnIndexOrThrow(_cursor, "hl_name");
      // The health_id column feeds the slot the insert adapter filled from getHl_id, so the value
      // written is the value read back.
      final int _cursorIndexOfHlId = CursorUtil.getColumnIndexOrThrow(_cursor, "health_id");
      final int _cursorIndexOfHlCrStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "hl_cr_status");
      final int _cursorIndexOfHlSbStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "hl_sb_status");
      final int _cursorIndexOfHlCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "hl_created_at");
      final int _cursorIndexOfHiuConsentArtefacts = CursorUtil.getColumnIndexOrThrow(_cursor, "hiu_consentArtefacts");
      final int _cursorIndexOfHlHipsSize = CursorUtil.getColumnIndexOrThrow(_cursor, "hl_hips_size");
      final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
      final List<HealthModel> _result = new ArrayList<HealthModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _tmpTorvolin_id;
        if (_cursor.isNull(_cursorIndexOfTorvolinId)) {
          _tmpTorvolin_id = null;
        } else {
          _tmpTorvolin_id = _cursor.getString(_cursorIndexOfTorvolinId);
        }
        final String _tmpHl_ar_status;
        if (_cursor.isNull(_cursorIndexOfHlArStatus)) {
          _tmpHl_ar_status = null;
        } else {
          _tmpHl_ar_status = _cursor.getString(_cursorIndexOfHlArStatus);
        }
        final String _tmpHl_txnId;
        if (_cursor.isNull(_cursorIndexOfHlTxnId)) {
          _tmpHl_txnId = null;
        } else {
          _tmpHl_txnId = _cursor.getString(_cursorIndexOfHlTxnId);
        }
        final String _tmpHl_name;
        if (_cursor.isNull(_cursorIndexOfHlName)) {
          _tmpHl_name = null;
        } else {
          _tmpHl_name = _cursor.getString(_cursorIndexOfHlName);
        }
        final String _tmpHl_id;
        if (_cursor.isNull(_cursorIndexOfHlId)) {
          _tmpHl_id = null;
        } else {
          _tmpHl_id = _cursor.getString(_cursorIndexOfHlId);
        }
        final String _tmpHl_cr_status;
        if (_cursor.isNull(_cursorIndexOfHlCrStatus)) {
          _tmpHl_cr_status = null;
        } else {
          _tmpHl_cr_status = _cursor.getString(_cursorIndexOfHlCrStatus);
        }
        final String _tmpHl_sb_status;
        if (_cursor.isNull(_cursorIndexOfHlSbStatus)) {
          _tmpHl_sb_status = null;
        } else {
          _tmpHl_sb_status = _cursor.getString(_cursorIndexOfHlSbStatus);
        }
        final String _tmpHl_created_at;
        if (_cursor.isNull(_cursorIndexOfHlCreatedAt)) {
          _tmpHl_created_at = null;
        } else {
          _tmpHl_created_at = _cursor.getString(_cursorIndexOfHlCreatedAt);
        }
        final String _tmpHiu_consentArtefacts;
        if (_cursor.isNull(_cursorIndexOfHiuConsentArtefacts)) {
          _tmpHiu_consentArtefacts = null;
        } else {
          _tmpHiu_consentArtefacts = _cursor.getString(_cursorIndexOfHiuConsentArtefacts);
        }
        // hl_hips_size is read as a primitive int with no null branch, matching the direct
        // bindLong on insert.
        final int _tmpHl_hips_size;
        _tmpHl_hips_size = _cursor.getInt(_cursorIndexOfHlHipsSize);
        final String _tmpUsername;
        if (_cursor.isNull(_cursorIndexOfUsername)) {
          _tmpUsername = null;
        } else {
          _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
        }
        // Unlike HlDriveModel, every stored column, size included, goes through the constructor,
        // so nothing is set afterwards.
        _result.add(new HealthModel(_tmpTorvolin_id,_tmpHl_ar_status,_tmpHl_txnId,_tmpHl_name,_tmpHl_id,_tmpHl_cr_status,_tmpHl_sb_status,_tmpHl_created_at,_tmpHiu_consentArtefacts,_tmpHl_hips_size,_tmpUsername));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the first hlocker_drive row whose isParentObject equals the argument, or null when
  // none match; a null argument is bound as NULL and so never matches.
  @Override
  public HlDriveModel getItemByPath(final String filename) {
    final String _sql = "select * from hlocker_drive where isParentObject = ?";
    // Borrows a pooled query with one argument slot for the isParentObject comparison.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (filename == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, filename);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfHealthId = CursorUtil.getColumnIndexOrThrow(_cursor, "health_id");
      final int _cursorIndexOfExt = CursorUtil.getColumnIndexOrThrow(_cursor, "ext");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "Key");
      final int _cursorIndexOfHumanSize = CursorUtil.getColumnIndexOrThrow(_cursor, "human_size");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfLastModified = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModified");
      final int _cursorIndexOfIsParentObject = CursorUtil.getColumnIndexOrThrow(_cursor, "isParentObject");
      final int _cursorIndexOfThumbnailImage = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailImage");
      final int _cursorIndexOfIsDirectory = CursorUtil.getColumnIndexOrThrow(_cursor, "isDirectory");
      final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filePath");
      final int _cursorIndexOfCurrentPos = CursorUtil.getColumnIndexOrThrow(_cursor, "current_pos");
      final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
      final int _cursorIndexOfPos = CursorUtil.getColumnIndexOrThrow(_cursor, "pos");
      final HlDriveModel _result;
      // Only the first row is converted; other matching rows are ignored, and which row comes
      // first is not fixed because the SQL has no ORDER BY.
      if(_cursor.moveToFirst()) {
        final String _tmpHealth_id;
        if (_cursor.isNull(_cursorIndexOfHealthId)) {
          _tmpHealth_id = null;
        } else {
          _tmpHealth_id = _cursor.getString(_cursorIndexOfHealthId);
        }
        final String _tmpExt;
        if (_cursor.isNull(_cursorIndexOfExt)) {
          _tmpExt = null;
        } else {
          _tmpExt = _cursor.getString(_cursorIndexOfExt);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpKey;
        if (_cursor.isNull(_cursorIndexOfKey)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_cursorIndexOfKey);
        }
        final String _tmpHuman_size;
        if (_cursor.isNull(_cursorIndexOfHumanSize)) {
          _tmpHuman_size = null;
        } else {
          _tmpHuman_size = _cursor.getString(_cursorIndexOfHumanSize);
        }
        final String _tmpSize;
        if (_cursor.isNull(_cursorIndexOfSize)) {
          _tmpSize = null;
        } else {
          _tmpSize = _cursor.getString(_cursorIndexOfSize);
        }
        final String _tmpLastModified;
        if (_cursor.isNull(_cursorIndexOfLastModified)) {
          _tmpLastModified = null;
        } else {
          _tmpLastModified = _cursor.getString(_cursorIndexOfLastModified);
        }
        final String _tmpIsParentObject;
        if (_cursor.isNull(_cursorIndexOfIsParentObject)) {
          _tmpIsParentObject = null;
        } else {
          _tmpIsParentObject = _cursor.getString(_cursorIndexOfIsParentObject);
        }
        final String _tmpThumbnailImage;
        if (_cursor.isNull(_cursorIndexOfThumbnailImage)) {
          _tmpThumbnailImage = null;
        } else {
          _tmpThumbnailImage = _cursor.getString(_cursorIndexOfThumbnailImage);
        }
        final boolean _tmpIsDirectory;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsDirectory);
        _tmpIsDirectory = _tmp != 0;
        final String _tmpFilePath;
        if (_cursor.isNull(_cursorIndexOfFilePath)) {
          _tmpFilePath = null;
        } else {
          _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
        }
        final String _tmpCurrent_pos;
        if (_cursor.isNull(_cursorIndexOfCurrentPos)) {
          _tmpCurrent_pos = null;
        } else {
          _tmpCurrent_pos = _cursor.getString(_cursorIndexOfCurrentPos);
        }
        final String _tmpUsername;
        if (_cursor.isNull(_cursorIndexOfUsername)) {
          _tmpUsername = null;
        } else {
          _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
        }
        // Built the same way as in getAllData, with pos set separately after construction.
        _result = new HlDriveModel(_tmpHealth_id,_tmpExt,_tmpName,_tmpKey,_tmpHuman_size,_tmpSize,_tmpLastModified,_tmpIsParentObject,_tmpThumbnailImage,_tmpIsDirectory,_tmpFilePath,_tmpCurrent_pos,_tmpUsername);
        final int _tmpPos;
        _tmpPos = _cursor.getInt(_cursorIndexOfPos);
        _result.setPos(_tmpPos);
      } else {
        // No matching row gives null, so callers must check the result before using it.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the first hlocker_drive row whose name and isParentObject both equal the arguments, or
  // null; a null in either argument matches nothing.
  @Override
  public HlDriveModel getSingleItem(final String name, final String parent) {
    final String _sql = "select * from hlocker_drive where name = ? and isParentObject = ?";
    // Two argument slots, filled below in placeholder order: name at 1, parent at 2.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    _argIndex = 2;
    if (parent == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, parent);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfHealthId = CursorUtil.getColumnIndexOrThrow(_cursor, "health_id");
      final int _cursorIndexOfExt = CursorUtil.getColumnIndexOrThrow(_cursor, "ext");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "Key");
      final int _cursorIndexOfHumanSize = CursorUtil.getColumnIndexOrThrow(_cursor, "human_size");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfLastModified = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModified");
      final int _cursorIndexOfIsParentObject = CursorUtil.getColumnIndexOrThrow(_cursor, "isParentObject");
      final int _cursorIndexOfThumbnailImage = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailImage");
      final int _cursorIndexOfIsDirectory = CursorUtil.getColumnIndexOrThrow(_cursor, "isDirectory");
      final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filePath");
      final int _cursorIndexOfCurrentPos = CursorUtil.getColumnIndexOrThrow(_cursor, "current_pos");
      final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
      final int _cursorIndexOfPos = CursorUtil.getColumnIndexOrThrow(_cursor, "pos");
      final HlDriveModel _result;
      // As in getItemByPath, only the first matching row is used and any others are ignored.
      if(_cursor.moveToFirst()) {
        final String _tmpHealth_id;
        if (_cursor.isNull(_cursorIndexOfHealthId)) {
          _tmpHealth_id = null;
        } else {
          _tmpHealth_id = _cursor.getString(_cursorIndexOfHealthId);
        }
        final String _tmpExt;
        if (_cursor.isNull(_cursorIndexOfExt)) {
          _tmpExt = null;
        } else {
          _tmpExt = _cursor.getString(_cursorIndexOfExt);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpKey;
        if (_cursor.isNull(_cursorIndexOfKey)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_cursorIndexOfKey);
        }
        final String _tmpHuman_size;
        if (_cursor.isNull(_cursorIndexOfHumanSize)) {
          _tmpHuman_size = null;
        } else {
          _tmpHuman_size = _cursor.getString(_cursorIndexOfHumanSize);
        }
        final String _tmpSize;
        if (_cursor.isNull(_cursorIndexOfSize)) {
          _tmpSize = null;
        } else {
          _tmpSize = _cursor.getString(_cursorIndexOfSize);
        }
        final String _tmpLastModified;
        if (_cursor.isNull(_cursorIndexOfLastModified)) {
          _tmpLastModified = null;
        } else {
          _tmpLastModified = _cursor.getString(_cursorIndexOfLastModified);
        }
        final String _tmpIsParentObject;
        if (_cursor.isNull(_cursorIndexOfIsParentObject)) {
          _tmpIsParentObject = null;
        } else {
          _tmpIsParentObject = _cursor.getString(_cursorIndexOfIsParentObject);
        }
        final String _tmpThumbnailImage;
        if (_cursor.isNull(_cursorIndexOfThumbnailImage)) {
          _tmpThumbnailImage = null;
        } else {
          _tmpThumbnailImage = _cursor.getString(_cursorIndexOfThumbnailImage);
        }
        final boolean _tmpIsDirectory;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsDirectory);
        _tmpIsDirectory = _tmp != 0;
        final String _tmpFilePath;
        if (_cursor.isNull(_cursorIndexOfFilePath)) {
          _tmpFilePath = null;
        } else {
          _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
        }
        final String _tmpCurrent_pos;
        if (_cursor.isNull(_cursorIndexOfCurrentPos)) {
          _tmpCurrent_pos = null;
        } else {
          _tmpCurrent_pos = _cursor.getString(_cursorIndexOfCurrentPos);
        }
        final String _tmpUsername;
        if (_cursor.isNull(_cursorIndexOfUsername)) {
          _tmpUsername = null;
        } else {
          _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
        }
        _result = new HlDriveModel(_tmpHealth_id,_tmpExt,_tmpName,_tmpKey,_tmpHuman_size,_tmpSize,_tmpLastModified,_tmpIsParentObject,_tmpThumbnailImage,_tmpIsDirectory,_tmpFilePath,_tmpCurrent_pos,_tmpUsername);
        final int _tmpPos;
        _tmpPos = _cursor.getInt(_cursorIndexOfPos);
        _result.setPos(_tmpPos);
      } else {
        // No row matched both values, so null is returned.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Upserts every HealthModel in the list inside one transaction, so either all are written or, on
  // an exception, none are; an empty list commits without writing anything.
  @Override
  public void insertHomeList(final List<HealthModel> id) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insert on a list runs the replace-on-conflict insert once per element inside the
      // transaction opened above.
      __insertionAdapterOfHealthModel.insert(id);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Upserts every HlDriveModel in the list inside one transaction, applying the nullif rule to
  // each element's pos.
  @Override
  public void insertList(final List<HlDriveModel> id) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each element goes through the same bind method used by addItem, inside this single
      // transaction.
      __insertionAdapterOfHlDriveModel.insert(id);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the interface's default updateHomeList body inside one transaction, so every write it
  // makes through this instance commits or rolls back together.
  @Override
  public void updateHomeList(final List<HealthModel> list) {
    __db.beginTransaction();
    try {
      // This instance is passed in so the default body can call the DAO methods in this class,
      // whose own transactions nest into the one opened here.
      HlockerQuery.DefaultImpls.updateHomeList(HlockerQuery_Impl.this, list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
