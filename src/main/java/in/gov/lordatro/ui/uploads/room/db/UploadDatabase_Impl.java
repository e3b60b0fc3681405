/*
 * Implements UploadDatabase for one table, TORVOLIN_UPLOAD_TABLE. f(configuration) builds an
 * anonymous callback object and passes it, two hash strings and the configuration to km, then
 * returns a cn built from the configuration's context and name. The callback's methods create and
 * drop the table, write a hash row into room_master_table, drop leftover room_fts_content_sync_
 * triggers, and compare the stored table's columns with the expected ones. uploadDao creates one
 * UploadDaoImpl on first use and shares it after that.
 */
package in.gov.lordatro.ui.uploads.room.db;

import android.content.Context;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

import unnamed.UploadDao;
import unnamed.UploadDaoImpl;
import unnamed.an;
import unnamed.cn;
import unnamed.em;
import unnamed.im;
import unnamed.km;
import unnamed.rm;
import unnamed.vm;
import unnamed.wm;
import unnamed.xm;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UploadDatabase_Impl extends UploadDatabase {
  // volatile so that the unlocked first read in uploadDao sees an instance fully set by another
  // thread under the lock.
  public volatile UploadDao _uploadDao;

  @Override
  public xm f(em configuration) {
    // The first hash string passed after this callback is the same value that a inserts into
    // room_master_table.
    final km _openHelper = new km(configuration, new km.a_2(1) {
      // Creates the upload table with pos as an autoincrement key and every column NOT NULL, then
      // the master table and its row 42. IF NOT EXISTS and INSERT OR REPLACE let this run again
      // without error.
      @Override
      public void a(wm _db) {
        ((an) _db).b.execSQL("CREATE TABLE IF NOT EXISTS `TORVOLIN_UPLOAD_TABLE` (`pos` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ext` TEXT NOT NULL, `name` TEXT NOT NULL, `Key` TEXT NOT NULL, `human_size` TEXT NOT NULL, `size` TEXT NOT NULL, `lastModified` TEXT NOT NULL, `isParentObject` TEXT NOT NULL, `thumbnailImage` TEXT NOT NULL, `isDirectory` INTEGER NOT NULL, `isUploaded` INTEGER NOT NULL, `filePath` TEXT NOT NULL, `current_pos` TEXT NOT NULL)");
        ((an) _db).b.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        ((an) _db).b.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '57024f6309e7f1352b7ae695a15e2633')");
      }

      // Drops the upload table, so every stored row is lost; the loop only null-checks each entry
      // of g and calls nothing on them.
      @Override
      public void b(wm _db) {
        ((an) _db).b.execSQL("DROP TABLE IF EXISTS `TORVOLIN_UPLOAD_TABLE`");
        if (UploadDatabase_Impl.this.g != null) {
          for (int _i = 0, _size = UploadDatabase_Impl.this.g.size(); _i < _size; _i++) {
            // Registered callbacks must not be null
            Objects.requireNonNull(UploadDatabase_Impl.this.g.get(_i));
          }
        }
      }

      @Override
      public void c(wm _db) {
        // As in b, entries of g are only null-checked, so a null entry throws
        // NullPointerException.
        if (UploadDatabase_Impl.this.g != null) {
          for (int _i = 0, _size = UploadDatabase_Impl.this.g.size(); _i < _size; _i++) {
            Objects.requireNonNull(UploadDatabase_Impl.this.g.get(_i));
          }
        }
      }

      @Override
      public void d(wm _db) {
        // a is set first, then i and each entry of g, in list order, receive the same database.
        UploadDatabase_Impl.this.a = _db;
        UploadDatabase_Impl.this.i(_db);
        if (UploadDatabase_Impl.this.g != null) {
          for (int _i = 0, _size = UploadDatabase_Impl.this.g.size(); _i < _size; _i++) {
            UploadDatabase_Impl.this.g.get(_i).a(_db);
          }
        }
      }

      @Override
      public void e(wm _db) {
      }

      @Override
      public void f(wm _db) {
        // Trigger names are gathered first and dropped only after the cursor is closed, so no DROP
        // runs while the query is still being read.
        final ArrayList<String> _dropSql = new ArrayList<String>();
        final Cursor _cursor = ((an) _db).b(new vm("SELECT name FROM sqlite_master WHERE type = 'trigger'"));
        try {
          while (_cursor.moveToNext()) {
            final String _name = _cursor.getString(0);
            // Only triggers whose names start with room_fts_content_sync_ are dropped; other
            // triggers stay.
            if (_name.startsWith("room_fts_content_sync_")) {
              _dropSql.add("DROP TRIGGER IF EXISTS " + _name);
            }
          }
        } finally {
          _cursor.close();
        }
        for (String _drop : _dropSql) {
          ((an) _db).b.execSQL(_drop);
        }
      }

      @Override
      public km.b g(wm _db) {
        // Thirteen entries, one per column of the CREATE statement in a; pos differs from the
        // others by its type INTEGER and a fourth argument of 1 instead of 0.
        final HashMap<String, rm.a_2> _columnsDIGILOCKERUPLOADTABLE = new HashMap<String, rm.a_2>(13);
        _columnsDIGILOCKERUPLOADTABLE.put("pos", new rm.a_2("pos", "INTEGER", true, 1, null, 1));
        _columnsDIGILOCKERUPLOADTABLE.put("ext", new rm.a_2("ext", "TEXT", true, 0, null, 1));
        _columnsDIGILOCKERUPLOADTABLE.put("name", new rm.a_2("name", "TEXT", true, 0, null, 1));
        _columnsDIGILOCKERUPLOADTABLE.put("Key", new rm.a_2("Key", "TEXT", true, 0, null, 1));
        _columnsDIGILOCKERUPLOADTABLE.put("human_size", new rm.a_2("human_size", "TEXT", true, 0, null, 1));
        _columnsDIGILOCKERUPLOADTABLE.put("size", new rm.a_2("size", "TEXT", true, 0, null, 1));
        _columnsDIGILOCKERUPLOADTABLE.put("lastModified", new rm.a_2("lastModified", "TEXT", true, 0, null, 1));
        _columnsDIGILOCKERUPLOADTABLE.put("isParentObject", new rm.a_2("isParentObject", "TEXT", true, 0, null, 1));
        _columnsDIGILOCKERUPLOADTABLE.put("thumbnailImage", new rm.a_2("thumbnailImage", "TEXT", true, 0, null, 1));
        _columnsDIGILOCKERUPLOADTABLE.put("isDirectory", new rm.a_2("isDirectory", "INTEGER", true, 0, null, 1));
        _columnsDIGILOCKERUPLOADTABLE.put("isUploaded", new rm.a_2("isUploaded", "INTEGER", true, 0, null, 1));
        _columnsDIGILOCKERUPLOADTABLE.put("filePath", new rm.a_2("filePath", "TEXT", true, 0, null, 1));
        _columnsDIGILOCKERUPLOADTABLE.put("current_pos", new rm.a_2("current_pos", "TEXT", true, 0, null, 1));
        // Both sets are empty, so the expected table lists no foreign keys or indices.
        final HashSet<rm.b> _foreignKeysDIGILOCKERUPLOADTABLE = new HashSet<rm.b>(0);
        final HashSet<rm.d> _indicesDIGILOCKERUPLOADTABLE = new HashSet<rm.d>(0);
        final rm _infoDIGILOCKERUPLOADTABLE = new rm("TORVOLIN_UPLOAD_TABLE", _columnsDIGILOCKERUPLOADTABLE, _foreignKeysDIGILOCKERUPLOADTABLE, _indicesDIGILOCKERUPLOADTABLE);
        final rm _existingDIGILOCKERUPLOADTABLE = rm.a(_db, "TORVOLIN_UPLOAD_TABLE");
        // A mismatch gives a false result whose message prints the expected and found
        // descriptions; a match gives true with no message.
        if (! _infoDIGILOCKERUPLOADTABLE.equals(_existingDIGILOCKERUPLOADTABLE)) {
          return new km.b(false, "TORVOLIN_UPLOAD_TABLE(in.gov.lordatro.ui.uploads.models.UploadDocsModel).\n"
                  + " Expected:\n" + _infoDIGILOCKERUPLOADTABLE + "\n"
                  + " Found:\n" + _existingDIGILOCKERUPLOADTABLE);
        }
        return new km.b(true, null);
      }
    }, "57024f6309e7f1352b7ae695a15e2633", "9b0b649b751461b0072f5aac79e7687b");
    final Context _context = configuration.b;
    final String _name = configuration.c;
    // A null context throws here, after the helper is built and before any cn is created.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    return new cn(_context, _name, _openHelper);
  }

  @Override
  public im e() {
    // Empty maps: this database has no shadow tables or views, only TORVOLIN_UPLOAD_TABLE.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new im(this, _shadowTablesMap, _viewTables, "TORVOLIN_UPLOAD_TABLE");
  }

  @Override
  public UploadDao uploadDao() {
    // Double-checked lazy setup: once the DAO is set, calls skip the lock; the second check inside
    // the lock keeps two threads from each creating an UploadDaoImpl.
    if (_uploadDao != null) {
      return _uploadDao;
    } else {
      synchronized(this) {
        if(_uploadDao == null) {
          _uploadDao = new UploadDaoImpl(this);
        }
        return _uploadDao;
      }
    }
  }
}
