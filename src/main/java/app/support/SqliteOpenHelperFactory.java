/*
 * Builds a DatabaseOpenHelper from the configuration's fields a through e, passed in that order.
 */
package app.support;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class SqliteOpenHelperFactory implements SupportSQLiteOpenHelper.Factory {
   @Override
   public final SupportSQLiteOpenHelper a(Configuration configuration) {
      return new DatabaseOpenHelper(configuration.a, configuration.b, configuration.c, configuration.d, configuration.e);
   }
}
