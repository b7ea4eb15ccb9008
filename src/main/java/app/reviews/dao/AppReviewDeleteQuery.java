/*
 * Supplies the SQL for a reusable Room statement, chosen by mode. Mode 0 soft-deletes a package's
 * live reviews by setting isDeleted, epitaph and updatedAt; 1 removes one row by id; 2 removes a
 * package's live rows; 3 removes every live row; and any other value purges rows already marked
 * deleted.
 */
package app.reviews.dao;

import com.lovefc.appgraveyard.data.db.MuyuanDatabase;

import androidx.room.SharedSQLiteStatement;

public final class AppReviewDeleteQuery extends SharedSQLiteStatement {
   public final int mode;

   public AppReviewDeleteQuery(MuyuanDatabase database, int mode) {
      super(database);
      this.mode = mode;
   }

   @Override
   public final String createQuery() {
      String query;
      switch (this.mode) {
         case 0:
            query = "\n        UPDATE app_reviews\n        SET isDeleted = 1, epitaph = ?, updatedAt = ?\n        WHERE packageName = ? AND isDeleted = 0\n        ";
            break;
         case 1:
            query = "DELETE FROM app_reviews WHERE id = ?";
            break;
         case 2:
            query = "DELETE FROM app_reviews WHERE packageName = ? AND isDeleted = 0";
            break;
         case 3:
            query = "DELETE FROM app_reviews WHERE isDeleted = 0";
            break;
         default:
            query = "DELETE FROM app_reviews WHERE isDeleted = 1";
      }

      return query;
   }
}
