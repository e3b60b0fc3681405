/*
 * Keeps per-user credential rows in one SQLite table and reads them back as VCredentials objects,
 * using Room's connection-level API. Each write uses either a single reusable insert adapter or an
 * UPDATE or DELETE statement prepared on the spot. Each read looks up column positions by name
 * once, then copies each result row into a VCredentials, setting the id after construction. Every
 * statement is prepared inside the lambda that receives the connection and closed in a finally
 * block, so no statement outlives its call. The only state shared between methods is the database
 * reference and the insert adapter, both fixed in the constructor.
 */
package in.gov.torvolin.database.entity.vcredentials;

import androidx.annotation.NonNull;
import androidx.room.util.SQLiteStatementUtil;
import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteConnection;
import kotlin.Unit;
import kotlinx.coroutines.flow.Flow;
import androidx.room.coroutines.FlowUtil;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteStatement;


import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.coroutines.Continuation;

/**
 * Room DAO implementation for the v_credentials table. Every read and write filters on username,
 * except deleteAllVC, which clears the whole table. Blocking calls run through
 * DBUtil.performBlocking. The three methods returning Flow hand their query to the database's
 * invalidation tracker instead of running it here.
 */
public final class VCredentialsDao_Impl implements VCredentialsDao {
  /**
   * Source of every connection. No method opens one itself; each passes this reference to DBUtil
   * or FlowUtil together with a lambda that does the SQL work.
   */
  private final RoomDatabase __db;

  /**
   * Holds only the SQL text and the binding logic, with no per-call state, so one instance serves
   * both addVCredentialData and the static runAddVcData.
   */
  private final EntityInsertAdapter __insertAdapterOfVCredentials;

