/*
 * Runs one write against the review table inside a database transaction, with group choosing the
 * write and the type cast onto value. Group 0 inserts an AppReview through the dao's
 * insertOrReplaceAdapter and returns Unit. Group 1 inserts through insertOrIgnoreAdapter and
 * returns the id that executeInsert reports. Any other group runs deleteByPackageQuery with value
 * as a String package name.
 */
package app.reviews.dao;

import com.lovefc.appgraveyard.data.db.MuyuanDatabase;

import java.util.concurrent.Callable;

import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;

public final class AppReviewWriteCallable implements Callable {
   public final Object value;
   public final int group;
   public final AppReviewDaoImpl dao;

   public AppReviewWriteCallable(AppReviewDaoImpl dao, Object value, int group) {
      this.group = group;
      this.dao = dao;
      this.value = value;
   }

   public final Object call() {
      switch (this.group) {
         case 0: {
            AppReviewDaoImpl dao = this.dao;
            MuyuanDatabase database = dao.database;
            // The transaction opens before the statement is acquired, and the statement is
            // released inside it. setTransactionSuccessful is reached only if executeInsert
            // returns, so if the insert fails, endTransaction rolls it back.
            database.beginTransaction();

            try {
               AppReviewInsertAdapter adapter = dao.insertOrReplaceAdapter;
               AppReview review = (AppReview)this.value;
               SupportSQLiteStatement statement = adapter.acquire();

               try {
                  adapter.bind(statement, review);
                  statement.executeInsert();
               } finally {
                  adapter.release(statement);
               }

               database.setTransactionSuccessful();
            } finally {
               database.endTransaction();
            }

            return Unit.INSTANCE;
         }
         case 1: {
            AppReviewDaoImpl dao = this.dao;
            MuyuanDatabase database = dao.database;
            database.beginTransaction();
            Long rowId;

            try {
               AppReviewInsertAdapter adapter = dao.insertOrIgnoreAdapter;
               AppReview review = (AppReview)this.value;
               SupportSQLiteStatement statement = adapter.acquire();
               long insertedId;

               try {
                  adapter.bind(statement, review);
                  // executeInsert gives the new row id, or -1 when no row was inserted, for
                  // example when OR IGNORE skipped a clash.
                  insertedId = statement.executeInsert();
               } finally {
                  adapter.release(statement);
               }

               // Copied out of the inner try so the id is still available for the return after the
               // transaction ends.
               rowId = insertedId;
               database.setTransactionSuccessful();
            } finally {
               database.endTransaction();
            }

            return rowId;
         }
         default: {
            AppReviewDaoImpl dao = this.dao;
            AppReviewDeleteQuery query = dao.deleteByPackageQuery;
            MuyuanDatabase database = dao.database;
            // Unlike the insert groups, this group acquires and binds the statement before the
            // transaction starts and releases it only after endTransaction.
            SupportSQLiteStatement statement = query.acquire();
            statement.bindString(1, (String)this.value);

            try {
               database.beginTransaction();

               try {
                  statement.executeUpdateDelete();
                  database.setTransactionSuccessful();
               } finally {
                  database.endTransaction();
               }
            } finally {
               query.release(statement);
            }

            return Unit.INSTANCE;
         }
      }
   }
}
