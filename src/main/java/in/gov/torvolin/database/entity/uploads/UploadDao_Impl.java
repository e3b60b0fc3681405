/*
 * Stores UploadData records in the onupload_data table of a Room database and reads them back,
 * implementing UploadDao with SQL it writes and binds itself. Each write method passes a lambda to
 * DBUtil.performBlocking, which opens a writable connection inside a transaction. Each read method
 * asks for a read-only connection without a transaction. The lambdas reach either a public static
 * bridge or a private worker, and each SQL worker prepares a statement, binds arguments by
 * position, steps it and closes it in a finally block. Inserts share one EntityInsertAdapter built
 * in the constructor, and every query filters on the username column.
 */
package in.gov.torvolin.database.entity.uploads;

import androidx.annotation.NonNull;
import androidx.room.util.SQLiteStatementUtil;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import app.support.DefaultSentinel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Both fields are final and set once in the constructor, so an instance has no state that changes
 * after construction; every call runs on whatever connection DBUtil.performBlocking hands to its
 * lambda.
 */
public final class UploadDao_Impl implements UploadDao{
  /**
   * The database handed to DBUtil.performBlocking on every call; no method here opens connections
   * or transactions on its own.
   */
  private final RoomDatabase __db;

  /**
   * The one insert adapter used by both addItem and insertList, so single inserts and list inserts
   * run the same SQL and bind each entity the same way.
   */
  private final EntityInsertAdapter<UploadData> __insertAdapterOfUploadData;

