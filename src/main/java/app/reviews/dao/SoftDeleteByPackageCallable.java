/*
 * Soft-deletes a package's reviews. It runs the dao's softDeleteQuery with an epitaph, an
 * updatedAt value and the package name in one transaction, then returns Unit.
 */
package app.reviews.dao;

import com.lovefc.appgraveyard.data.db.MuyuanDatabase;

import java.util.concurrent.Callable;

import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;

public final class SoftDeleteByPackageCallable implements Callable {
   public final String epitaph;
   public final String packageName;
   public final long updatedAt;
   public final AppReviewDaoImpl dao;

   public SoftDeleteByPackageCallable(AppReviewDaoImpl dao, String epitaph, long updatedAt, String packageName) {
      this.dao = dao;
      this.epitaph = epitaph;
      this.updatedAt = updatedAt;
      this.packageName = packageName;
   }

   public final Object call() {
      AppReviewDeleteQuery query = this.dao.softDeleteQuery;
      MuyuanDatabase database = this.dao.database;
      SupportSQLiteStatement statement = query.acquire();
      // A null epitaph is bound as SQL NULL. Positions 1, 2 and 3 match the epitaph, updatedAt and
      // packageName placeholders of mode 0's UPDATE in AppReviewDeleteQuery. That UPDATE only
      // touches rows with isDeleted = 0, so reviews already soft-deleted keep their earlier
      // epitaph.
      if (this.epitaph == null) {
         statement.bindNull(1);
      } else {
         statement.bindString(1, this.epitaph);
      }

      statement.bindLong(2, this.updatedAt);
      statement.bindString(3, this.packageName);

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
