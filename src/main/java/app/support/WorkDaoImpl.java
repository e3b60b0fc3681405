/*
 * One class fills several roles, and the constructor chosen decides which one by what it puts into
 * three untyped fields: a Room access object for the work tag and progress tables, a view binding
 * with a LinearLayout root, a task-completion listener, or a holder of parallel row arrays. Each
 * method casts the fields to the types its role expects. A method called on an object built for a
 * different role throws ClassCastException.
 */
package app.support;

import android.database.Cursor;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.viewbinding.ViewBinding;
import androidx.work.impl.WorkDatabase_Impl;
import androidx.work.impl.model.WorkProgressDao;
import androidx.work.impl.model.WorkTag;
import androidx.work.impl.model.WorkTagDao;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledFuture;

public final class WorkDaoImpl implements ViewBinding, WorkProgressDao, WorkTagDao, OnCompleteListener {
  
  /**
   * Depending on constructor: the work database, a TaskRegistry, the root LinearLayout, an
   * ArgumentRange, or a String[][] of row names.
   */
  public final Object database;
  
  public final Object statementPool;
  
  public final Object pendingWork;

  @Override
  public void a(String workSpecId) {
    // The statement is acquired before the transaction and released in the outer finally, so it
    // goes back to the pool even if begin or execute throws.
    RoomDatabase db = (WorkDatabase_Impl) database;
    db.assertNotSuspendingTransaction();

    SharedSqlStatement sharedStatement = (StatementFactory) statementPool;
    SupportSQLiteStatement statement = sharedStatement.acquire();

    // workSpecId is bound to placeholder 1 before the transaction starts; only a completed execute
    // marks the transaction successful.
    statement.bindString(1, workSpecId);

    try {
      db.beginTransaction();
      try {
        statement.R();
        db.setTransactionSuccessful();
      } finally {
        db.endTransaction();
      }
    } finally {
      sharedStatement.release(statement);
    }
  }

  @Override
  public void b(WorkTag tag) {
    // Only the type-4 constructor puts a DaoInsertHelper in statementPool, so built any other way
    // this method fails at the cast.
    RoomDatabase db = (WorkDatabase_Impl) database;
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      ((DaoInsertHelper) statementPool).insert(tag);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }
  
  @Override
  public ArrayList c(String workSpecId) {
    // DISTINCT makes a tag stored twice for one work spec appear once in the result.
    SqlQuery sqlQuery = SqlQuery.acquire(1, "SELECT DISTINCT tag FROM worktag WHERE work_spec_id=?");
    sqlQuery.bindString(1, workSpecId);

    RoomDatabase db = (WorkDatabase_Impl) database;
    db.assertNotSuspendingTransaction();

    Cursor cursor = DBUtil.query(db, sqlQuery, false);
    try {
      // The list is presized to the row count; an id with no tags gives an empty list, not null.
      ArrayList result = new ArrayList(cursor.getCount());
      while (cursor.moveToNext()) {
        result.add(cursor.getString(0));
      }
      return result;
    } finally {
      // The cursor is closed and the pooled query released even when reading a row throws.
      cursor.close();
      sqlQuery.release();
    }
  }

  @Override
  public void deleteAll() {
    RoomDatabase db = (WorkDatabase_Impl) database;
    db.assertNotSuspendingTransaction();

    // The pendingWork statement runs here with nothing bound, while e() binds workSpecId to
    // placeholder 1 on a statement from the same source.
    SharedSqlStatement sharedStatement = (StatementFactory) pendingWork;
    SupportSQLiteStatement statement = sharedStatement.acquire();

    try {
      db.beginTransaction();
      try {
        statement.R();
        db.setTransactionSuccessful();
      } finally {
        db.endTransaction();
      }
    } finally {
      sharedStatement.release(statement);
    }
  }
  
  @Override
  public void e(String workSpecId) {
    RoomDatabase db = (WorkDatabase_Impl) database;
    db.assertNotSuspendingTransaction();

    SharedSqlStatement sharedStatement = (StatementFactory) pendingWork;
    SupportSQLiteStatement statement = sharedStatement.acquire();

    statement.bindString(1, workSpecId);

    try {
      db.beginTransaction();
      try {
        statement.R();
        db.setTransactionSuccessful();
      } finally {
        db.endTransaction();
      }
    } finally {
      sharedStatement.release(statement);
    }
  }
  
  /**
   * Used for the listener role: onComplete later casts these to TaskRegistry, String tag and
   * ScheduledFuture.
   */
  public WorkDaoImpl(Object database, String name, Comparable pending) {
    this.database = database;
    this.statementPool = name;
    this.pendingWork = pending;
  }

  /**
   * Needs the int-size constructor; index must be within 0..size-1, or the first store throws
   * ArrayIndexOutOfBoundsException.
   */
  public void setRows(int index, String[] rowNames, int[] intColumns, int[] longColumns) {
    ((String[][]) database)[index] = rowNames;
    ((int[][]) statementPool)[index] = intColumns;
    ((int[][]) pendingWork)[index] = longColumns;
  }

  @Override
  public void onComplete(Task task) {
    TaskRegistry taskRegistry = (TaskRegistry) database;
    String tag = (String) statementPool;
    Future future = (ScheduledFuture) pendingWork;
    // The tag is removed while holding the pendingTasks lock, then the future is cancelled with
    // false, so a task already running is not interrupted.
    synchronized (taskRegistry.pendingTasks) {
      taskRegistry.pendingTasks.remove(tag);
    }
    future.cancel(false);
  }

  public WorkDaoImpl(WorkDatabase_Impl database, int type) {
    // Type 4 puts an insert helper in statementPool, as b() needs; every other type puts
    // StatementFactory objects there and in pendingWork, as a() needs.
    switch(type) {
      default:
        this.database = database;
        new DaoInsertHelper(database, 4);
        this.statementPool = new StatementFactory(database, 2);
        this.pendingWork = new StatementFactory(database, 3);
        break;

      case 4:
        this.database = database;
        this.statementPool = new DaoInsertHelper(database, 6);
        this.pendingWork = new StatementFactory(database, 19);
    }
  }

  public WorkDaoImpl(LinearLayout rootView, ImageView imageView, TextView titleTextView, TextView subTitleTextView) {
    this.database = rootView;
    this.statementPool = imageView;
    this.pendingWork = titleTextView;
  }

  @Override
  public LinearLayout getRoot() {
    return (LinearLayout) database;
  }

  public WorkDaoImpl(ArgumentRange argumentRange, List[] allPlayers, Method builder) {
    NullChecks.checkParameterNotNull(argumentRange, "argumentRange");
    this.database = argumentRange;
    this.statementPool = allPlayers;
    this.pendingWork = builder;
  }

  /**
   * Allocates three parallel arrays of length size whose rows start null until setRows fills them.
   */
  public WorkDaoImpl(int size) {
    this.database = new String[size][];
    this.statementPool = new int[size][];
    this.pendingWork = new int[size][];
  }
  
}
