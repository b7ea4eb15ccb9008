/*
 * Bulk-deletes review rows in one transaction, choosing the statement by the deleted field: 0 runs
 * the dao's deleteNonDeletedQuery, and any other value runs deleteDeletedQuery. Nothing is bound
 * between acquire and execute, and the call returns Unit.
 */
package app.reviews.dao;

import com.lovefc.appgraveyard.data.db.MuyuanDatabase;

import java.util.concurrent.Callable;

import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;

public final class DeleteCallable implements Callable {
   public final int deleted;
   public final AppReviewDaoImpl dao;

   public DeleteCallable(AppReviewDaoImpl dao, int deleted) {
      this.deleted = deleted;
      this.dao = dao;
   }

   public final Object call() {
      AppReviewDeleteQuery query;
      MuyuanDatabase database;
      SupportSQLiteStatement statement;
      switch (this.deleted) {
         case 0:
            query = this.dao.deleteNonDeletedQuery;
            database = this.dao.database;
            statement = query.acquire();

            try {
               database.beginTransaction();

               // setTransactionSuccessful comes after the execute, so if the delete throws,
               // endTransaction rolls it back and the exception propagates after the statement is
               // released.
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
         // Any nonzero value of deleted lands here, not only 1.
         default:
            query = this.dao.deleteDeletedQuery;
            database = this.dao.database;
            statement = query.acquire();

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
