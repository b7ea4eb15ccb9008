/*
 * Removes one review row by id through the dao's deleteByIdQuery, inside its own transaction, and
 * returns Unit.
 */
package app.reviews.dao;

import com.lovefc.appgraveyard.data.db.MuyuanDatabase;

import java.util.concurrent.Callable;

import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;

public final class DeleteByIdCallable implements Callable {
   public final long id;
   public final AppReviewDaoImpl dao;

   public DeleteByIdCallable(AppReviewDaoImpl dao, long id) {
      this.dao = dao;
      this.id = id;
   }

   public final Object call() {
      AppReviewDeleteQuery query = this.dao.deleteByIdQuery;
      MuyuanDatabase database = this.dao.database;
      // The id is bound before the transaction begins. The release in the outer finally runs after
      // endTransaction, so the shared statement goes back whether the delete commits or rolls
      // back.
      SupportSQLiteStatement statement = query.acquire();
      statement.bindLong(1, this.id);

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