  /**
   * The database reference is kept for every call. The anonymous EntityInsertAdapter built here holds the INSERT
   * text and its bind order. It is created once and reused by every addVCredentialData call.
   */
  public VCredentialsDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // The anonymous subclass pairs createQuery, which supplies the statement, with bind, which
    // fills its sixteen placeholders. Each insert call runs both against the connection it is
    // given.
    this.__insertAdapterOfVCredentials = new EntityInsertAdapter<VCredentials>() {
      @Override
      @NonNull
      public String createQuery() {
        // INSERT OR REPLACE means that when a new row breaks a uniqueness rule, SQLite deletes the
        // conflicting row and writes the new one instead of failing. The last placeholder is
        // wrapped in nullif, so an id of 0 reaches the table as NULL and the table's key rule
        // chooses the id. Any other id, such as 7, is written as given and overwrites a
        // conflicting row with that key.
        return "INSERT OR REPLACE INTO `v_credentials` (`username`,`locker_id`,`org_id`,`doc_type_id`,`vc_data`,`name`,`date_time`,`selected`,`credential_name`,`verified_from`,`text_color`,`background_color`,`icon_color`,`logo`,`category`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
      }

      // Placeholder positions follow the column list in createQuery: positions 1 to 15 take the
      // text fields in that order, and 16 takes the id. Reordering either side without the other
      // stores values in the wrong columns.
      @Override
      public void bind(@NonNull final SQLiteStatement statement,
          @NonNull final VCredentials entity) {
        // Each text field goes through the same null test. A null getter result is bound with
        // bindNull, so the column stores SQL NULL rather than a string. Otherwise the value is
        // bound as text.
        if (entity.getUsername() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getUsername());
        }
        if (entity.getLockerId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getLockerId());
        }
        if (entity.getOrgId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getOrgId());
        }
        if (entity.getDocTypeId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getDocTypeId());
        }
        if (entity.getVcData() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getVcData());
        }
        if (entity.getName() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getName());
        }
        if (entity.getDateTime() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getDateTime());
        }
        // The selected flag is stored as text, not as an integer or boolean. The update methods
        // and getSelectedVCredentials therefore compare it as a string.
        if (entity.getSelected() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getSelected());
        }
        if (entity.getCredentialName() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getCredentialName());
        }
        if (entity.getVerifiedFrom() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getVerifiedFrom());
        }
        if (entity.getTextColor() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getTextColor());
        }
        if (entity.getBackgroundColor() == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.getBackgroundColor());
        }
        if (entity.getIconColor() == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, entity.getIconColor());
        }
        if (entity.getLogo() == null) {
          statement.bindNull(14);
        } else {
          statement.bindText(14, entity.getLogo());
        }
        if (entity.getCategory() == null) {
          statement.bindNull(15);
        } else {
          statement.bindText(15, entity.getCategory());
        }
        // The id is a primitive and is always bound as an integer. A value of 0 turns into NULL
        // only through the nullif in the SQL, not here.
        statement.bindLong(16, entity.getId());
      }
    };
  }

  /**
   * Suspending insert seen from Java: the return value is either the result or the coroutine
   * suspension marker, and $completion is resumed with Unit when the insert finishes.
   */
  @Override
  public Object addVCredentialData(final VCredentials vcData,
      final Continuation<? super Unit> $completion) {
    // The flags request a writable connection inside a transaction, so the single-row insert
    // either completes or leaves the table unchanged.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
          // The adapter prepares its statement on this connection, binds vcData through bind, and
          // executes it once.
          __insertAdapterOfVCredentials.insert(_connection, vcData);
          return Unit.INSTANCE;
        }, $completion);
  }

  /** The same insert on a connection the caller already holds (ObserverTask kind 4). */
  public static Object runAddVcData(final VCredentialsDao_Impl this_, final VCredentials vcData,
      final SQLiteConnection _connection) {
    // Opens no transaction and does not suspend. Atomicity comes only from whatever the caller has
    // already set up on _connection. The adapter is reached through this_ because the method is
    // static.
    this_.__insertAdapterOfVCredentials.insert(_connection, vcData);
    return Unit.INSTANCE;
  }

  /**
   * Removes every row in the table, whatever the username. It blocks the calling thread until the
   * delete has committed.
   */
  @Override
  public void deleteAllVC() {
    // The flags request a writable connection inside a transaction. performBlocking returns the
    // lambda's value, which is null here and discarded.
    DBUtil.performBlocking(__db, false, true, _connection -> {
          final String _sql = "DELETE FROM v_credentials";
          final SQLiteStatement _stmt = _connection.prepare(_sql);
          try {
            // A single step runs the DELETE to completion. The number of deleted rows is never
            // read, so the caller cannot tell whether anything was removed.
            _stmt.step();
            return null;
          } finally {
            _stmt.close();
          }
        });
  }

  /**
   * Deletes at most the rows matching both username and id. A null userName is bound as NULL, and
   * in SQL "username = NULL" is never true, so that call deletes nothing.
   */
  @Override
  public void deleteVC(final String userName, final int id) {
    DBUtil.performBlocking(__db, false, true, _connection -> {
          final String _sql = "DELETE FROM v_credentials WHERE username =? AND id = ?";
          final SQLiteStatement _stmt = _connection.prepare(_sql);
          try {
            int _argIndex = 1;
            if (userName == null) {
              _stmt.bindNull(_argIndex);
            } else {
              _stmt.bindText(_argIndex, userName);
            }
            _argIndex = 2;
            // The int id is bound as a 64-bit integer; widening from int does not change its
            // value.
            _stmt.bindLong(_argIndex, id);
            _stmt.step();
            return null;
          } finally {
            _stmt.close();
          }
        });
  }

  /**
   * Blocking read of all rows for one user, highest id first. For example, stored ids 3, 9 and 5
   * come back as 9, 5, 3. A null userName matches no rows and yields an empty list.
   */
  @Override
  public List<VCredentials> getAllVCList(final String userName) {
    // The flags request a read-only connection without a transaction, since a single SELECT needs
    // no atomic grouping.
    return DBUtil.performBlocking(__db, true, false, _connection -> {
          // Because of SELECT *, column positions depend on the table layout, which is why
          // positions are resolved by name below instead of being fixed numbers.
          final String _sql = "SELECT * FROM v_credentials WHERE username =? ORDER BY id DESC";
          final SQLiteStatement _stmt = _connection.prepare(_sql);
          try {
            int _argIndex = 1;
            if (userName == null) {
              _stmt.bindNull(_argIndex);
            } else {
              _stmt.bindText(_argIndex, userName);
            }
            // Each position is looked up once before the loop and reused for every row.
            // getColumnIndexOrThrow throws if the table lacks a named column, so a renamed column
            // fails here rather than producing wrong values.
            final int _columnIndexOfUsername = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "username");
            final int _columnIndexOfLockerId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "locker_id");
            final int _columnIndexOfOrgId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "org_id");
            final int _columnIndexOfDocTypeId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "doc_type_id");
            final int _columnIndexOfVcData = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "vc_data");
            final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
            final int _columnIndexOfDateTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "date_time");
            final int _columnIndexOfSelected = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "selected");
            final int _columnIndexOfCredentialName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "credential_name");
            final int _columnIndexOfVerifiedFrom = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "verified_from");
            final int _columnIndexOfTextColor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "text_color");
            final int _columnIndexOfBackgroundColor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "background_color");
            final int _columnIndexOfIconColor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "icon_color");
            final int _columnIndexOfLogo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "logo");
            final int _columnIndexOfCategory = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category");
            final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
            // Starts empty and is returned even when no row matches, so callers get an empty list,
            // never null.
            final List<VCredentials> _result = new ArrayList<VCredentials>();
            // step advances to the next row and returns false once the results are exhausted,
            // which ends the loop.
            while (_stmt.step()) {
              final VCredentials _item;
              final String _tmpUsername;
              // isNull is checked before getText so a stored NULL becomes a Java null rather than
              // text read from an empty column.
              if (_stmt.isNull(_columnIndexOfUsername)) {
                _tmpUsername = null;
              } else {
                _tmpUsername = _stmt.getText(_columnIndexOfUsername);
              }
              final String _tmpLockerId;
              if (_stmt.isNull(_columnIndexOfLockerId)) {
                _tmpLockerId = null;
              } else {
                _tmpLockerId = _stmt.getText(_columnIndexOfLockerId);
              }
              final String _tmpOrgId;
              if (_stmt.isNull(_columnIndexOfOrgId)) {
                _tmpOrgId = null;
              } else {
                _tmpOrgId = _stmt.getText(_columnIndexOfOrgId);
              }
              final String _tmpDocTypeId;
              if (_stmt.isNull(_columnIndexOfDocTypeId)) {
                _tmpDocTypeId = null;
              } else {
                _tmpDocTypeId = _stmt.getText(_columnIndexOfDocTypeId);
              }
              final String _tmpVcData;
              if (_stmt.isNull(_columnIndexOfVcData)) {
                _tmpVcData = null;
              } else {
                _tmpVcData = _stmt.getText(_columnIndexOfVcData);
              }
              final String _tmpName;
              if (_stmt.isNull(_columnIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _stmt.getText(_columnIndexOfName);
              }
              final String _tmpDateTime;
              if (_stmt.isNull(_columnIndexOfDateTime)) {
                _tmpDateTime = null;
              } else {
                _tmpDateTime = _stmt.getText(_columnIndexOfDateTime);
              }
              final String _tmpSelected;
              if (_stmt.isNull(_columnIndexOfSelected)) {
                _tmpSelected = null;
              } else {
                _tmpSelected = _stmt.getText(_columnIndexOfSelected);
              }
              final String _tmpCredentialName;
              if (_stmt.isNull(_columnIndexOfCredentialName)) {
                _tmpCredentialName = null;
              } else {
                _tmpCredentialName = _stmt.getText(_columnIndexOfCredentialName);
              }
              final String _tmpVerifiedFrom;
              if (_stmt.isNull(_columnIndexOfVerifiedFrom)) {
                _tmpVerifiedFrom = null;
              } else {
                _tmpVerifiedFrom = _stmt.getText(_columnIndexOfVerifiedFrom);
              }
              final String _tmpTextColor;
              if (_stmt.isNull(_columnIndexOfTextColor)) {
                _tmpTextColor = null;
              } else {
                _tmpTextColor = _stmt.getText(_columnIndexOfTextColor);
              }
              final String _tmpBackgroundColor;
              if (_stmt.isNull(_columnIndexOfBackgroundColor)) {
                _tmpBackgroundColor = null;
              } else {
                _tmpBackgroundColor = _stmt.getText(_columnIndexOfBackgroundColor);
              }
              final String _tmpIconColor;
              if (_stmt.isNull(_columnIndexOfIconColor)) {
                _tmpIconColor = null;
              } else {
                _tmpIconColor = _stmt.getText(_columnIndexOfIconColor);
              }
              final String _tmpLogo;
              if (_stmt.isNull(_columnIndexOfLogo)) {
                _tmpLogo = null;
              } else {
                _tmpLogo = _stmt.getText(_columnIndexOfLogo);
              }
              final String _tmpCategory;
              if (_stmt.isNull(_columnIndexOfCategory)) {
                _tmpCategory = null;
              } else {
                _tmpCategory = _stmt.getText(_columnIndexOfCategory);
              }
              // The constructor takes the fifteen text columns in the same order the insert binds
              // them. The id is not among them and is set on the next line.
              _item = new VCredentials(_tmpUsername,_tmpLockerId,_tmpOrgId,_tmpDocTypeId,_tmpVcData,_tmpName,_tmpDateTime,_tmpSelected,_tmpCredentialName,_tmpVerifiedFrom,_tmpTextColor,_tmpBackgroundColor,_tmpIconColor,_tmpLogo,_tmpCategory);
              // The stored integer is read as a long and cast to int. Only the low 32 bits are
              // kept, so an id above 2147483647 would come back as a different number.
              _item.setId((int) (_stmt.getLong(_columnIndexOfId)));
              _result.add(_item);
            }
            // The list is complete before it is returned. The finally block then closes the
            // statement, so callers never depend on an open cursor.
            return _result;
          } finally {
            _stmt.close();
          }
        });
  }

  /**
   * Same query and row mapping as getAllVCList, but delivered as a Flow. The lambda runs when the
   * flow is collected and again after each change to the listed table, and each run emits a fresh
   * list. A null userName emits empty lists.
   */
  @Override
  public Flow getAllVCredentials(final String userName) {
    // The false flag runs the query without a transaction. The one-element table array means that
    // only writes to v_credentials make the flow re-query.
    return FlowUtil.createFlow(__db, false, new String[]{"v_credentials"}, _connection -> {
          final String _sql = "SELECT * FROM v_credentials WHERE username =? ORDER BY id DESC";
          final SQLiteStatement _stmt = _connection.prepare(_sql);
          try {
            int _argIndex = 1;
            if (userName == null) {
              _stmt.bindNull(_argIndex);
            } else {
              _stmt.bindText(_argIndex, userName);
            }
            final int _columnIndexOfUsername = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "username");
            final int _columnIndexOfLockerId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "locker_id");
            final int _columnIndexOfOrgId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "org_id");
            final int _columnIndexOfDocTypeId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "doc_type_id");
            final int _columnIndexOfVcData = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "vc_data");
            final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
            final int _columnIndexOfDateTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "date_time");
            final int _columnIndexOfSelected = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "selected");
            final int _columnIndexOfCredentialName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "credential_name");
            final int _columnIndexOfVerifiedFrom = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "verified_from");
            final int _columnIndexOfTextColor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "text_color");
            final int _columnIndexOfBackgroundColor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "background_color");
            final int _columnIndexOfIconColor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "icon_color");
            final int _columnIndexOfLogo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "logo");
            final int _columnIndexOfCategory = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category");
            final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
            // A new list is built on every re-run, so an earlier emission is not altered when the
            // table changes later.
            final List<VCredentials> _result = new ArrayList<VCredentials>();
            while (_stmt.step()) {
              final VCredentials _item;
              final String _tmpUsername;
              if (_stmt.isNull(_columnIndexOfUsername)) {
                _tmpUsername = null;
              } else {
                _tmpUsername = _stmt.getText(_columnIndexOfUsername);
              }
              final String _tmpLockerId;
              if (_stmt.isNull(_columnIndexOfLockerId)) {
                _tmpLockerId = null;
              } else {
                _tmpLockerId = _stmt.getText(_columnIndexOfLockerId);
              }
              final String _tmpOrgId;
              if (_stmt.isNull(_columnIndexOfOrgId)) {
                _tmpOrgId = null;
              } else {
                _tmpOrgId = _stmt.getText(_columnIndexOfOrgId);
              }
              final String _tmpDocTypeId;
              if (_stmt.isNull(_columnIndexOfDocTypeId)) {
                _tmpDocTypeId = null;
              } else {
                _tmpDocTypeId = _stmt.getText(_columnIndexOfDocTypeId);
              }
              final String _tmpVcData;
              if (_stmt.isNull(_columnIndexOfVcData)) {
                _tmpVcData = null;
              } else {
                _tmpVcData = _stmt.getText(_columnIndexOfVcData);
              }
              final String _tmpName;
              if (_stmt.isNull(_columnIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _stmt.getText(_columnIndexOfName);
              }
              final String _tmpDateTime;
              if (_stmt.isNull(_columnIndexOfDateTime)) {
                _tmpDateTime = null;
              } else {
                _tmpDateTime = _stmt.getText(_columnIndexOfDateTime);
              }
              final String _tmpSelected;
              if (_stmt.isNull(_columnIndexOfSelected)) {
                _tmpSelected = null;
              } else {
                _tmpSelected = _stmt.getText(_columnIndexOfSelected);
              }
              final String _tmpCredentialName;
              if (_stmt.isNull(_columnIndexOfCredentialName)) {
                _tmpCredentialName = null;
              } else {
                _tmpCredentialName = _stmt.getText(_columnIndexOfCredentialName);
              }
              final String _tmpVerifiedFrom;
              if (_stmt.isNull(_columnIndexOfVerifiedFrom)) {
                _tmpVerifiedFrom = null;
              } else {
                _tmpVerifiedFrom = _stmt.getText(_columnIndexOfVerifiedFrom);
              }
              final String _tmpTextColor;
              if (_stmt.isNull(_columnIndexOfTextColor)) {
                _tmpTextColor = null;
              } else {
                _tmpTextColor = _stmt.getText(_columnIndexOfTextColor);
              }
              final String _tmpBackgroundColor;
              if (_stmt.isNull(_columnIndexOfBackgroundColor)) {
                _tmpBackgroundColor = null;
              } else {
                _tmpBackgroundColor = _stmt.getText(_columnIndexOfBackgroundColor);
              }
              final String _tmpIconColor;
              if (_stmt.isNull(_columnIndexOfIconColor)) {
                _tmpIconColor = null;
              } else {
                _tmpIconColor = _stmt.getText(_columnIndexOfIconColor);
              }
              final String _tmpLogo;
              if (_stmt.isNull(_columnIndexOfLogo)) {
                _tmpLogo = null;
              } else {
                _tmpLogo = _stmt.getText(_columnIndexOfLogo);
              }
              final String _tmpCategory;
              if (_stmt.isNull(_columnIndexOfCategory)) {
                _tmpCategory = null;
              } else {
                _tmpCategory = _stmt.getText(_columnIndexOfCategory);
              }
              // Mapping matches getAllVCList: fifteen text fields through the constructor, then
              // the id through setId with the same narrowing cast.
              _item = new VCredentials(_tmpUsername,_tmpLockerId,_tmpOrgId,_tmpDocTypeId,_tmpVcData,_tmpName,_tmpDateTime,_tmpSelected,_tmpCredentialName,_tmpVerifiedFrom,_tmpTextColor,_tmpBackgroundColor,_tmpIconColor,_tmpLogo,_tmpCategory);
              _item.setId((int) (_stmt.getLong(_columnIndexOfId)));
              _result.add(_item);
            }
            return _result;
          } finally {
            _stmt.close();
          }
        });
  }

  /**
   * Emits the matching row, or null when none matches. The parameters are declared as selected
   * then userName, but userName binds to the first placeholder and selected to the second.
   */
  @Override
  public Flow getSelectedVCredentials(final String selected, final String userName) {
    return FlowUtil.createFlow(__db, false, new String[]{"v_credentials"}, _connection -> {
          // No ORDER BY, so when several of a user's rows share the same selected value, the row
          // returned is whichever SQLite yields first.
          final String _sql = "SELECT * FROM v_credentials WHERE username =? AND selected =?";
          final SQLiteStatement _stmt = _connection.prepare(_sql);
          try {
            int _argIndex = 1;
            if (userName == null) {
              _stmt.bindNull(_argIndex);
            } else {
              _stmt.bindText(_argIndex, userName);
            }
            // The second placeholder takes selected. A null selected binds NULL, which never
            // equals anything in SQL, so such a call always emits null.
            _argIndex = 2;
            if (selected == null) {
              _stmt.bindNull(_argIndex);
            } else {
              _stmt.bindText(_argIndex, selected);
            }
            final int _columnIndexOfUsername = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "username");
            final int _columnIndexOfLockerId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "locker_id");
            final int _columnIndexOfOrgId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "org_id");
            final int _columnIndexOfDocTypeId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "doc_type_id");
            final int _columnIndexOfVcData = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "vc_data");
            final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
            final int _columnIndexOfDateTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "date_time");
            final int _columnIndexOfSelected = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "selected");
            final int _columnIndexOfCredentialName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "credential_name");
            final int _columnIndexOfVerifiedFrom = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "verified_from");
            final int _columnIndexOfTextColor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "text_color");
            final int _columnIndexOfBackgroundColor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "background_color");
            final int _columnIndexOfIconColor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "icon_color");
            final int _columnIndexOfLogo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "logo");
            final int _columnIndexOfCategory = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category");
            final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
            // Declared final and assigned on exactly one branch: a mapped object when a row
            // exists, or null otherwise.
            final VCredentials _result;
            // Only one step is taken. Any further matching rows are ignored, and the statement is
            // closed with them unread.
            if (_stmt.step()) {
              final String _tmpUsername;
              if (_stmt.isNull(_columnIndexOfUsername)) {
                _tmpUsername = null;
              } else {
                _tmpUsername = _stmt.getText(_columnIndexOfUsername);
              }
              final String _tmpLockerId;
              if (_stmt.isNull(_columnIndexOfLockerId)) {
                _tmpLockerId = null;
              } else {
                _tmpLockerId = _stmt.getText(_columnIndexOfLockerId);
              }
              final String _tmpOrgId;
              if (_stmt.isNull(_columnIndexOfOrgId)) {
                _tmpOrgId = null;
              } else {
                _tmpOrgId = _stmt.getText(_columnIndexOfOrgId);
              }
              final String _tmpDocTypeId;
              if (_stmt.isNull(_columnIndexOfDocTypeId)) {
                _tmpDocTypeId = null;
              } else {
                _tmpDocTypeId = _stmt.getText(_columnIndexOfDocTypeId);
              }
              final String _tmpVcData;
              if (_stmt.isNull(_columnIndexOfVcData)) {
                _tmpVcData = null;
              } else {
                _tmpVcData = _stmt.getText(_columnIndexOfVcData);
              }
              final String _tmpName;
              if (_stmt.isNull(_columnIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _stmt.getText(_columnIndexOfName);
              }
              final String _tmpDateTime;
              if (_stmt.isNull(_columnIndexOfDateTime)) {
                _tmpDateTime = null;
              } else {
                _tmpDateTime = _stmt.getText(_columnIndexOfDateTime);
              }
              final String _tmpSelected;
              if (_stmt.isNull(_columnIndexOfSelected)) {
                _tmpSelected = null;
              } else {
                _tmpSelected = _stmt.getText(_columnIndexOfSelected);
              }
              final String _tmpCredentialName;
              if (_stmt.isNull(_columnIndexOfCredentialName)) {
                _tmpCredentialName = null;
              } else {
                _tmpCredentialName = _stmt.getText(_columnIndexOfCredentialName);
              }
              final String _tmpVerifiedFrom;
              if (_stmt.isNull(_columnIndexOfVerifiedFrom)) {
                _tmpVerifiedFrom = null;
              } else {
                _tmpVerifiedFrom = _stmt.getText(_columnIndexOfVerifiedFrom);
              }
              final String _tmpTextColor;
              if (_stmt.isNull(_columnIndexOfTextColor)) {
                _tmpTextColor = null;
              } else {
                _tmpTextColor = _stmt.getText(_columnIndexOfTextColor);
              }
              final String _tmpBackgroundColor;
              if (_stmt.isNull(_columnIndexOfBackgroundColor)) {
                _tmpBackgroundColor = null;
              } else {
                _tmpBackgroundColor = _stmt.getText(_columnIndexOfBackgroundColor);
              }
              final String _tmpIconColor;
              if (_stmt.isNull(_columnIndexOfIconColor)) {
                _tmpIconColor = null;
              } else {
                _tmpIconColor = _stmt.getText(_columnIndexOfIconColor);
              }
              final String _tmpLogo;
              if (_stmt.isNull(_columnIndexOfLogo)) {
                _tmpLogo = null;
              } else {
                _tmpLogo = _stmt.getText(_columnIndexOfLogo);
              }
              final String _tmpCategory;
              if (_stmt.isNull(_columnIndexOfCategory)) {
                _tmpCategory = null;
              } else {
                _tmpCategory = _stmt.getText(_columnIndexOfCategory);
              }
              _result = new VCredentials(_tmpUsername,_tmpLockerId,_tmpOrgId,_tmpDocTypeId,_tmpVcData,_tmpName,_tmpDateTime,_tmpSelected,_tmpCredentialName,_tmpVerifiedFrom,_tmpTextColor,_tmpBackgroundColor,_tmpIconColor,_tmpLogo,_tmpCategory);
              _result.setId((int) (_stmt.getLong(_columnIndexOfId)));
            } else {
              // No matching row leads to a null emission rather than an exception, so collectors
              // must handle null.
              _result = null;
            }
            return _result;
          } finally {
            _stmt.close();
          }
        });
  }

  /**
   * Looks up one row by user and id and emits it, or null when absent. Unlike deleteVC and the
   * update methods, the id arrives here as a String.
   */
  @Override
  public Flow getVCredentialsFromId(final String id, final String userName) {
    return FlowUtil.createFlow(__db, false, new String[]{"v_credentials"}, _connection -> {
          final String _sql = "SELECT * FROM v_credentials WHERE username =? AND id =?";
          final SQLiteStatement _stmt = _connection.prepare(_sql);
          try {
            int _argIndex = 1;
            if (userName == null) {
              _stmt.bindNull(_argIndex);
            } else {
              _stmt.bindText(_argIndex, userName);
            }
            _argIndex = 2;
            if (id == null) {
              _stmt.bindNull(_argIndex);
            } else {
              // The id is bound as text, not as an integer, so the match depends on how SQLite
              // compares that text with the stored id column.
              _stmt.bindText(_argIndex, id);
            }
            final int _columnIndexOfUsername = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "username");
            final int _columnIndexOfLockerId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "locker_id");
            final int _columnIndexOfOrgId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "org_id");
            final int _columnIndexOfDocTypeId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "doc_type_id");
            final int _columnIndexOfVcData = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "vc_data");
            final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
            final int _columnIndexOfDateTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "date_time");
            final int _columnIndexOfSelected = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "selected");
            final int _columnIndexOfCredentialName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "credential_name");
            final int _columnIndexOfVerifiedFrom = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "verified_from");
            final int _columnIndexOfTextColor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "text_color");
            final int _columnIndexOfBackgroundColor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "background_color");
            final int _columnIndexOfIconColor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "icon_color");
            final int _columnIndexOfLogo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "logo");
            final int _columnIndexOfCategory = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category");
            final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
            // Same single-row pattern as getSelectedVCredentials: the first matching row is
            // mapped, and null is emitted when there is none.
            final VCredentials _result;
            if (_stmt.step()) {
              final String _tmpUsername;
              if (_stmt.isNull(_columnIndexOfUsername)) {
                _tmpUsername = null;
              } else {
                _tmpUsername = _stmt.getText(_columnIndexOfUsername);
              }
              final String _tmpLockerId;
              if (_stmt.isNull(_columnIndexOfLockerId)) {
                _tmpLockerId = null;
              } else {
                _tmpLockerId = _stmt.getText(_columnIndexOfLockerId);
              }
              final String _tmpOrgId;
              if (_stmt.isNull(_columnIndexOfOrgId)) {
                _tmpOrgId = null;
              } else {
                _tmpOrgId = _stmt.getText(_columnIndexOfOrgId);
              }
              final String _tmpDocTypeId;
              if (_stmt.isNull(_columnIndexOfDocTypeId)) {
                _tmpDocTypeId = null;
              } else {
                _tmpDocTypeId = _stmt.getText(_columnIndexOfDocTypeId);
              }
              final String _tmpVcData;
              if (_stmt.isNull(_columnIndexOfVcData)) {
                _tmpVcData = null;
              } else {
                _tmpVcData = _stmt.getText(_columnIndexOfVcData);
              }
              final String _tmpName;
              if (_stmt.isNull(_columnIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _stmt.getText(_columnIndexOfName);
              }
              final String _tmpDateTime;
              if (_stmt.isNull(_columnIndexOfDateTime)) {
                _tmpDateTime = null;
              } else {
                _tmpDateTime = _stmt.getText(_columnIndexOfDateTime);
              }
              final String _tmpSelected;
              if (_stmt.isNull(_columnIndexOfSelected)) {
                _tmpSelected = null;
              } else {
                _tmpSelected = _stmt.getText(_columnIndexOfSelected);
              }
              final String _tmpCredentialName;
              if (_stmt.isNull(_columnIndexOfCredentialName)) {
                _tmpCredentialName = null;
              } else {
                _tmpCredentialName = _stmt.getText(_columnIndexOfCredentialName);
              }
              final String _tmpVerifiedFrom;
              if (_stmt.isNull(_columnIndexOfVerifiedFrom)) {
                _tmpVerifiedFrom = null;
              } else {
                _tmpVerifiedFrom = _stmt.getText(_columnIndexOfVerifiedFrom);
              }
              final String _tmpTextColor;
              if (_stmt.isNull(_columnIndexOfTextColor)) {
                _tmpTextColor = null;
              } else {
                _tmpTextColor = _stmt.getText(_columnIndexOfTextColor);
              }
              final String _tmpBackgroundColor;
              if (_stmt.isNull(_columnIndexOfBackgroundColor)) {
                _tmpBackgroundColor = null;
              } else {
                _tmpBackgroundColor = _stmt.getText(_columnIndexOfBackgroundColor);
              }
              final String _tmpIconColor;
              if (_stmt.isNull(_columnIndexOfIconColor)) {
                _tmpIconColor = null;
              } else {
                _tmpIconColor = _stmt.getText(_columnIndexOfIconColor);
              }
              final String _tmpLogo;
              if (_stmt.isNull(_columnIndexOfLogo)) {
                _tmpLogo = null;
              } else {
                _tmpLogo = _stmt.getText(_columnIndexOfLogo);
              }
              final String _tmpCategory;
              if (_stmt.isNull(_columnIndexOfCategory)) {
                _tmpCategory = null;
              } else {
                _tmpCategory = _stmt.getText(_columnIndexOfCategory);
              }
              _result = new VCredentials(_tmpUsername,_tmpLockerId,_tmpOrgId,_tmpDocTypeId,_tmpVcData,_tmpName,_tmpDateTime,_tmpSelected,_tmpCredentialName,_tmpVerifiedFrom,_tmpTextColor,_tmpBackgroundColor,_tmpIconColor,_tmpLogo,_tmpCategory);
              _result.setId((int) (_stmt.getLong(_columnIndexOfId)));
            } else {
              _result = null;
            }
            return _result;
          } finally {
            _stmt.close();
          }
        });
  }

  /**
   * Sets the text selected value on the row matching both username and id. It blocks until the
   * change commits, and any Flow from this class observing the table then re-queries.
   */
  @Override
  public void updateSelected(final String selectedValue, final int id, final String userName) {
    DBUtil.performBlocking(__db, false, true, _connection -> {
          final String _sql = "UPDATE v_credentials SET selected = ? WHERE username = ? AND id = ?";
          final SQLiteStatement _stmt = _connection.prepare(_sql);
          try {
            int _argIndex = 1;
            if (selectedValue == null) {
              _stmt.bindNull(_argIndex);
            } else {
              _stmt.bindText(_argIndex, selectedValue);
            }
            _argIndex = 2;
            if (userName == null) {
              _stmt.bindNull(_argIndex);
            } else {
              _stmt.bindText(_argIndex, userName);
            }
            _argIndex = 3;
            // The id is bound last, at the third placeholder, because the SET value takes the
            // first position and username the second.
            _stmt.bindLong(_argIndex, id);
            _stmt.step();
            return null;
          } finally {
            _stmt.close();
          }
        });
  }

  /**
   * Sets selected on every row of one user in a single statement. Running this and then
   * updateSelected uses two separate transactions, so an observing Flow may emit the intermediate
   * state between them.
   */
  @Override
  public void updateSelectedForAll(final String selectedValue, final String userName) {
    DBUtil.performBlocking(__db, false, true, _connection -> {
          final String _sql = "UPDATE v_credentials SET selected = ? WHERE username = ?";
          final SQLiteStatement _stmt = _connection.prepare(_sql);
          try {
            int _argIndex = 1;
            if (selectedValue == null) {
              _stmt.bindNull(_argIndex);
            } else {
              _stmt.bindText(_argIndex, selectedValue);
            }
            _argIndex = 2;
            if (userName == null) {
              _stmt.bindNull(_argIndex);
            } else {
              _stmt.bindText(_argIndex, userName);
            }
            // One step applies the update to all matching rows. The count of changed rows is not
            // read.
            _stmt.step();
            return null;
          } finally {
            _stmt.close();
          }
        });
  }

  /**
   * Replaces only the vc_data text of the row matching username and id, leaving the other columns
   * as they were. A null vcData stores SQL NULL.
   */
  @Override
  public void updateVCData(final String vcData, final int id, final String userName) {
    DBUtil.performBlocking(__db, false, true, _connection -> {
          final String _sql = "UPDATE v_credentials SET vc_data = ? WHERE username = ? AND id = ?";
          final SQLiteStatement _stmt = _connection.prepare(_sql);
          try {
            int _argIndex = 1;
            if (vcData == null) {
              _stmt.bindNull(_argIndex);
            } else {
              _stmt.bindText(_argIndex, vcData);
            }
            _argIndex = 2;
            if (userName == null) {
              _stmt.bindNull(_argIndex);
            } else {
              _stmt.bindText(_argIndex, userName);
            }
            _argIndex = 3;
            _stmt.bindLong(_argIndex, id);
            _stmt.step();
            return null;
          } finally {
            _stmt.close();
          }
        });
  }

  /**
   * Returns an empty list, which declares that no type converters are needed. Every column is read
   * and written directly as text, apart from the integer id.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
