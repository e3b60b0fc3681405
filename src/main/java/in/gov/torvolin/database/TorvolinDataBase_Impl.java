/*
 * Implements the Room database for TorvolinDataBase: it creates, drops and checks five tables
 * (accounts, onupload_data, issued_docs_list, issued_docs_child_list, v_credentials) and hands out
 * four DAOs, each built once on first use. When Room opens the database it calls
 * createOpenDelegate; that delegate builds a fresh schema in createAllTables, checks an existing
 * one in onValidateSchema, and sets up the invalidation tracker in onOpen. The same five table
 * names are listed in the create, drop, tracker and clear steps, so all of them must change
 * together. The DAO getters share this instance as their lock and keep each DAO in a volatile
 * field.
 */
package in.gov.torvolin.database;

import androidx.annotation.NonNull;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.room.migration.AutoMigrationSpec;
import androidx.sqlite.SQLiteConnection;


import in.gov.torvolin.database.entity.accounts.AccountsDao;
import in.gov.torvolin.database.entity.accounts.AccountsDao_Impl;
import in.gov.torvolin.database.entity.issueddocs.IssuedDao;
import in.gov.torvolin.database.entity.issueddocs.IssuedDao_Impl;
import in.gov.torvolin.database.entity.uploads.UploadDao;
import in.gov.torvolin.database.entity.uploads.UploadDao_Impl;
import in.gov.torvolin.database.entity.vcredentials.VCredentialsDao;
import in.gov.torvolin.database.entity.vcredentials.VCredentialsDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Raw HashSet types in the schema checks and the unchecked converter map would otherwise raise
 * warnings, so they are suppressed for the whole class.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TorvolinDataBase_Impl extends TorvolinDataBase {
  // Each DAO field starts null and is set at most once, inside a synchronized block. volatile lets
  // a thread that reads a non-null value outside the lock see a fully built object.
  private volatile AccountsDao _accountsDao;

  private volatile IssuedDao _issuedDao;

  private volatile UploadDao _uploadDao;

  private volatile VCredentialsDao _vCredentialsDao;

  // Room calls this once per database open to get the callbacks that create, migrate and check the
  // schema. A new delegate is built on each call and holds no state of its own.
  @Override
  @NonNull
  public RoomOpenDelegate createOpenDelegate() {
    // 12 is the schema version Room compares with the stored one to decide whether migrations run.
    // The first hash must equal the identity_hash value written into room_master_table below, or
    // Room reports an identity mismatch when it opens the file.
    final RoomOpenDelegate _openDelegate = new RoomOpenDelegate(12, "2963b99ff9928a2eefcd9fe592750da8", "a51241ce78efc4e689b22dd6612a9a8a") {
      // Runs only on a brand-new database file. CREATE TABLE IF NOT EXISTS lets it run again
      // without error when a table is already there.
      @Override
      public void createAllTables(@NonNull final SQLiteConnection connection) {
        // username is the primary key, so inserting a second account with the same username
        // clashes with the existing row. active is the only column here without NOT NULL, which
        // matches the nullable flag (false) it gets in validation.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `accounts` (`device_id` TEXT NOT NULL, `username` TEXT NOT NULL, `enc_username` TEXT NOT NULL, `full_name` TEXT NOT NULL, `gender` TEXT NOT NULL, `dob` TEXT NOT NULL, `mobile_no` TEXT NOT NULL, `aadhaar_seeded` TEXT NOT NULL, `account_verified` TEXT NOT NULL, `user_type` TEXT NOT NULL, `active` INTEGER, `email` TEXT NOT NULL, `email_verified` TEXT NOT NULL, `user_alias` TEXT NOT NULL, `jwt_token` TEXT NOT NULL, `locker_id` TEXT NOT NULL, `user_photo` TEXT NOT NULL, `enc_password` TEXT NOT NULL, PRIMARY KEY(`username`))");
        // pos is an AUTOINCREMENT key, so inserted rows take a new, rising pos value and the used
        // quota and path fields are stored as plain text.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `onupload_data` (`ext` TEXT NOT NULL, `name` TEXT NOT NULL, `Key` TEXT NOT NULL, `human_size` TEXT NOT NULL, `size` TEXT NOT NULL, `lastModified` TEXT NOT NULL, `isParentObject` TEXT NOT NULL, `thumbnailImage` TEXT NOT NULL, `isDirectory` INTEGER NOT NULL, `isUploaded` INTEGER NOT NULL, `filePath` TEXT NOT NULL, `currentPos` TEXT NOT NULL, `used_quota` TEXT NOT NULL, `used_quota_human_size` TEXT NOT NULL, `current_path_size` TEXT NOT NULL, `username` TEXT NOT NULL, `pos` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // The four columns declared DEFAULT '' (request_id, request_param, auth_count,
        // transaction_id) must keep the "''" default in their TableInfo.Column entries below, or
        // validation of this table fails.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `issued_docs_list` (`request_id` TEXT NOT NULL DEFAULT '', `doc_type_id` TEXT NOT NULL, `auth_uri` TEXT NOT NULL, `modified_on` TEXT NOT NULL, `orgName` TEXT NOT NULL, `docDescription` TEXT NOT NULL, `request_param` TEXT NOT NULL DEFAULT '', `data_type_metadata` TEXT NOT NULL, `data_type_xml` TEXT NOT NULL, `data_type_pdf` TEXT NOT NULL, `data_type_json` TEXT NOT NULL, `auth_delete` TEXT NOT NULL, `auth_status` TEXT NOT NULL, `auth_count` TEXT NOT NULL DEFAULT '', `username` TEXT NOT NULL, `transaction_id` TEXT NOT NULL DEFAULT '', `categories` TEXT NOT NULL, `datetime_val` TEXT NOT NULL, `org_id` TEXT NOT NULL, `issuer_id` TEXT NOT NULL, `issuedOn` TEXT NOT NULL, `repoId` TEXT NOT NULL, `dataType` TEXT NOT NULL, `showOnDashboard` INTEGER NOT NULL, `pending_count` INTEGER NOT NULL, `data_type_vc` TEXT NOT NULL, `unique_document_number` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // The composite key (auth_uri, data_type) lets one auth_uri hold one row per data type.
        // For example, the same document can have a pdf row and an xml row, but not two pdf rows.
        // response is this table's only column with DEFAULT ''.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `issued_docs_child_list` (`request_id` TEXT NOT NULL, `data_type` TEXT NOT NULL, `doc_type_id` TEXT NOT NULL, `auth_uri` TEXT NOT NULL, `orgName` TEXT NOT NULL, `docDescription` TEXT NOT NULL, `response` TEXT NOT NULL DEFAULT '', `auth_status` TEXT NOT NULL, `auth_count` TEXT NOT NULL, `username` TEXT NOT NULL, `datetime_val` TEXT NOT NULL, PRIMARY KEY(`auth_uri`, `data_type`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `v_credentials` (`username` TEXT NOT NULL, `locker_id` TEXT NOT NULL, `org_id` TEXT NOT NULL, `doc_type_id` TEXT NOT NULL, `vc_data` TEXT NOT NULL, `name` TEXT NOT NULL, `date_time` TEXT NOT NULL, `selected` TEXT NOT NULL, `credential_name` TEXT NOT NULL, `verified_from` TEXT NOT NULL, `text_color` TEXT NOT NULL, `background_color` TEXT NOT NULL, `icon_color` TEXT NOT NULL, `logo` TEXT NOT NULL, `category` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // Room's bookkeeping table holds the schema identity. It is created here alongside the
        // entity tables but is not dropped in dropAllTables.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on a fixed id keeps exactly one row, so later writes overwrite the
        // stored hash instead of adding rows.
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '2963b99ff9928a2eefcd9fe592750da8')");
      }

      // Used when Room rebuilds the schema destructively. It removes only the five entity tables;
      // room_master_table is left for createAllTables to overwrite.
      @Override
      public void dropAllTables(@NonNull final SQLiteConnection connection) {
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `accounts`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `onupload_data`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `issued_docs_list`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `issued_docs_child_list`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `v_credentials`");
      }

      // No extra setup runs after the tables are first created; createAllTables already wrote
      // everything needed.
      @Override
      public void onCreate(@NonNull final SQLiteConnection connection) {
      }

      @Override
      public void onOpen(@NonNull final SQLiteConnection connection) {
        // Must run on every open, not only on creation, so that writes through this connection
        // notify the tracker's observers of the five tables.
        TorvolinDataBase_Impl.this.internalInitInvalidationTracker(connection);
      }

      @Override
      public void onPreMigrate(@NonNull final SQLiteConnection connection) {
        // Full-text-search sync triggers are removed before any migration step runs, so that
        // changed tables are not left with triggers that refer to their old shape.
        DBUtil.dropFtsSyncTriggers(connection);
      }

      @Override
      public void onPostMigrate(@NonNull final SQLiteConnection connection) {
      }

      // Checks each table in turn against an expected description and returns at the first
      // mismatch. If accounts differs, the later four tables are not checked at all. Only when all
      // five match does it report success.
      @Override
      @NonNull
      public RoomOpenDelegate.ValidationResult onValidateSchema(@NonNull final SQLiteConnection connection) {
        // Each TableInfo.Column takes name, declared type, NOT NULL flag, primary-key position (0
        // means not in the key), default value, and where the column came from. For example,
        // username gets position 1 because it is the single key column.
        final HashMap<String, TableInfo.Column> _columnsAccounts = new HashMap<String, TableInfo.Column>(18);
        _columnsAccounts.put("device_id", new TableInfo.Column("device_id", "TEXT", true, 0, null, 1));
        _columnsAccounts.put("username", new TableInfo.Column("username", "TEXT", true, 1, null, 1));
        _columnsAccounts.put("enc_username", new TableInfo.Column("enc_username", "TEXT", true, 0, null, 1));
        _columnsAccounts.put("full_name", new TableInfo.Column("full_name", "TEXT", true, 0, null, 1));
        _columnsAccounts.put("gender", new TableInfo.Column("gender", "TEXT", true, 0, null, 1));
        _columnsAccounts.put("dob", new TableInfo.Column("dob", "TEXT", true, 0, null, 1));
        _columnsAccounts.put("mobile_no", new TableInfo.Column("mobile_no", "TEXT", true, 0, null, 1));
        _columnsAccounts.put("aadhaar_seeded", new TableInfo.Column("aadhaar_seeded", "TEXT", true, 0, null, 1));
        _columnsAccounts.put("account_verified", new TableInfo.Column("account_verified", "TEXT", true, 0, null, 1));
        _columnsAccounts.put("user_type", new TableInfo.Column("user_type", "TEXT", true, 0, null, 1));
        // The notNull flag is false because the CREATE statement declares active INTEGER without
        // NOT NULL. Changing either side alone fails validation.
        _columnsAccounts.put("active", new TableInfo.Column("active", "INTEGER", false, 0, null, 1));
        _columnsAccounts.put("email", new TableInfo.Column("email", "TEXT", true, 0, null, 1));
        _columnsAccounts.put("email_verified", new TableInfo.Column("email_verified", "TEXT", true, 0, null, 1));
        _columnsAccounts.put("user_alias", new TableInfo.Column("user_alias", "TEXT", true, 0, null, 1));
        _columnsAccounts.put("jwt_token", new TableInfo.Column("jwt_token", "TEXT", true, 0, null, 1));
        _columnsAccounts.put("locker_id", new TableInfo.Column("locker_id", "TEXT", true, 0, null, 1));
        _columnsAccounts.put("user_photo", new TableInfo.Column("user_photo", "TEXT", true, 0, null, 1));
        _columnsAccounts.put("enc_password", new TableInfo.Column("enc_password", "TEXT", true, 0, null, 1));
        // No foreign keys or indices are declared for this table, so both sets are empty. The live
        // table must also have none for equals to succeed.
        final HashSet _foreignKeysAccounts = new HashSet(0);
        final HashSet _indicesAccounts = new HashSet(0);
        final TableInfo _infoAccounts = new TableInfo("accounts", _columnsAccounts, _foreignKeysAccounts, _indicesAccounts);
        // Reads the live column, key and index layout from the open connection, so the comparison
        // reflects the file on disk and not the entity classes.
        final TableInfo _existingAccounts = TableInfo.read(connection, "accounts");
        if (!_infoAccounts.equals(_existingAccounts)) {
          // The message names the table and its entity class, then prints the expected and the
          // found layout. This lets a mismatch be traced to the column that differs.
          return new RoomOpenDelegate.ValidationResult(false, "accounts(in.gov.torvolin.database.entity.accounts.Accounts).\n"
                  + " Expected:\n" + _infoAccounts + "\n"
                  + " Found:\n" + _existingAccounts);
        }
        // The initial capacity of 17 matches the number of columns put into the map, and each
        // other table's map is sized the same way.
        final HashMap<String, TableInfo.Column> _columnsOnuploadData = new HashMap<String, TableInfo.Column>(17);
        _columnsOnuploadData.put("ext", new TableInfo.Column("ext", "TEXT", true, 0, null, 1));
        _columnsOnuploadData.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsOnuploadData.put("Key", new TableInfo.Column("Key", "TEXT", true, 0, null, 1));
        _columnsOnuploadData.put("human_size", new TableInfo.Column("human_size", "TEXT", true, 0, null, 1));
        _columnsOnuploadData.put("size", new TableInfo.Column("size", "TEXT", true, 0, null, 1));
        _columnsOnuploadData.put("lastModified", new TableInfo.Column("lastModified", "TEXT", true, 0, null, 1));
        _columnsOnuploadData.put("isParentObject", new TableInfo.Column("isParentObject", "TEXT", true, 0, null, 1));
        _columnsOnuploadData.put("thumbnailImage", new TableInfo.Column("thumbnailImage", "TEXT", true, 0, null, 1));
        _columnsOnuploadData.put("isDirectory", new TableInfo.Column("isDirectory", "INTEGER", true, 0, null, 1));
        _columnsOnuploadData.put("isUploaded", new TableInfo.Column("isUploaded", "INTEGER", true, 0, null, 1));
        _columnsOnuploadData.put("filePath", new TableInfo.Column("filePath", "TEXT", true, 0, null, 1));
        _columnsOnuploadData.put("currentPos", new TableInfo.Column("currentPos", "TEXT", true, 0, null, 1));
        _columnsOnuploadData.put("used_quota", new TableInfo.Column("used_quota", "TEXT", true, 0, null, 1));
        _columnsOnuploadData.put("used_quota_human_size", new TableInfo.Column("used_quota_human_size", "TEXT", true, 0, null, 1));
        _columnsOnuploadData.put("current_path_size", new TableInfo.Column("current_path_size", "TEXT", true, 0, null, 1));
        _columnsOnuploadData.put("username", new TableInfo.Column("username", "TEXT", true, 0, null, 1));
        // pos is the only key column in onupload_data, so its key position is 1 and every other
        // column is 0.
        _columnsOnuploadData.put("pos", new TableInfo.Column("pos", "INTEGER", true, 1, null, 1));
        final HashSet _foreignKeysOnuploadData = new HashSet(0);
        final HashSet _indicesOnuploadData = new HashSet(0);
        final TableInfo _infoOnuploadData = new TableInfo("onupload_data", _columnsOnuploadData, _foreignKeysOnuploadData, _indicesOnuploadData);
        final TableInfo _existingOnuploadData = TableInfo.read(connection, "onupload_data");
        if (!_infoOnuploadData.equals(_existingOnuploadData)) {
          return new RoomOpenDelegate.ValidationResult(false, "onupload_data(in.gov.torvolin.database.entity.uploads.UploadData).\n"
                  + " Expected:\n" + _infoOnuploadData + "\n"
                  + " Found:\n" + _existingOnuploadData);
        }
        // The map is sized for the 28 columns of issued_docs_list. The id key is added last, just
        // as it is declared last in the CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsIssuedDocsList = new HashMap<String, TableInfo.Column>(28);
        _columnsIssuedDocsList.put("request_id", new TableInfo.Column("request_id", "TEXT", true, 0, "''", 1));
        _columnsIssuedDocsList.put("doc_type_id", new TableInfo.Column("doc_type_id", "TEXT", true, 0, null, 1));
        _columnsIssuedDocsList.put("auth_uri", new TableInfo.Column("auth_uri", "TEXT", true, 0, null, 1));
        _columnsIssuedDocsList.put("modified_on", new TableInfo.Column("modified_on", "TEXT", true, 0, null, 1));
        _columnsIssuedDocsList.put("orgName", new TableInfo.Column("orgName", "TEXT", true, 0, null, 1));
        _columnsIssuedDocsList.put("docDescription", new TableInfo.Column("docDescription", "TEXT", true, 0, null, 1));
        _columnsIssuedDocsList.put("request_param", new TableInfo.Column("request_param", "TEXT", true, 0, "''", 1));
        _columnsIssuedDocsList.put("data_type_metadata", new TableInfo.Column("data_type_metadata", "TEXT", true, 0, null, 1));
        _columnsIssuedDocsList.put("data_type_xml", new TableInfo.Column("data_type_xml", "TEXT", true, 0, null, 1));
        _columnsIssuedDocsList.put("data_type_pdf", new TableInfo.Column("data_type_pdf", "TEXT", true, 0, null, 1));
        _columnsIssuedDocsList.put("data_type_json", new TableInfo.Column("data_type_json", "TEXT", true, 0, null, 1));
        _columnsIssuedDocsList.put("auth_delete", new TableInfo.Column("auth_delete", "TEXT", true, 0, null, 1));
        _columnsIssuedDocsList.put("auth_status", new TableInfo.Column("auth_status", "TEXT", true, 0, null, 1));
        _columnsIssuedDocsList.put("auth_count", new TableInfo.Column("auth_count", "TEXT", true, 0, "''", 1));
        _columnsIssuedDocsList.put("username", new TableInfo.Column("username", "TEXT", true, 0, null, 1));
        _columnsIssuedDocsList.put("transaction_id", new TableInfo.Column("transaction_id", "TEXT", true, 0, "''", 1));
        _columnsIssuedDocsList.put("categories", new TableInfo.Column("categories", "TEXT", true, 0, null, 1));
        _columnsIssuedDocsList.put("datetime_val", new TableInfo.Column("datetime_val", "TEXT", true, 0, null, 1));
        _columnsIssuedDocsList.put("org_id", new TableInfo.Column("org_id", "TEXT", true, 0, null, 1));
        _columnsIssuedDocsList.put("issuer_id", new TableInfo.Column("issuer_id", "TEXT", true, 0, null, 1));
        _columnsIssuedDocsList.put("issuedOn", new TableInfo.Column("issuedOn", "TEXT", true, 0, null, 1));
        _columnsIssuedDocsList.put("repoId", new TableInfo.Column("repoId", "TEXT", true, 0, null, 1));
        _columnsIssuedDocsList.put("dataType", new TableInfo.Column("dataType", "TEXT", true, 0, null, 1));
        _columnsIssuedDocsList.put("showOnDashboard", new TableInfo.Column("showOnDashboard", "INTEGER", true, 0, null, 1));
        // showOnDashboard and pending_count are the only INTEGER columns in this table besides id.
        // Every other column is TEXT NOT NULL.
        _columnsIssuedDocsList.put("pending_count", new TableInfo.Column("pending_count", "INTEGER", true, 0, null, 1));
        _columnsIssuedDocsList.put("data_type_vc", new TableInfo.Column("data_type_vc", "TEXT", true, 0, null, 1));
        _columnsIssuedDocsList.put("unique_document_number", new TableInfo.Column("unique_document_number", "TEXT", true, 0, null, 1));
        // id is the AUTOINCREMENT primary key declared at the end of the CREATE statement for
        // issued_docs_list, so its key position is 1.
        _columnsIssuedDocsList.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        final HashSet _foreignKeysIssuedDocsList = new HashSet(0);
        final HashSet _indicesIssuedDocsList = new HashSet(0);
        final TableInfo _infoIssuedDocsList = new TableInfo("issued_docs_list", _columnsIssuedDocsList, _foreignKeysIssuedDocsList, _indicesIssuedDocsList);
        final TableInfo _existingIssuedDocsList = TableInfo.read(connection, "issued_docs_list");
        if (!_infoIssuedDocsList.equals(_existingIssuedDocsList)) {
          return new RoomOpenDelegate.ValidationResult(false, "issued_docs_list(in.gov.torvolin.database.entity.issueddocs.IssuedDocModel).\n"
                  + " Expected:\n" + _infoIssuedDocsList + "\n"
                  + " Found:\n" + _existingIssuedDocsList);
        }
        // The map is sized for the 11 columns of issued_docs_child_list.
        final HashMap<String, TableInfo.Column> _columnsIssuedDocsChildList = new HashMap<String, TableInfo.Column>(11);
        _columnsIssuedDocsChildList.put("request_id", new TableInfo.Column("request_id", "TEXT", true, 0, null, 1));
        // Key position 2 puts data_type second in PRIMARY KEY(auth_uri, data_type). If the two
        // positions were swapped, this check would fail even though the same columns are keyed.
        _columnsIssuedDocsChildList.put("data_type", new TableInfo.Column("data_type", "TEXT", true, 2, null, 1));
        _columnsIssuedDocsChildList.put("doc_type_id", new TableInfo.Column("doc_type_id", "TEXT", true, 0, null, 1));
        // auth_uri is first in the composite key, so its position is 1.
        _columnsIssuedDocsChildList.put("auth_uri", new TableInfo.Column("auth_uri", "TEXT", true, 1, null, 1));
        _columnsIssuedDocsChildList.put("orgName", new TableInfo.Column("orgName", "TEXT", true, 0, null, 1));
        _columnsIssuedDocsChildList.put("docDescription", new TableInfo.Column("docDescription", "TEXT", true, 0, null, 1));
        // The default "''" must match DEFAULT '' in the child table's CREATE statement, just as
        // the issued_docs_list defaults must.
        _columnsIssuedDocsChildList.put("response", new TableInfo.Column("response", "TEXT", true, 0, "''", 1));
        _columnsIssuedDocsChildList.put("auth_status", new TableInfo.Column("auth_status", "TEXT", true, 0, null, 1));
        _columnsIssuedDocsChildList.put("auth_count", new TableInfo.Column("auth_count", "TEXT", true, 0, null, 1));
        _columnsIssuedDocsChildList.put("username", new TableInfo.Column("username", "TEXT", true, 0, null, 1));
        _columnsIssuedDocsChildList.put("datetime_val", new TableInfo.Column("datetime_val", "TEXT", true, 0, null, 1));
        final HashSet _foreignKeysIssuedDocsChildList = new HashSet(0);
        final HashSet _indicesIssuedDocsChildList = new HashSet(0);
        final TableInfo _infoIssuedDocsChildList = new TableInfo("issued_docs_child_list", _columnsIssuedDocsChildList, _foreignKeysIssuedDocsChildList, _indicesIssuedDocsChildList);
        final TableInfo _existingIssuedDocsChildList = TableInfo.read(connection, "issued_docs_child_list");
        if (!_infoIssuedDocsChildList.equals(_existingIssuedDocsChildList)) {
          return new RoomOpenDelegate.ValidationResult(false, "issued_docs_child_list(in.gov.torvolin.database.entity.issueddocs.IssuedDocChildModel).\n"
                  + " Expected:\n" + _infoIssuedDocsChildList + "\n"
                  + " Found:\n" + _existingIssuedDocsChildList);
        }
        // The map is sized for the 16 columns of v_credentials, and id is the only key column.
        final HashMap<String, TableInfo.Column> _columnsVCredentials = new HashMap<String, TableInfo.Column>(16);
        _columnsVCredentials.put("username", new TableInfo.Column("username", "TEXT", true, 0, null, 1));
        _columnsVCredentials.put("locker_id", new TableInfo.Column("locker_id", "TEXT", true, 0, null, 1));
        _columnsVCredentials.put("org_id", new TableInfo.Column("org_id", "TEXT", true, 0, null, 1));
        _columnsVCredentials.put("doc_type_id", new TableInfo.Column("doc_type_id", "TEXT", true, 0, null, 1));
        _columnsVCredentials.put("vc_data", new TableInfo.Column("vc_data", "TEXT", true, 0, null, 1));
        _columnsVCredentials.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsVCredentials.put("date_time", new TableInfo.Column("date_time", "TEXT", true, 0, null, 1));
        _columnsVCredentials.put("selected", new TableInfo.Column("selected", "TEXT", true, 0, null, 1));
        _columnsVCredentials.put("credential_name", new TableInfo.Column("credential_name", "TEXT", true, 0, null, 1));
        _columnsVCredentials.put("verified_from", new TableInfo.Column("verified_from", "TEXT", true, 0, null, 1));
        _columnsVCredentials.put("text_color", new TableInfo.Column("text_color", "TEXT", true, 0, null, 1));
        _columnsVCredentials.put("background_color", new TableInfo.Column("background_color", "TEXT", true, 0, null, 1));
        _columnsVCredentials.put("icon_color", new TableInfo.Column("icon_color", "TEXT", true, 0, null, 1));
        _columnsVCredentials.put("logo", new TableInfo.Column("logo", "TEXT", true, 0, null, 1));
        _columnsVCredentials.put("category", new TableInfo.Column("category", "TEXT", true, 0, null, 1));
        // id is the AUTOINCREMENT key declared last in the CREATE statement for v_credentials, so
        // its position is 1.
        _columnsVCredentials.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        final HashSet _foreignKeysVCredentials = new HashSet(0);
        final HashSet _indicesVCredentials = new HashSet(0);
        final TableInfo _infoVCredentials = new TableInfo("v_credentials", _columnsVCredentials, _foreignKeysVCredentials, _indicesVCredentials);
        final TableInfo _existingVCredentials = TableInfo.read(connection, "v_credentials");
        if (!_infoVCredentials.equals(_existingVCredentials)) {
          return new RoomOpenDelegate.ValidationResult(false, "v_credentials(in.gov.torvolin.database.entity.vcredentials.VCredentials).\n"
                  + " Expected:\n" + _infoVCredentials + "\n"
                  + " Found:\n" + _existingVCredentials);
        }
        // Reached only when all five tables compared equal, so there is no message.
        return new RoomOpenDelegate.ValidationResult(true, null);
      }
    };
    return _openDelegate;
  }

  // Tracks changes to the five entity tables so that observers of queries reading them can be told
  // to refresh.
  @Override
  @NonNull
  public InvalidationTracker createInvalidationTracker() {
    // Both maps are empty: no table here is linked to a shadow table, and no view depends on these
    // tables.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The table names passed here must match the names used in the SQL above. A table left out
    // would change without its observers being told.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "accounts", "onupload_data", "issued_docs_list", "issued_docs_child_list", "v_credentials");
  }

  // Deletes rows from all five entity tables but keeps the tables and the schema in place.
  @Override
  public void clearAllTables() {
    // false is passed as the hasForeignKeys flag, which fits the empty foreign-key sets declared
    // in validation.
    super.performClear(false, "accounts", "onupload_data", "issued_docs_list", "issued_docs_child_list", "v_credentials");
  }

  // Room uses this map to check that every type converter a DAO needs has been supplied. Each
  // entry pairs a DAO interface with the list its implementation reports.
  @Override
  @NonNull
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Each DAO's own implementation supplies its converter list, so a DAO that gains a converter
    // needs no change in this method.
    _typeConvertersMap.put(AccountsDao.class, AccountsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UploadDao.class, UploadDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(IssuedDao.class, IssuedDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(VCredentialsDao.class, VCredentialsDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // An empty set means no automatic migration needs a spec class to be provided.
  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // Returns an empty list, so Room is given no automatic migrations by this class. The specs map
  // passed in is not read.
  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  // Uses double-checked locking. A non-null field is returned without taking the lock; otherwise
  // the lock is taken and the field is checked again. Two threads racing on the first call
  // therefore still get the same AccountsDao_Impl.
  @Override
  public AccountsDao accountsDao() {
    if (_accountsDao != null) {
      return _accountsDao;
    } else {
      // The lock is the database instance itself, so the four getters block one another only while
      // a DAO is first being built.
      synchronized(this) {
        // This second check inside the lock stops a thread that waited on the lock from building
        // another instance after one was already stored.
        if(_accountsDao == null) {
          _accountsDao = new AccountsDao_Impl(this);
        }
        return _accountsDao;
      }
    }
  }

  // Follows the same double-checked pattern as accountsDao, so only one UploadDao_Impl is ever
  // created.
  @Override
  public UploadDao uploadDao() {
    if (_uploadDao != null) {
      return _uploadDao;
    } else {
      synchronized(this) {
        if(_uploadDao == null) {
          _uploadDao = new UploadDao_Impl(this);
        }
        return _uploadDao;
      }
    }
  }

  // Follows the same double-checked pattern as accountsDao, so only one IssuedDao_Impl is ever
  // created.
  @Override
  public IssuedDao issuedDao() {
    if (_issuedDao != null) {
      return _issuedDao;
    } else {
      synchronized(this) {
        if(_issuedDao == null) {
          _issuedDao = new IssuedDao_Impl(this);
        }
        return _issuedDao;
      }
    }
  }

  // Follows the same double-checked pattern as accountsDao, so only one VCredentialsDao_Impl is
  // ever created.
  @Override
  public VCredentialsDao vCredentialsDao() {
    if (_vCredentialsDao != null) {
      return _vCredentialsDao;
    } else {
      synchronized(this) {
        if(_vCredentialsDao == null) {
          _vCredentialsDao = new VCredentialsDao_Impl(this);
        }
        return _vCredentialsDao;
      }
    }
  }
}
