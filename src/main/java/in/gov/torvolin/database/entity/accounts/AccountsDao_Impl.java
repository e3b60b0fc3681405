/*
 * Stores and reads user account rows in the SQLite table accounts through a Room database; each
 * row has eighteen columns. Every method hands its work to DBUtil.performBlocking, which runs a
 * lambda on a connection from the shared RoomDatabase and blocks until it returns. Inserts go
 * through one adapter built in the constructor. Updates, deletes and reads each prepare SQL, bind
 * parameters by 1-based position, step the statement and close it in a finally block. The integer
 * column active ties the methods together: several updates touch only rows whose active is 1, and
 * getAccount reads the first row with a given active value, so calling deactivateAllAccounts and
 * then activateAccountsByUsername leaves only that username's rows for getAccount(1) to find.
 */
package in.gov.torvolin.database.entity.accounts;

import androidx.annotation.NonNull;
import androidx.room.util.SQLiteStatementUtil;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteStatement;


import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements AccountsDao over the accounts table. Its only state is the database and the insert
 * adapter, so one call depends on another only through the rows it leaves in the table.
 */
public final class AccountsDao_Impl implements AccountsDao {
  /**
   * Every method borrows its connection from this database through DBUtil.performBlocking. The
   * field is never reassigned.
   */
  private final RoomDatabase __db;

  /**
   * Holds the INSERT OR REPLACE statement text and its binding logic for addAccounts. It is
   * created once here and reused for every insert.
   */
  private final EntityInsertAdapter<Accounts> __insertAdapterOfAccounts;