  /**
   * The constructor does no database work: it only keeps the database and builds the insert
   * adapter, so it is cheap and can run before the schema is opened.
   */
  public UploadDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // The adapter pairs the statement text from createQuery with bind, which fills the 17
    // placeholders from one entity; the insert calls in addItemInTransaction and
    // insertListInTransaction prepare that text on the connection they are given.
    this.__insertAdapterOfUploadData = new EntityInsertAdapter<UploadData>() {
      @Override
      @NonNull
      public String createQuery() {
        // OR REPLACE makes SQLite delete any row whose unique or primary key conflicts with the
        // new one and then insert, so re-adding the same record overwrites it instead of failing.
        // nullif(?, 0) sends NULL in place of a pos of 0 and passes any other value through, for
        // example 7 stays 7 and 0 becomes NULL.
        return "INSERT OR REPLACE INTO `onupload_data` (`ext`,`name`,`Key`,`human_size`,`size`,`lastModified`,`isParentObject`,`thumbnailImage`,`isDirectory`,`isUploaded`,`filePath`,`currentPos`,`used_quota`,`used_quota_human_size`,`current_path_size`,`username`,`pos`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
      }

      // Placeholder numbers must match the column order in createQuery, from 1 for ext to 17 for
      // pos, so adding or moving a column means changing both lists together. Each nullable String
      // goes through bindNull or bindText so that a Java null is stored as SQL NULL.
      @Override
      public void bind(@NonNull final SQLiteStatement statement, @NonNull final UploadData entity) {
        if (entity.getExt() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getExt());
        }
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getName());
        }
        if (entity.getKey() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getKey());
        }
        if (entity.getHumanSize() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getHumanSize());
        }
        if (entity.getSize() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getSize());
        }
        if (entity.getLastModified() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getLastModified());
        }
        // isParentObject is bound as text, and several statements below match a parent path string
        // against this same column.
        if (entity.isParentObject() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.isParentObject());
        }
        if (entity.getThumbnailImage() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getThumbnailImage());
        }
        // The two boolean flags are stored as integers, true as 1 and false as 0; the readers turn
        // them back with a non-zero test.
        final int _tmp = entity.isDirectory() ? 1 : 0;
        statement.bindLong(9, _tmp);
        final int _tmp_1 = entity.isUploaded() ? 1 : 0;
        statement.bindLong(10, _tmp_1);
        if (entity.getFilePath() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getFilePath());
        }
        if (entity.getCurrentPos() == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.getCurrentPos());
        }
        if (entity.getUsedQuota() == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, entity.getUsedQuota());
        }
        if (entity.getUsedQuotaHumanSize() == null) {
          statement.bindNull(14);
        } else {
          statement.bindText(14, entity.getUsedQuotaHumanSize());
        }
        if (entity.getCurrentPathSize() == null) {
          statement.bindNull(15);
        } else {
          statement.bindText(15, entity.getCurrentPathSize());
        }
        if (entity.getUsername() == null) {
          statement.bindNull(16);
        } else {
          statement.bindText(16, entity.getUsername());
        }
        // pos is bound with no null check, which matches a primitive getter; the SQL then applies
        // nullif to this value.
        statement.bindLong(17, entity.getPos());
      }
    };
  }

  @Override
  public void addItem(final UploadData data) {
    // The arguments false and true ask performBlocking for a writable connection inside a
    // transaction; the lambda returns a value that is ignored because the method is void.
    DBUtil.performBlocking(__db, false, true, _connection -> insertUploadData(UploadDao_Impl.this, data, _connection));
  }

  /**
   * Static bridge that lets the lambda reach the private addItemInTransaction through an explicit
   * instance; it returns that method's null.
   */
  public static Object insertUploadData(final UploadDao_Impl this_, final UploadData data, final SQLiteConnection _connection) {
    return this_.addItemInTransaction(data,_connection);
  }

  @Override
  public void insertList(final List<UploadData> list) {
    // The whole list is written inside one transaction, so an exception partway through rolls back
    // the rows of this batch that were already inserted.
    DBUtil.performBlocking(__db, false, true, _connection -> insertUploadList(UploadDao_Impl.this, list, _connection));
  }

  /**
   * Static bridge taking a raw List and passing it on unchanged to insertListInTransaction.
   */
  public static Object insertUploadList(final UploadDao_Impl this_, final List list, final SQLiteConnection _connection) {
    return this_.insertListInTransaction(list,_connection);
  }

  @Override
  public void updateAnItem(final String filePath, final String temporaryName,
      final boolean isUploaded, final String username, final String parentObject) {
    // Arguments are passed by position: filePath becomes the value written to the `Key` column and
    // parentObject is matched against isParentObject, so the parameter names of updateAnItemRows
    // do not line up with the values they receive. For example, updateAnItem("a/b.txt", "tmp1",
    // true, "u1", "a") sets isUploaded to 1 and `Key` to "a/b.txt" on rows with isParentObject
    // "a", name "tmp1" and username "u1".
    DBUtil.performBlocking(__db, false, true, _connection -> updateAnItemRows(isUploaded, filePath, parentObject, temporaryName, username, _connection));
  }

  /**
   * Plain static pass-through to updateAnItemInTransaction with the arguments in the same order.
   */
  public static Object updateAnItemRows(boolean isUploaded, String KEY, String filePath,
                    String temporaryName, String username, SQLiteConnection _connection) {
    return updateAnItemInTransaction(isUploaded, KEY, filePath, temporaryName, username, _connection);
  }

  @Override
  public void updateAnItemUsingPath(final String newName, final String filePath,
      final String temporaryName, final String key, final String username) {
    // By position, key becomes `Key`, newName becomes the new name, filePath is matched against
    // isParentObject and temporaryName is matched against the current name.
    DBUtil.performBlocking(__db, false, true, _connection -> updateAnItemUsingPathInTransaction(key, newName, filePath, temporaryName, username, _connection));
  }

  @Override
  public void deleteFolder(final String parent, final String username) {
    // Removes every row of the user whose isParentObject equals parent, using the same condition
    // as deleteAllWithSameParent.
    DBUtil.performBlocking(__db, false, true, _connection -> deleteFolderRows(parent, username, _connection));
  }

  public static Object deleteFolderRows(String parent, String username,
                    SQLiteConnection _connection) {
    return deleteFolderInTransaction(parent, username, _connection);
  }

  @Override
  public void deleteAnItem(final String parent, final String temporaryName,
      final String username) {
    // Removes only the rows that match parent, name and username together, so other entries under
    // the same parent stay.
    DBUtil.performBlocking(__db, false, true, _connection -> deleteAnItemRows(parent, temporaryName, username, _connection));
  }

  /**
   * Static pass-through to deleteAnItemInTransaction, keeping the argument order.
   */
  public static Object deleteAnItemRows(String parent, String temporaryName, String username,
                    SQLiteConnection _connection) {
    return deleteAnItemInTransaction(parent, temporaryName, username, _connection);
  }

  @Override
  public void deleteAll(final String username) {
    // Clears all rows of one user in a single statement inside a write transaction.
    DBUtil.performBlocking(__db, false, true, _connection -> deleteAllRows(username, _connection));
  }

  /**
   * Static pass-through to deleteAllInTransaction.
   */
  public static Object deleteAllRows(String username, SQLiteConnection _connection) {
    return deleteAllInTransaction(username, _connection);
  }

  @Override
  public void deleteAllWithSameParent(final String parent, final String username) {
    // Same SQL condition as deleteFolder: isParentObject equal to parent and a matching username.
    DBUtil.performBlocking(__db, false, true, _connection -> deleteAllWithSameParentRows(parent, username, _connection));
  }

  @Override
  public void deleteAllWithSameParentAndName(final String name, final String parent,
      final boolean isUploaded, final String username) {
    // The lambda calls the private worker directly; isUploaded is part of the match, so rows with
    // the same name and parent but the other flag value are kept.
    DBUtil.performBlocking(__db, false, true, _connection -> deleteAllWithSameParentAndNameInTransaction(name,parent, isUploaded, username, _connection));
  }

  @Override
  public void updateQuota(final String usedQuota, final String username) {
    // Writes one used_quota value onto every row of the user, not onto a single record.
    DBUtil.performBlocking(__db, false, true, _connection -> updateQuotaRows(usedQuota, username, _connection));
  }
  /**
   * Static pass-through to updateQuotaInTransaction.
   */
  public static Object updateQuotaRows(String usedQuota, String username,
                    SQLiteConnection _connection) {
    return updateQuotaInTransaction(usedQuota, username, _connection);
  }

  @Override
  public void updateSingleData(final String filePath, final String parent, final boolean uploaded,
      final String username, final String oldName) {
    // The body of the update is the interface's default method, run through
    // updateSingleDataInTransaction while the write transaction opened here is active.
    DBUtil.performBlocking(__db, false, true, _connection -> updateSingleDataInTransaction(filePath, parent, uploaded, username, oldName, _connection));
  }

  @Override
  public List<UploadData> getAllData(final String username) {
    // The arguments true and false ask for a read-only connection with no transaction; the Object
    // returned by performBlocking is cast back to the list that getAllDataInTransaction built.
    return (List<UploadData>)DBUtil.performBlocking(__db, true, false, _connection -> queryAllData(username, _connection));
  }

  /**
   * Static pass-through that returns the raw List from getAllDataInTransaction.
   */
  public static List queryAllData(String username,
                    SQLiteConnection _connection) {
    return getAllDataInTransaction(username, _connection);
  }

  @Override
  public List<UploadData> getAllFiles(final String username) {
    // Same read-only, non-transactional path as getAllData, but through a query that leaves out
    // rows whose ext is 'Collection'.
    return (List<UploadData>)DBUtil.performBlocking(__db, true, false, _connection -> queryAllFiles(username, _connection));
  }

  @Override
  public UploadData getSingleFileUsingParent(final String parent, final String name,
      final String username) {
    // The result can be null when no row matches, so callers must check before using it.
    return (UploadData)DBUtil.performBlocking(__db, true, false, _connection -> querySingleFileUsingParent(parent, name, username, _connection));
  }

  /**
   * Static pass-through to getSingleFileUsingParentInTransaction.
   */
  public static UploadData querySingleFileUsingParent(String parent, String name, String username,
                    SQLiteConnection _connection) {
    return getSingleFileUsingParentInTransaction(parent, name, username, _connection);
  }

  @Override
  public void updateData(final String oldFilePath, final boolean oldUploaded,
      final List<UploadData> newData, final String username) {
    // Hands newData and the old path and flag to the interface's default updateData through
    // updateDataRows, all inside one write transaction.
    DBUtil.performBlocking(__db, false, true, _connection -> updateDataRows(UploadDao_Impl.this, oldFilePath, oldUploaded, newData, username, _connection));
  }

  /**
   * Static bridge that returns the DefaultSentinel from updateDataInTransaction; performBlocking
   * passes it back and addItem-style void callers ignore it.
   */
  public static DefaultSentinel updateDataRows(final UploadDao_Impl this_, final String oldFilePath,
                    final boolean oldUploaded, final List newData, final String username,
                    final SQLiteConnection _connection) {
    return this_.updateDataInTransaction(oldFilePath, oldUploaded, newData, username, _connection);
  }

  /**
   * Reports that this DAO needs no type converter classes, since every column maps straight to a
   * String, boolean or int.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Runs on the connection of the current write transaction and returns null only to fit the
   * lambda's return type.
   */
  private Object addItemInTransaction(final UploadData data,
                    final SQLiteConnection _connection) {
    // The adapter prepares the INSERT OR REPLACE text from createQuery and binds this entity
    // through bind.
    __insertAdapterOfUploadData.insert(_connection, data);
    return null;
  }

  /**
   * The raw List is handed to the adapter's insert for a collection, which writes each element
   * with the same statement; an empty list writes nothing.
   */
  private Object insertListInTransaction(final List list, final SQLiteConnection _connection) {
    __insertAdapterOfUploadData.insert(_connection, list);
    return null;
  }

  /**
   * The match uses isParentObject, name and username together, and a null in any of them matches
   * no row, because a comparison with NULL in SQL is never true.
   */
  private static Object updateAnItemInTransaction(final boolean isUploaded, final String KEY,
                    final String filePath, final String temporaryName, final String username,
                    final SQLiteConnection _connection) {
    // Parameter 1 is the integer flag, 2 the new `Key`, and 3 to 5 the WHERE values, in the order
    // the worker binds them below.
    final String _sql = "UPDATE onupload_data SET isUploaded = ?, `Key` =? WHERE isParentObject = ? AND name = ? AND username = ?";
    // The statement is prepared on the connection that performBlocking passed in, so it runs
    // inside that call's transaction.
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      int _argIndex = 1;
      final int _tmp = isUploaded ? 1 : 0;
      _stmt.bindLong(_argIndex, _tmp);
      _argIndex = 2;
      if (KEY == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, KEY);
      }
      _argIndex = 3;
      if (filePath == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, filePath);
      }
      _argIndex = 4;
      if (temporaryName == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, temporaryName);
      }
      _argIndex = 5;
      if (username == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, username);
      }
      // A single step executes the UPDATE; zero matched rows is not reported, and the method still
      // returns null.
      _stmt.step();
      return null;
    } finally {
      // Closing in finally frees the prepared statement even when binding or stepping throws.
      _stmt.close();
    }
  }

  /**
   * Renames matching rows and sets their `Key` in one statement; the WHERE clause reads the old
   * name, so the rename applies only to rows that still carry temporaryName.
   */
  private static Object updateAnItemUsingPathInTransaction(final String KEY, final String newName,
                    final String filePath, final String temporaryName, final String username,
                    final SQLiteConnection _connection) {
    // SET runs before the WHERE match for each row, but WHERE tests the stored values, so setting
    // name here does not change which rows match.
    final String _sql = "UPDATE onupload_data SET name = ?, `Key` =? WHERE isParentObject = ? AND name = ? AND username = ?";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      int _argIndex = 1;
      if (newName == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, newName);
      }
      _argIndex = 2;
      if (KEY == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, KEY);
      }
      _argIndex = 3;
      if (filePath == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, filePath);
      }
      _argIndex = 4;
      if (temporaryName == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, temporaryName);
      }
      _argIndex = 5;
      if (username == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, username);
      }
      _stmt.step();
      return null;
    } finally {
      _stmt.close();
    }
  }

  /**
   * Deletes every row of the user under one parent value; a null parent or username binds NULL and
   * deletes nothing.
   */
  private static Object deleteFolderInTransaction(final String parent, final String username,
                    final SQLiteConnection _connection) {
    // The match on isParentObject is exact text equality, so rows of nested folders with a
    // different parent string are not removed.
    final String _sql = "DELETE FROM onupload_data WHERE isParentObject = ? AND username = ?";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      int _argIndex = 1;
      if (parent == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, parent);
      }
      _argIndex = 2;
      if (username == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, username);
      }
      _stmt.step();
      return null;
    } finally {
      _stmt.close();
    }
  }

  /**
   * Deletes the rows that match parent, name and username; since nothing here makes these three
   * unique, more than one row can be removed.
   */
  private static Object deleteAnItemInTransaction(final String parent, final String temporaryName,
                    final String username, final SQLiteConnection _connection) {
    final String _sql = "DELETE FROM onupload_data WHERE isParentObject = ? AND name = ? AND username = ?";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      int _argIndex = 1;
      if (parent == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, parent);
      }
      _argIndex = 2;
      if (temporaryName == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, temporaryName);
      }
      _argIndex = 3;
      if (username == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, username);
      }
      _stmt.step();
      return null;
    } finally {
      _stmt.close();
    }
  }

  /**
   * Deletes every row of one user; a null username binds NULL, which matches no row, so nothing is
   * removed rather than the whole table.
   */
  private static Object deleteAllInTransaction(final String username,
                    final SQLiteConnection _connection) {
    // The only filter is username, so rows of other users are kept.
    final String _sql = "DELETE FROM onupload_data WHERE username = ?";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      int _argIndex = 1;
      if (username == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, username);
      }
      _stmt.step();
      return null;
    } finally {
      _stmt.close();
    }
  }

  /**
   * Static pass-through to deleteAllWithSameParentInTransaction.
   */
  public static Object deleteAllWithSameParentRows(String parent,
                    String username, SQLiteConnection _connection) {
    return deleteAllWithSameParentInTransaction(parent, username, _connection);
  }

  /**
   * Same bindings and effect as deleteFolderInTransaction, with the SQL keywords written in lower
   * case.
   */
  private static Object deleteAllWithSameParentInTransaction(final String parent,
                    final String username, final SQLiteConnection _connection) {
    // SQL keywords are case-insensitive, so this matches exactly the rows that deleteFolder's
    // statement matches.
    final String _sql = "delete from onupload_data where isParentObject = ? AND username = ?";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      int _argIndex = 1;
      if (parent == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, parent);
      }
      _argIndex = 2;
      if (username == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, username);
      }
      _stmt.step();
      return null;
    } finally {
      _stmt.close();
    }
  }

  /**
   * Four-part match on name, parent, flag and username; a null text argument matches no row.
   */
  private static Object deleteAllWithSameParentAndNameInTransaction(final String name,
                    final String parent, final boolean isUploaded, final String username,
      final SQLiteConnection _connection) {
    // isUploaded is compared as the integer bound below, so the flag must equal the stored 0 or 1.
    final String _sql = "DELETE FROM onupload_data where name = ? AND isParentObject = ? AND isUploaded = ? AND username = ?";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      int _argIndex = 1;
      if (name == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, name);
      }
      _argIndex = 2;
      if (parent == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, parent);
      }
      _argIndex = 3;
      // The boolean becomes 1 or 0, the same encoding the insert adapter uses, so the comparison
      // matches stored rows.
      final int _tmp = isUploaded ? 1 : 0;
      _stmt.bindLong(_argIndex, _tmp);
      _argIndex = 4;
      if (username == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, username);
      }
      _stmt.step();
      return null;
    } finally {
      _stmt.close();
    }
  }

  /**
   * Overwrites used_quota on each row of the user; a null usedQuota stores NULL on those rows.
   */
  private static Object updateQuotaInTransaction(final String usedQuota, final String username,
      final SQLiteConnection _connection) {
    // Only used_quota changes; used_quota_human_size is left as it was.
    final String _sql = "UPDATE onupload_data SET used_quota = ? WHERE username = ?";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      int _argIndex = 1;
      if (usedQuota == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, usedQuota);
      }
      _argIndex = 2;
      if (username == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, username);
      }
      _stmt.step();
      return null;
    } finally {
      _stmt.close();
    }
  }

  // Runs the interface's default implementation inside the transaction.
  private DefaultSentinel updateDataInTransaction(final String oldFilePath,
                    final boolean oldUploaded, final List<UploadData> newData, final String username,
                    final SQLiteConnection _connection) {
    // The connection parameter goes unread; the interface default receives only the data arguments
    // and returns nothing, so DefaultSentinel.INSTANCE is returned to give the lambda a value.
    UploadDao.super.updateData(oldFilePath, oldUploaded, newData, username);
    return DefaultSentinel.INSTANCE;
  }

  // Runs the interface's default implementation inside the transaction.
  private DefaultSentinel updateSingleDataInTransaction(final String filePath,
                    final String parent, final boolean uploaded, final String username,
                    final String oldName, final SQLiteConnection __connection) {
    // The default body receives only the data arguments, and DefaultSentinel.INSTANCE is the
    // lambda's return value.
    UploadDao.super.updateSingleData(filePath, parent, uploaded, username, oldName);
    return DefaultSentinel.INSTANCE;
  }

  /**
   * Reads every row of one user into new UploadData objects; no match gives an empty list rather
   * than null.
   */
  private static List getAllDataInTransaction(final String username,
                    final SQLiteConnection _connection) {
    // Ordering by isUploaded descending lists rows with 1 before rows with 0; the order among rows
    // with the same flag is left to SQLite.
    final String _sql = "select * from onupload_data WHERE username = ? order by isUploaded desc";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      int _argIndex = 1;
      if (username == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, username);
      }
      // Column positions are looked up by name once before the loop, and getColumnIndexOrThrow
      // throws if a name is missing from the result, so a schema without one of these columns
      // fails here rather than while reading rows.
      final int _columnIndexOfExt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ext");
      final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
      final int _columnIndexOfKey = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "Key");
      final int _columnIndexOfHumanSize = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "human_size");
      final int _columnIndexOfSize = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "size");
      final int _columnIndexOfLastModified = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lastModified");
      final int _columnIndexOfIsParentObject = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isParentObject");
      final int _columnIndexOfThumbnailImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "thumbnailImage");
      final int _columnIndexOfIsDirectory = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isDirectory");
      final int _columnIndexOfIsUploaded = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isUploaded");
      final int _columnIndexOfFilePath = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "filePath");
      final int _columnIndexOfCurrentPos = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "currentPos");
      final int _columnIndexOfUsedQuota = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "used_quota");
      final int _columnIndexOfUsedQuotaHumanSize = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "used_quota_human_size");
      final int _columnIndexOfCurrentPathSize = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "current_path_size");
      final int _columnIndexOfUsername = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "username");
      final int _columnIndexOfPos = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pos");
      // A fresh ArrayList owned by the caller; rows are added in the order the query returns them.
      final List<UploadData> _result = new ArrayList<UploadData>();
      // step returns true once for each result row and false after the last, which ends the loop.
      while (_stmt.step()) {
        final String _tmpExt;
        if (_stmt.isNull(_columnIndexOfExt)) {
          _tmpExt = null;
        } else {
          _tmpExt = _stmt.getText(_columnIndexOfExt);
        }
        final String _tmpName;
        if (_stmt.isNull(_columnIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _stmt.getText(_columnIndexOfName);
        }
        final String _tmpKey;
        if (_stmt.isNull(_columnIndexOfKey)) {
          _tmpKey = null;
        } else {
          _tmpKey = _stmt.getText(_columnIndexOfKey);
        }
        final String _tmpHumanSize;
        if (_stmt.isNull(_columnIndexOfHumanSize)) {
          _tmpHumanSize = null;
        } else {
          _tmpHumanSize = _stmt.getText(_columnIndexOfHumanSize);
        }
        final String _tmpSize;
        if (_stmt.isNull(_columnIndexOfSize)) {
          _tmpSize = null;
        } else {
          _tmpSize = _stmt.getText(_columnIndexOfSize);
        }
        final String _tmpLastModified;
        if (_stmt.isNull(_columnIndexOfLastModified)) {
          _tmpLastModified = null;
        } else {
          _tmpLastModified = _stmt.getText(_columnIndexOfLastModified);
        }
        final String _tmpIsParentObject;
        if (_stmt.isNull(_columnIndexOfIsParentObject)) {
          _tmpIsParentObject = null;
        } else {
          _tmpIsParentObject = _stmt.getText(_columnIndexOfIsParentObject);
        }
        final String _tmpThumbnailImage;
        if (_stmt.isNull(_columnIndexOfThumbnailImage)) {
          _tmpThumbnailImage = null;
        } else {
          _tmpThumbnailImage = _stmt.getText(_columnIndexOfThumbnailImage);
        }
        final boolean _tmpIsDirectory;
        final int _tmp;
        // The long is narrowed to int and then tested against 0, so any non-zero value, such as 5,
        // reads as true, and a stored NULL reads as 0 and therefore false.
        _tmp = (int) (_stmt.getLong(_columnIndexOfIsDirectory));
        _tmpIsDirectory = _tmp != 0;
        final boolean _tmpIsUploaded;
        final int _tmp_1;
        _tmp_1 = (int) (_stmt.getLong(_columnIndexOfIsUploaded));
        _tmpIsUploaded = _tmp_1 != 0;
        final String _tmpFilePath;
        if (_stmt.isNull(_columnIndexOfFilePath)) {
          _tmpFilePath = null;
        } else {
          _tmpFilePath = _stmt.getText(_columnIndexOfFilePath);
        }
        final String _tmpCurrentPos;
        if (_stmt.isNull(_columnIndexOfCurrentPos)) {
          _tmpCurrentPos = null;
        } else {
          _tmpCurrentPos = _stmt.getText(_columnIndexOfCurrentPos);
        }
        final String _tmpUsedQuota;
        if (_stmt.isNull(_columnIndexOfUsedQuota)) {
          _tmpUsedQuota = null;
        } else {
          _tmpUsedQuota = _stmt.getText(_columnIndexOfUsedQuota);
        }
        final String _tmpUsedQuotaHumanSize;
        if (_stmt.isNull(_columnIndexOfUsedQuotaHumanSize)) {
          _tmpUsedQuotaHumanSize = null;
        } else {
          _tmpUsedQuotaHumanSize = _stmt.getText(_columnIndexOfUsedQuotaHumanSize);
        }
        final String _tmpCurrentPathSize;
        if (_stmt.isNull(_columnIndexOfCurrentPathSize)) {
          _tmpCurrentPathSize = null;
        } else {
          _tmpCurrentPathSize = _stmt.getText(_columnIndexOfCurrentPathSize);
        }
        final String _tmpUsername;
        if (_stmt.isNull(_columnIndexOfUsername)) {
          _tmpUsername = null;
        } else {
          _tmpUsername = _stmt.getText(_columnIndexOfUsername);
        }
        // The constructor takes sixteen values in column order but not pos, which is set
        // afterwards through setPos.
        final UploadData _item = new UploadData(_tmpExt,_tmpName,_tmpKey,_tmpHumanSize,_tmpSize,_tmpLastModified,_tmpIsParentObject,_tmpThumbnailImage,_tmpIsDirectory,_tmpIsUploaded,_tmpFilePath,_tmpCurrentPos,_tmpUsedQuota,_tmpUsedQuotaHumanSize,_tmpCurrentPathSize,_tmpUsername);
        final int _tmpPos;
        // Narrowing to int keeps only the low 32 bits, so a stored 4294967297 would come back as
        // 1.
        _tmpPos = (int) (_stmt.getLong(_columnIndexOfPos));
        _item.setPos(_tmpPos);
        _result.add(_item);
      }
      return _result;
    } finally {
      _stmt.close();
    }
  }

  /**
   * Static pass-through that returns the raw List from getAllFilesInTransaction.
   */
  public static List queryAllFiles(String username,
                    SQLiteConnection _connection) {
    return getAllFilesInTransaction(username, _connection);
  }

  /**
   * Same row mapping as getAllDataInTransaction, but over a smaller set of rows.
   */
  private static List getAllFilesInTransaction(final String username,
                    final SQLiteConnection _connection) {
    // ext!='Collection' also drops rows whose ext is NULL, because comparing NULL gives NULL and
    // not true; so 'pdf' is kept, while 'Collection' and NULL are both left out.
    final String _sql = "select * from onupload_data WHERE ext!='Collection' AND username = ? order by isUploaded desc ";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      int _argIndex = 1;
      if (username == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, username);
      }
      final int _columnIndexOfExt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ext");
      final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
      final int _columnIndexOfKey = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "Key");
      final int _columnIndexOfHumanSize = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "human_size");
      final int _columnIndexOfSize = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "size");
      final int _columnIndexOfLastModified = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lastModified");
      final int _columnIndexOfIsParentObject = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isParentObject");
      final int _columnIndexOfThumbnailImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "thumbnailImage");
      final int _columnIndexOfIsDirectory = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isDirectory");
      final int _columnIndexOfIsUploaded = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isUploaded");
      final int _columnIndexOfFilePath = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "filePath");
      final int _columnIndexOfCurrentPos = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "currentPos");
      final int _columnIndexOfUsedQuota = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "used_quota");
      final int _columnIndexOfUsedQuotaHumanSize = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "used_quota_human_size");
      final int _columnIndexOfCurrentPathSize = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "current_path_size");
      final int _columnIndexOfUsername = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "username");
      final int _columnIndexOfPos = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pos");
      final List<UploadData> _result = new ArrayList<UploadData>();
      while (_stmt.step()) {
        final String _tmpExt;
        if (_stmt.isNull(_columnIndexOfExt)) {
          _tmpExt = null;
        } else {
          _tmpExt = _stmt.getText(_columnIndexOfExt);
        }
        final String _tmpName;
        if (_stmt.isNull(_columnIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _stmt.getText(_columnIndexOfName);
        }
        final String _tmpKey;
        if (_stmt.isNull(_columnIndexOfKey)) {
          _tmpKey = null;
        } else {
          _tmpKey = _stmt.getText(_columnIndexOfKey);
        }
        final String _tmpHumanSize;
        if (_stmt.isNull(_columnIndexOfHumanSize)) {
          _tmpHumanSize = null;
        } else {
          _tmpHumanSize = _stmt.getText(_columnIndexOfHumanSize);
        }
        final String _tmpSize;
        if (_stmt.isNull(_columnIndexOfSize)) {
          _tmpSize = null;
        } else {
          _tmpSize = _stmt.getText(_columnIndexOfSize);
        }
        final String _tmpLastModified;
        if (_stmt.isNull(_columnIndexOfLastModified)) {
          _tmpLastModified = null;
        } else {
          _tmpLastModified = _stmt.getText(_columnIndexOfLastModified);
        }
        final String _tmpIsParentObject;
        if (_stmt.isNull(_columnIndexOfIsParentObject)) {
          _tmpIsParentObject = null;
        } else {
          _tmpIsParentObject = _stmt.getText(_columnIndexOfIsParentObject);
        }
        final String _tmpThumbnailImage;
        if (_stmt.isNull(_columnIndexOfThumbnailImage)) {
          _tmpThumbnailImage = null;
        } else {
          _tmpThumbnailImage = _stmt.getText(_columnIndexOfThumbnailImage);
        }
        final boolean _tmpIsDirectory;
        final int _tmp;
        _tmp = (int) (_stmt.getLong(_columnIndexOfIsDirectory));
        _tmpIsDirectory = _tmp != 0;
        final boolean _tmpIsUploaded;
        final int _tmp_1;
        _tmp_1 = (int) (_stmt.getLong(_columnIndexOfIsUploaded));
        _tmpIsUploaded = _tmp_1 != 0;
        final String _tmpFilePath;
        if (_stmt.isNull(_columnIndexOfFilePath)) {
          _tmpFilePath = null;
        } else {
          _tmpFilePath = _stmt.getText(_columnIndexOfFilePath);
        }
        final String _tmpCurrentPos;
        if (_stmt.isNull(_columnIndexOfCurrentPos)) {
          _tmpCurrentPos = null;
        } else {
          _tmpCurrentPos = _stmt.getText(_columnIndexOfCurrentPos);
        }
        final String _tmpUsedQuota;
        if (_stmt.isNull(_columnIndexOfUsedQuota)) {
          _tmpUsedQuota = null;
        } else {
          _tmpUsedQuota = _stmt.getText(_columnIndexOfUsedQuota);
        }
        final String _tmpUsedQuotaHumanSize;
        if (_stmt.isNull(_columnIndexOfUsedQuotaHumanSize)) {
          _tmpUsedQuotaHumanSize = null;
        } else {
          _tmpUsedQuotaHumanSize = _stmt.getText(_columnIndexOfUsedQuotaHumanSize);
        }
        final String _tmpCurrentPathSize;
        if (_stmt.isNull(_columnIndexOfCurrentPathSize)) {
          _tmpCurrentPathSize = null;
        } else {
          _tmpCurrentPathSize = _stmt.getText(_columnIndexOfCurrentPathSize);
        }
        final String _tmpUsername;
        if (_stmt.isNull(_columnIndexOfUsername)) {
          _tmpUsername = null;
        } else {
          _tmpUsername = _stmt.getText(_columnIndexOfUsername);
        }
        final UploadData _item = new UploadData(_tmpExt,_tmpName,_tmpKey,_tmpHumanSize,_tmpSize,_tmpLastModified,_tmpIsParentObject,_tmpThumbnailImage,_tmpIsDirectory,_tmpIsUploaded,_tmpFilePath,_tmpCurrentPos,_tmpUsedQuota,_tmpUsedQuotaHumanSize,_tmpCurrentPathSize,_tmpUsername);
        final int _tmpPos;
        _tmpPos = (int) (_stmt.getLong(_columnIndexOfPos));
        _item.setPos(_tmpPos);
        _result.add(_item);
      }
      return _result;
    } finally {
      _stmt.close();
    }
  }

  /**
   * Returns the first matching row as an UploadData, or null when there is none.
   */
  private static UploadData getSingleFileUsingParentInTransaction(final String parent,
                    final String name, final String username, final SQLiteConnection _connection) {
    // limit 1 stops after one row; if several rows match, which one comes back is not fixed, since
    // the query has no ORDER BY.
    final String _sql = "SELECT * FROM onupload_data WHERE isParentObject = ? AND name = ? AND username = ? limit 1";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      int _argIndex = 1;
      if (parent == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, parent);
      }
      _argIndex = 2;
      if (name == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, name);
      }
      _argIndex = 3;
      if (username == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, username);
      }
      final int _columnIndexOfExt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ext");
      final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
      final int _columnIndexOfKey = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "Key");
      final int _columnIndexOfHumanSize = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "human_size");
      final int _columnIndexOfSize = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "size");
      final int _columnIndexOfLastModified = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lastModified");
      final int _columnIndexOfIsParentObject = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isParentObject");
      final int _columnIndexOfThumbnailImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "thumbnailImage");
      final int _columnIndexOfIsDirectory = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isDirectory");
      final int _columnIndexOfIsUploaded = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isUploaded");
      final int _columnIndexOfFilePath = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "filePath");
      final int _columnIndexOfCurrentPos = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "currentPos");
      final int _columnIndexOfUsedQuota = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "used_quota");
      final int _columnIndexOfUsedQuotaHumanSize = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "used_quota_human_size");
      final int _columnIndexOfCurrentPathSize = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "current_path_size");
      final int _columnIndexOfUsername = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "username");
      final int _columnIndexOfPos = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pos");
      // Declared final and set once in each branch, so the method returns either a built object or
      // null.
      final UploadData _result;
      // A single step reads at most one row, since the query is limited to one.
      if (_stmt.step()) {
        final String _tmpExt;
        if (_stmt.isNull(_columnIndexOfExt)) {
          _tmpExt = null;
        } else {
          _tmpExt = _stmt.getText(_columnIndexOfExt);
        }
        final String _tmpName;
        if (_stmt.isNull(_columnIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _stmt.getText(_columnIndexOfName);
        }
        final String _tmpKey;
        if (_stmt.isNull(_columnIndexOfKey)) {
          _tmpKey = null;
        } else {
          _tmpKey = _stmt.getText(_columnIndexOfKey);
        }
        final String _tmpHumanSize;
        if (_stmt.isNull(_columnIndexOfHumanSize)) {
          _tmpHumanSize = null;
        } else {
          _tmpHumanSize = _stmt.getText(_columnIndexOfHumanSize);
        }
        final String _tmpSize;
        if (_stmt.isNull(_columnIndexOfSize)) {
          _tmpSize = null;
        } else {
          _tmpSize = _stmt.getText(_columnIndexOfSize);
        }
        final String _tmpLastModified;
        if (_stmt.isNull(_columnIndexOfLastModified)) {
          _tmpLastModified = null;
        } else {
          _tmpLastModified = _stmt.getText(_columnIndexOfLastModified);
        }
        final String _tmpIsParentObject;
        if (_stmt.isNull(_columnIndexOfIsParentObject)) {
          _tmpIsParentObject = null;
        } else {
          _tmpIsParentObject = _stmt.getText(_columnIndexOfIsParentObject);
        }
        final String _tmpThumbnailImage;
        if (_stmt.isNull(_columnIndexOfThumbnailImage)) {
          _tmpThumbnailImage = null;
        } else {
          _tmpThumbnailImage = _stmt.getText(_columnIndexOfThumbnailImage);
        }
        final boolean _tmpIsDirectory;
        final int _tmp;
        _tmp = (int) (_stmt.getLong(_columnIndexOfIsDirectory));
        _tmpIsDirectory = _tmp != 0;
        final boolean _tmpIsUploaded;
        final int _tmp_1;
        _tmp_1 = (int) (_stmt.getLong(_columnIndexOfIsUploaded));
        _tmpIsUploaded = _tmp_1 != 0;
        final String _tmpFilePath;
        if (_stmt.isNull(_columnIndexOfFilePath)) {
          _tmpFilePath = null;
        } else {
          _tmpFilePath = _stmt.getText(_columnIndexOfFilePath);
        }
        final String _tmpCurrentPos;
        if (_stmt.isNull(_columnIndexOfCurrentPos)) {
          _tmpCurrentPos = null;
        } else {
          _tmpCurrentPos = _stmt.getText(_columnIndexOfCurrentPos);
        }
        final String _tmpUsedQuota;
        if (_stmt.isNull(_columnIndexOfUsedQuota)) {
          _tmpUsedQuota = null;
        } else {
          _tmpUsedQuota = _stmt.getText(_columnIndexOfUsedQuota);
        }
        final String _tmpUsedQuotaHumanSize;
        if (_stmt.isNull(_columnIndexOfUsedQuotaHumanSize)) {
          _tmpUsedQuotaHumanSize = null;
        } else {
          _tmpUsedQuotaHumanSize = _stmt.getText(_columnIndexOfUsedQuotaHumanSize);
        }
        final String _tmpCurrentPathSize;
        if (_stmt.isNull(_columnIndexOfCurrentPathSize)) {
          _tmpCurrentPathSize = null;
        } else {
          _tmpCurrentPathSize = _stmt.getText(_columnIndexOfCurrentPathSize);
        }
        final String _tmpUsername;
        if (_stmt.isNull(_columnIndexOfUsername)) {
          _tmpUsername = null;
        } else {
          _tmpUsername = _stmt.getText(_columnIndexOfUsername);
        }
        _result = new UploadData(_tmpExt,_tmpName,_tmpKey,_tmpHumanSize,_tmpSize,_tmpLastModified,_tmpIsParentObject,_tmpThumbnailImage,_tmpIsDirectory,_tmpIsUploaded,_tmpFilePath,_tmpCurrentPos,_tmpUsedQuota,_tmpUsedQuotaHumanSize,_tmpCurrentPathSize,_tmpUsername);
        final int _tmpPos;
        _tmpPos = (int) (_stmt.getLong(_columnIndexOfPos));
        _result.setPos(_tmpPos);
      } else {
        // No match gives null instead of an exception, and the caller gets that null back through
        // getSingleFileUsingParent.
        _result = null;
      }
      return _result;
    } finally {
      _stmt.close();
    }
  }
}