  /**
   * The constructor runs no SQL; it only stores the database and builds the adapter that later
   * calls use.
   */
  public AccountsDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // The anonymous adapter supplies the SQL through createQuery and fills its placeholders
    // through bind; EntityInsertAdapter.insert combines the two on the connection it is given.
    this.__insertAdapterOfAccounts = new EntityInsertAdapter<Accounts>() {
      @Override
      @NonNull
      public String createQuery() {
        // The eighteen column names and eighteen placeholders must stay in the same order as the
        // bind indices below. OR REPLACE means an insert that clashes with an existing row on a
        // primary or unique key deletes that row and writes the new one. For example, adding an
        // account whose key already exists overwrites all eighteen columns of the old row instead
        // of failing.
        return "INSERT OR REPLACE INTO `accounts` (`device_id`,`username`,`enc_username`,`full_name`,`gender`,`dob`,`mobile_no`,`aadhaar_seeded`,`account_verified`,`user_type`,`active`,`email`,`email_verified`,`user_alias`,`jwt_token`,`locker_id`,`user_photo`,`enc_password`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds each getter result to its placeholder by 1-based index. A null result is bound with
      // bindNull, because bindText and bindLong are given only non-null values, so a null field is
      // stored as SQL NULL.
      @Override
      public void bind(@NonNull final SQLiteStatement statement, @NonNull final Accounts entity) {
        // Index 1 is device_id, the first column named in the INSERT; each later column takes the
        // next index up to 18.
        if (entity.getDeviceId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getDeviceId());
        }
        if (entity.getUsername() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getUsername());
        }
        if (entity.getEncUsername() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getEncUsername());
        }
        if (entity.getFullName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getFullName());
        }
        if (entity.getGender() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getGender());
        }
        if (entity.getDob() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getDob());
        }
        if (entity.getMobileNumber() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getMobileNumber());
        }
        if (entity.getAadhaarSeeded() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getAadhaarSeeded());
        }
        if (entity.getAccountVerified() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getAccountVerified());
        }
        if (entity.getUserType() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getUserType());
        }
        // active is the only column bound as a number; every other column is bound as text.
        if (entity.getActive() == null) {
          statement.bindNull(11);
        } else {
          // The Integer from getActive is unboxed and widened to long before binding, so 1 is
          // stored as the integer 1.
          statement.bindLong(11, entity.getActive());
        }
        if (entity.getEmail() == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.getEmail());
        }
        if (entity.getEmailVerified() == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, entity.getEmailVerified());
        }
        if (entity.getUserAlias() == null) {
          statement.bindNull(14);
        } else {
          statement.bindText(14, entity.getUserAlias());
        }
        if (entity.getJwtToken() == null) {
          statement.bindNull(15);
        } else {
          statement.bindText(15, entity.getJwtToken());
        }
        if (entity.getLockerId() == null) {
          statement.bindNull(16);
        } else {
          statement.bindText(16, entity.getLockerId());
        }
        if (entity.getUserPhoto() == null) {
          statement.bindNull(17);
        } else {
          statement.bindText(17, entity.getUserPhoto());
        }
        // 18 is the last placeholder. Adding a column needs a new name, a new ? and a new bind
        // with the next index, all three in the same position.
        if (entity.getEncPassword() == null) {
          statement.bindNull(18);
        } else {
          statement.bindText(18, entity.getEncPassword());
        }
      }
    };
  }

  /**
   * Inserts one row built from the given account, or replaces the clashing row. It blocks the
   * calling thread until the write finishes.
   */
  @Override
  public void addAccounts(final Accounts account) {
    // false asks for a writable connection and true wraps the work in a transaction; every write
    // method here passes this pair. The lambda returns null only because performBlocking expects a
    // result.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfAccounts.insert(_connection, account);
      return null;
    });
  }

  /**
   * Sets dob and gender on the rows for username whose active is 1. Rows of that username with
   * active 0 are left unchanged. If no row matches, the UPDATE changes nothing and raises no
   * error.
   */
  @Override
  public void updateDOBandGender(final String dob, final String gender, final String username) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // username = ? is never true when the bound value is NULL, because an SQL comparison with
      // NULL is not true. So a null username updates no row.
      final String _sql = "UPDATE accounts SET dob = ?, gender = ? WHERE username = ? AND active=1";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      // Placeholders are bound in the order they appear in the SQL: 1 for dob, 2 for gender and 3
      // for username.
      try {
        int _argIndex = 1;
        if (dob == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, dob);
        }
        _argIndex = 2;
        if (gender == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, gender);
        }
        _argIndex = 3;
        if (username == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, username);
        }
        // A single step runs the UPDATE to completion; it produces no result rows to read.
        _stmt.step();
      } finally {
        // Closing in finally releases the prepared statement even when a bind or the step throws.
        _stmt.close();
      }
      return null;
    });
  }

  /**
   * Overwrites five profile columns at once on the active rows of username. A null argument stores
   * SQL NULL in its column instead of keeping the old value, so passing null for userType clears
   * user_type.
   */
  @Override
  public void updateUserData(final String fullName, final String dob, final String gender,
      final String username, final String userType, final String aadhaarSeeded) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // The SET order fixes the placeholder numbers: userType is 4 and aadhaarSeeded is 5, even
      // though they come after username in the parameter list.
      final String _sql = "UPDATE accounts SET full_name = ?, dob = ?, gender = ?, user_type= ?, aadhaar_seeded=?  WHERE username = ? AND active=1";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // The username (fourth argument) is bound last, to the WHERE clause
        int _argIndex = 1;
        if (fullName == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, fullName);
        }
        _argIndex = 2;
        if (dob == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, dob);
        }
        _argIndex = 3;
        if (gender == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, gender);
        }
        _argIndex = 4;
        if (userType == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, userType);
        }
        _argIndex = 5;
        if (aadhaarSeeded == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, aadhaarSeeded);
        }
        _argIndex = 6;
        if (username == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, username);
        }
        // The count of changed rows is not read, so the caller cannot tell whether any row
        // matched.
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  /**
   * Writes photo into user_photo on every row with this username, whatever its active value. A
   * null photo clears the column.
   */
  @Override
  public void updateUserPhoto(final String photo, final String username) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // Unlike the other profile updates, this statement has no active = 1 condition.
      final String _sql = "UPDATE accounts SET user_photo = ? WHERE username = ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (photo == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, photo);
        }
        _argIndex = 2;
        if (username == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, username);
        }
        // Like the other updates, a username that matches no row leaves the table unchanged
        // without error.
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  /**
   * Removes every row from accounts in one statement inside a transaction. Afterwards getAccount
   * returns null and getAllAccounts returns an empty list.
   */
  @Override
  public void deleteAll() {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // A DELETE with no WHERE clause, so there is nothing to bind before the step.
      final String _sql = "delete from accounts";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  /**
   * Sets active to 0 on every row, so getAccount(1) returns null until some row is activated
   * again.
   */
  @Override
  public void deactivateAllAccounts() {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // Touches all rows in one statement, including rows whose active is already 0 or NULL.
      final String _sql = "UPDATE accounts SET active = 0";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  /**
   * Deletes every row whose username equals the argument, whatever its active value. A null
   * username matches nothing.
   */
  @Override
  public void deleteAccountsByUsername(final String username) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final String _sql = "delete from accounts WHERE username= ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (username == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, username);
        }
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  /**
   * Sets active to 1 on every row for this username and leaves other usernames unchanged. Other
   * accounts stay active unless something set them to 0 first, for example deactivateAllAccounts
   * followed by this call with user A leaves only A's rows active.
   */
  @Override
  public void activateAccountsByUsername(final String username) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final String _sql = "UPDATE accounts SET active = 1 WHERE username = ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (username == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, username);
        }
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  /**
   * Sets active to 0 on every row for this username, whatever its current value.
   */
  @Override
  public void deactivateAccountsByUsername(final String username) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final String _sql = "UPDATE accounts SET active = 0 WHERE username = ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (username == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, username);
        }
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  /**
   * This overload writes the given active value, not only 0, and only into rows of username whose
   * active is currently 1. Passing 0 deactivates them, passing 1 leaves them as they are, and rows
   * already at 0 are never touched.
   */
  @Override
  public void deactivateAccountsByUsername(final int active, final String username) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // The first ? is the new value and the second is the username; the literal 1 in the WHERE
      // clause is not a parameter.
      final String _sql = "UPDATE accounts SET active = ? WHERE username = ? AND active = 1";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // active is a primitive int, so it is always bound with bindLong and never as NULL.
        _stmt.bindLong(_argIndex, active);
        _argIndex = 2;
        if (username == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, username);
        }
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  /**
   * Returns the first row whose active equals act as an Accounts object, or null when no row
   * matches. There is no ORDER BY, so SQLite decides which row comes first when several match.
   */
  @Override
  public Accounts getAccount(final int act) {
    // The SQL is fixed, so it is built outside the lambda; only the bound value changes from call
    // to call.
    final String _sql = "select * from accounts WHERE active = ?";
    // true asks for a read-only connection, and the third argument, also true, still runs the read
    // inside a transaction.
    return DBUtil.performBlocking(__db, true, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, act);
        // Column positions are looked up by name because select * returns columns in table order.
        // getColumnIndexOrThrow throws when a name is absent, so a table missing any of the
        // eighteen columns fails here before any row is read.
        final int _columnIndexOfDeviceId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "device_id");
        final int _columnIndexOfUsername = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "username");
        final int _columnIndexOfEncUsername = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "enc_username");
        final int _columnIndexOfFullName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "full_name");
        final int _columnIndexOfGender = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "gender");
        final int _columnIndexOfDob = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dob");
        final int _columnIndexOfMobileNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mobile_no");
        final int _columnIndexOfAadhaarSeeded = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "aadhaar_seeded");
        final int _columnIndexOfAccountVerified = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "account_verified");
        final int _columnIndexOfUserType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "user_type");
        final int _columnIndexOfActive = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "active");
        final int _columnIndexOfEmail = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "email");
        final int _columnIndexOfEmailVerified = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "email_verified");
        final int _columnIndexOfUserAlias = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "user_alias");
        final int _columnIndexOfJwtToken = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "jwt_token");
        final int _columnIndexOfLockerId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "locker_id");
        final int _columnIndexOfUserPhoto = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "user_photo");
        final int _columnIndexOfEncPassword = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "enc_password");
        // Assigned exactly once on each branch below, which is why it can be final.
        final Accounts _result;
        // If step returns false, no row matched. Only the first row is read even when more rows
        // match.
        if (_stmt.step()) {
          final String _tmpDeviceId;
          // Each column is checked with isNull before it is read, so a stored NULL becomes a null
          // field in the entity.
          if (_stmt.isNull(_columnIndexOfDeviceId)) {
            _tmpDeviceId = null;
          } else {
            _tmpDeviceId = _stmt.getText(_columnIndexOfDeviceId);
          }
          final String _tmpUsername;
          if (_stmt.isNull(_columnIndexOfUsername)) {
            _tmpUsername = null;
          } else {
            _tmpUsername = _stmt.getText(_columnIndexOfUsername);
          }
          final String _tmpEncUsername;
          if (_stmt.isNull(_columnIndexOfEncUsername)) {
            _tmpEncUsername = null;
          } else {
            _tmpEncUsername = _stmt.getText(_columnIndexOfEncUsername);
          }
          final String _tmpFullName;
          if (_stmt.isNull(_columnIndexOfFullName)) {
            _tmpFullName = null;
          } else {
            _tmpFullName = _stmt.getText(_columnIndexOfFullName);
          }
          final String _tmpGender;
          if (_stmt.isNull(_columnIndexOfGender)) {
            _tmpGender = null;
          } else {
            _tmpGender = _stmt.getText(_columnIndexOfGender);
          }
          final String _tmpDob;
          if (_stmt.isNull(_columnIndexOfDob)) {
            _tmpDob = null;
          } else {
            _tmpDob = _stmt.getText(_columnIndexOfDob);
          }
          final String _tmpMobileNumber;
          if (_stmt.isNull(_columnIndexOfMobileNumber)) {
            _tmpMobileNumber = null;
          } else {
            _tmpMobileNumber = _stmt.getText(_columnIndexOfMobileNumber);
          }
          final String _tmpAadhaarSeeded;
          if (_stmt.isNull(_columnIndexOfAadhaarSeeded)) {
            _tmpAadhaarSeeded = null;
          } else {
            _tmpAadhaarSeeded = _stmt.getText(_columnIndexOfAadhaarSeeded);
          }
          final String _tmpAccountVerified;
          if (_stmt.isNull(_columnIndexOfAccountVerified)) {
            _tmpAccountVerified = null;
          } else {
            _tmpAccountVerified = _stmt.getText(_columnIndexOfAccountVerified);
          }
          final String _tmpUserType;
          if (_stmt.isNull(_columnIndexOfUserType)) {
            _tmpUserType = null;
          } else {
            _tmpUserType = _stmt.getText(_columnIndexOfUserType);
          }
          // active is the only field read as a number and is held as an Integer, so a NULL in the
          // column can stay null.
          final Integer _tmpActive;
          if (_stmt.isNull(_columnIndexOfActive)) {
            _tmpActive = null;
          } else {
            // The value is read as a long and cast to int, which keeps its low 32 bits, then
            // boxed. A stored 1 becomes Integer 1.
            _tmpActive = (int) (_stmt.getLong(_columnIndexOfActive));
          }
          final String _tmpEmail;
          if (_stmt.isNull(_columnIndexOfEmail)) {
            _tmpEmail = null;
          } else {
            _tmpEmail = _stmt.getText(_columnIndexOfEmail);
          }
          final String _tmpEmailVerified;
          if (_stmt.isNull(_columnIndexOfEmailVerified)) {
            _tmpEmailVerified = null;
          } else {
            _tmpEmailVerified = _stmt.getText(_columnIndexOfEmailVerified);
          }
          final String _tmpUserAlias;
          if (_stmt.isNull(_columnIndexOfUserAlias)) {
            _tmpUserAlias = null;
          } else {
            _tmpUserAlias = _stmt.getText(_columnIndexOfUserAlias);
          }
          final String _tmpJwtToken;
          if (_stmt.isNull(_columnIndexOfJwtToken)) {
            _tmpJwtToken = null;
          } else {
            _tmpJwtToken = _stmt.getText(_columnIndexOfJwtToken);
          }
          final String _tmpLockerId;
          if (_stmt.isNull(_columnIndexOfLockerId)) {
            _tmpLockerId = null;
          } else {
            _tmpLockerId = _stmt.getText(_columnIndexOfLockerId);
          }
          final String _tmpUserPhoto;
          if (_stmt.isNull(_columnIndexOfUserPhoto)) {
            _tmpUserPhoto = null;
          } else {
            _tmpUserPhoto = _stmt.getText(_columnIndexOfUserPhoto);
          }
          final String _tmpEncPassword;
          if (_stmt.isNull(_columnIndexOfEncPassword)) {
            _tmpEncPassword = null;
          } else {
            _tmpEncPassword = _stmt.getText(_columnIndexOfEncPassword);
          }
          // The constructor arguments follow the same column order as the INSERT, with active
          // passed as the Integer read above.
          _result = new Accounts(_tmpDeviceId,_tmpUsername,_tmpEncUsername,_tmpFullName,_tmpGender,_tmpDob,_tmpMobileNumber,_tmpAadhaarSeeded,_tmpAccountVerified,_tmpUserType,_tmpActive,_tmpEmail,_tmpEmailVerified,_tmpUserAlias,_tmpJwtToken,_tmpLockerId,_tmpUserPhoto,_tmpEncPassword);
        } else {
          // A missing row gives null rather than an empty Accounts, so callers must check the
          // result for null.
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Maps a row the same way as getAccount but filters by username with no active condition, so an
   * inactive row can be returned. A null username matches nothing and gives null.
   */
  @Override
  public Accounts getAccountByUsername(final String username) {
    final String _sql = "select * from accounts WHERE username = ?";
    // Uses a read-only connection inside a transaction, as getAccount does.
    return DBUtil.performBlocking(__db, true, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (username == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, username);
        }
        // These are the same eighteen name lookups as in getAccount and getAllAccounts. All three
        // lists have to match the table's columns.
        final int _columnIndexOfDeviceId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "device_id");
        final int _columnIndexOfUsername = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "username");
        final int _columnIndexOfEncUsername = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "enc_username");
        final int _columnIndexOfFullName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "full_name");
        final int _columnIndexOfGender = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "gender");
        final int _columnIndexOfDob = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dob");
        final int _columnIndexOfMobileNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mobile_no");
        final int _columnIndexOfAadhaarSeeded = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "aadhaar_seeded");
        final int _columnIndexOfAccountVerified = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "account_verified");
        final int _columnIndexOfUserType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "user_type");
        final int _columnIndexOfActive = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "active");
        final int _columnIndexOfEmail = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "email");
        final int _columnIndexOfEmailVerified = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "email_verified");
        final int _columnIndexOfUserAlias = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "user_alias");
        final int _columnIndexOfJwtToken = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "jwt_token");
        final int _columnIndexOfLockerId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "locker_id");
        final int _columnIndexOfUserPhoto = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "user_photo");
        final int _columnIndexOfEncPassword = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "enc_password");
        final Accounts _result;
        // Only the first row matching username is mapped; any other rows with the same username
        // are ignored.
        if (_stmt.step()) {
          final String _tmpDeviceId;
          if (_stmt.isNull(_columnIndexOfDeviceId)) {
            _tmpDeviceId = null;
          } else {
            _tmpDeviceId = _stmt.getText(_columnIndexOfDeviceId);
          }
          final String _tmpUsername;
          if (_stmt.isNull(_columnIndexOfUsername)) {
            _tmpUsername = null;
          } else {
            _tmpUsername = _stmt.getText(_columnIndexOfUsername);
          }
          final String _tmpEncUsername;
          if (_stmt.isNull(_columnIndexOfEncUsername)) {
            _tmpEncUsername = null;
          } else {
            _tmpEncUsername = _stmt.getText(_columnIndexOfEncUsername);
          }
          final String _tmpFullName;
          if (_stmt.isNull(_columnIndexOfFullName)) {
            _tmpFullName = null;
          } else {
            _tmpFullName = _stmt.getText(_columnIndexOfFullName);
          }
          final String _tmpGender;
          if (_stmt.isNull(_columnIndexOfGender)) {
            _tmpGender = null;
          } else {
            _tmpGender = _stmt.getText(_columnIndexOfGender);
          }
          final String _tmpDob;
          if (_stmt.isNull(_columnIndexOfDob)) {
            _tmpDob = null;
          } else {
            _tmpDob = _stmt.getText(_columnIndexOfDob);
          }
          final String _tmpMobileNumber;
          if (_stmt.isNull(_columnIndexOfMobileNumber)) {
            _tmpMobileNumber = null;
          } else {
            _tmpMobileNumber = _stmt.getText(_columnIndexOfMobileNumber);
          }
          final String _tmpAadhaarSeeded;
          if (_stmt.isNull(_columnIndexOfAadhaarSeeded)) {
            _tmpAadhaarSeeded = null;
          } else {
            _tmpAadhaarSeeded = _stmt.getText(_columnIndexOfAadhaarSeeded);
          }
          final String _tmpAccountVerified;
          if (_stmt.isNull(_columnIndexOfAccountVerified)) {
            _tmpAccountVerified = null;
          } else {
            _tmpAccountVerified = _stmt.getText(_columnIndexOfAccountVerified);
          }
          final String _tmpUserType;
          if (_stmt.isNull(_columnIndexOfUserType)) {
            _tmpUserType = null;
          } else {
            _tmpUserType = _stmt.getText(_columnIndexOfUserType);
          }
          // Read the same way as in getAccount: NULL stays null, and any other value is narrowed
          // to int.
          final Integer _tmpActive;
          if (_stmt.isNull(_columnIndexOfActive)) {
            _tmpActive = null;
          } else {
            _tmpActive = (int) (_stmt.getLong(_columnIndexOfActive));
          }
          final String _tmpEmail;
          if (_stmt.isNull(_columnIndexOfEmail)) {
            _tmpEmail = null;
          } else {
            _tmpEmail = _stmt.getText(_columnIndexOfEmail);
          }
          final String _tmpEmailVerified;
          if (_stmt.isNull(_columnIndexOfEmailVerified)) {
            _tmpEmailVerified = null;
          } else {
            _tmpEmailVerified = _stmt.getText(_columnIndexOfEmailVerified);
          }
          final String _tmpUserAlias;
          if (_stmt.isNull(_columnIndexOfUserAlias)) {
            _tmpUserAlias = null;
          } else {
            _tmpUserAlias = _stmt.getText(_columnIndexOfUserAlias);
          }
          final String _tmpJwtToken;
          if (_stmt.isNull(_columnIndexOfJwtToken)) {
            _tmpJwtToken = null;
          } else {
            _tmpJwtToken = _stmt.getText(_columnIndexOfJwtToken);
          }
          final String _tmpLockerId;
          if (_stmt.isNull(_columnIndexOfLockerId)) {
            _tmpLockerId = null;
          } else {
            _tmpLockerId = _stmt.getText(_columnIndexOfLockerId);
          }
          final String _tmpUserPhoto;
          if (_stmt.isNull(_columnIndexOfUserPhoto)) {
            _tmpUserPhoto = null;
          } else {
            _tmpUserPhoto = _stmt.getText(_columnIndexOfUserPhoto);
          }
          final String _tmpEncPassword;
          if (_stmt.isNull(_columnIndexOfEncPassword)) {
            _tmpEncPassword = null;
          } else {
            _tmpEncPassword = _stmt.getText(_columnIndexOfEncPassword);
          }
          // Builds the result from the first matching row only, in the same argument order as the
          // other readers.
          _result = new Accounts(_tmpDeviceId,_tmpUsername,_tmpEncUsername,_tmpFullName,_tmpGender,_tmpDob,_tmpMobileNumber,_tmpAadhaarSeeded,_tmpAccountVerified,_tmpUserType,_tmpActive,_tmpEmail,_tmpEmailVerified,_tmpUserAlias,_tmpJwtToken,_tmpLockerId,_tmpUserPhoto,_tmpEncPassword);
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
   * Returns every row of accounts as an Accounts object, active or not. An empty table gives an
   * empty list, never null.
   */
  @Override
  public List<Accounts> getAllAccounts() {
    final String _sql = "SELECT * FROM accounts";
    // A read-only connection, but unlike the single-row reads this passes false for the
    // transaction flag, so the rows are read without an explicit transaction.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfDeviceId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "device_id");
        final int _columnIndexOfUsername = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "username");
        final int _columnIndexOfEncUsername = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "enc_username");
        final int _columnIndexOfFullName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "full_name");
        final int _columnIndexOfGender = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "gender");
        final int _columnIndexOfDob = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dob");
        final int _columnIndexOfMobileNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mobile_no");
        final int _columnIndexOfAadhaarSeeded = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "aadhaar_seeded");
        final int _columnIndexOfAccountVerified = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "account_verified");
        final int _columnIndexOfUserType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "user_type");
        final int _columnIndexOfActive = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "active");
        final int _columnIndexOfEmail = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "email");
        final int _columnIndexOfEmailVerified = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "email_verified");
        final int _columnIndexOfUserAlias = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "user_alias");
        final int _columnIndexOfJwtToken = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "jwt_token");
        final int _columnIndexOfLockerId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "locker_id");
        final int _columnIndexOfUserPhoto = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "user_photo");
        final int _columnIndexOfEncPassword = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "enc_password");
        // Created before the loop so that a table with zero rows still returns a list.
        final List<Accounts> _result = new ArrayList<Accounts>();
        // Each step moves to the next row until it returns false. With no ORDER BY, rows come back
        // in whatever order SQLite returns them.
        while (_stmt.step()) {
          final String _tmpDeviceId;
          if (_stmt.isNull(_columnIndexOfDeviceId)) {
            _tmpDeviceId = null;
          } else {
            _tmpDeviceId = _stmt.getText(_columnIndexOfDeviceId);
          }
          final String _tmpUsername;
          if (_stmt.isNull(_columnIndexOfUsername)) {
            _tmpUsername = null;
          } else {
            _tmpUsername = _stmt.getText(_columnIndexOfUsername);
          }
          final String _tmpEncUsername;
          if (_stmt.isNull(_columnIndexOfEncUsername)) {
            _tmpEncUsername = null;
          } else {
            _tmpEncUsername = _stmt.getText(_columnIndexOfEncUsername);
          }
          final String _tmpFullName;
          if (_stmt.isNull(_columnIndexOfFullName)) {
            _tmpFullName = null;
          } else {
            _tmpFullName = _stmt.getText(_columnIndexOfFullName);
          }
          final String _tmpGender;
          if (_stmt.isNull(_columnIndexOfGender)) {
            _tmpGender = null;
          } else {
            _tmpGender = _stmt.getText(_columnIndexOfGender);
          }
          final String _tmpDob;
          if (_stmt.isNull(_columnIndexOfDob)) {
            _tmpDob = null;
          } else {
            _tmpDob = _stmt.getText(_columnIndexOfDob);
          }
          final String _tmpMobileNumber;
          if (_stmt.isNull(_columnIndexOfMobileNumber)) {
            _tmpMobileNumber = null;
          } else {
            _tmpMobileNumber = _stmt.getText(_columnIndexOfMobileNumber);
          }
          final String _tmpAadhaarSeeded;
          if (_stmt.isNull(_columnIndexOfAadhaarSeeded)) {
            _tmpAadhaarSeeded = null;
          } else {
            _tmpAadhaarSeeded = _stmt.getText(_columnIndexOfAadhaarSeeded);
          }
          final String _tmpAccountVerified;
          if (_stmt.isNull(_columnIndexOfAccountVerified)) {
            _tmpAccountVerified = null;
          } else {
            _tmpAccountVerified = _stmt.getText(_columnIndexOfAccountVerified);
          }
          final String _tmpUserType;
          if (_stmt.isNull(_columnIndexOfUserType)) {
            _tmpUserType = null;
          } else {
            _tmpUserType = _stmt.getText(_columnIndexOfUserType);
          }
          final Integer _tmpActive;
          if (_stmt.isNull(_columnIndexOfActive)) {
            _tmpActive = null;
          } else {
            // Narrowed from long to int per row, as in the single-row reads.
            _tmpActive = (int) (_stmt.getLong(_columnIndexOfActive));
          }
          final String _tmpEmail;
          if (_stmt.isNull(_columnIndexOfEmail)) {
            _tmpEmail = null;
          } else {
            _tmpEmail = _stmt.getText(_columnIndexOfEmail);
          }
          final String _tmpEmailVerified;
          if (_stmt.isNull(_columnIndexOfEmailVerified)) {
            _tmpEmailVerified = null;
          } else {
            _tmpEmailVerified = _stmt.getText(_columnIndexOfEmailVerified);
          }
          final String _tmpUserAlias;
          if (_stmt.isNull(_columnIndexOfUserAlias)) {
            _tmpUserAlias = null;
          } else {
            _tmpUserAlias = _stmt.getText(_columnIndexOfUserAlias);
          }
          final String _tmpJwtToken;
          if (_stmt.isNull(_columnIndexOfJwtToken)) {
            _tmpJwtToken = null;
          } else {
            _tmpJwtToken = _stmt.getText(_columnIndexOfJwtToken);
          }
          final String _tmpLockerId;
          if (_stmt.isNull(_columnIndexOfLockerId)) {
            _tmpLockerId = null;
          } else {
            _tmpLockerId = _stmt.getText(_columnIndexOfLockerId);
          }
          final String _tmpUserPhoto;
          if (_stmt.isNull(_columnIndexOfUserPhoto)) {
            _tmpUserPhoto = null;
          } else {
            _tmpUserPhoto = _stmt.getText(_columnIndexOfUserPhoto);
          }
          final String _tmpEncPassword;
          if (_stmt.isNull(_columnIndexOfEncPassword)) {
            _tmpEncPassword = null;
          } else {
            _tmpEncPassword = _stmt.getText(_columnIndexOfEncPassword);
          }
          // Each row becomes a separate Accounts object appended in read order.
          _result.add(new Accounts(_tmpDeviceId,_tmpUsername,_tmpEncUsername,_tmpFullName,_tmpGender,_tmpDob,_tmpMobileNumber,_tmpAadhaarSeeded,_tmpAccountVerified,_tmpUserType,_tmpActive,_tmpEmail,_tmpEmailVerified,_tmpUserAlias,_tmpJwtToken,_tmpLockerId,_tmpUserPhoto,_tmpEncPassword));
        }
        // The caller gets this ArrayList directly; the statement is closed in finally after the
        // return value is computed.
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Lists the type converter classes this DAO needs. The list is empty because every column maps
   * straight to String or Integer.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Collections.emptyList returns a shared list that cannot be modified, so callers must not add
    // to it.
    return Collections.emptyList();
  }
}
