/*
 * Supplies and binds the insert statement that writes a full review row, with mode choosing how a
 * clash with an existing row is handled: 0 replaces the old row, and any other value keeps it and
 * skips the new one. Callers acquire a compiled statement, pass it to bind with the review,
 * execute it and then release it.
 */
package app.reviews.dao;

import kotlin.jvm.internal.Intrinsics;

import com.lovefc.appgraveyard.data.db.MuyuanDatabase;

import androidx.room.SharedSQLiteStatement;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class AppReviewInsertAdapter extends SharedSQLiteStatement {
   public final int mode;

   public AppReviewInsertAdapter(MuyuanDatabase database, int mode) {
      super(database);
      this.mode = mode;
      if (mode != 1) {
         Intrinsics.checkNotNullParameter(database, "database");
      }
   }

   @Override
   public final String createQuery() {
      String query;
      switch (this.mode) {
         case 0:
            // nullif turns a bound id of 0 into NULL, so a review with id 0 is not stored with the
            // value 0. INSERT OR REPLACE deletes any row that conflicts on a unique key before
            // writing this one.
            query = "INSERT OR REPLACE INTO `app_reviews` (`id`,`packageName`,`appName`,`review`,`rating`,`createdAt`,`updatedAt`,`isDeleted`,`epitaph`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
            break;
         default:
            query = "INSERT OR IGNORE INTO `app_reviews` (`id`,`packageName`,`appName`,`review`,`rating`,`createdAt`,`updatedAt`,`isDeleted`,`epitaph`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      return query;
   }

   /**
    * The value must be an AppReview or the cast throws. Positions follow the column list in
    * createQuery, and both branches bind identically, so mode only changes the SQL.
    */
   public final void bind(SupportSQLiteStatement statement, Object value) {
      switch (this.mode) {
         case 0: {
            AppReview review = (AppReview)value;
            statement.bindLong(1, review.id);
            statement.bindString(2, review.packageName);
            statement.bindString(3, review.appName);
            statement.bindString(4, review.review);
            Integer rating = review.rating;
            // A null rating is written as SQL NULL rather than 0, and the query callable reads it
            // back as null.
            if (rating == null) {
               statement.bindNull(5);
            } else {
               statement.bindLong(5, rating.intValue());
            }

            statement.bindLong(6, review.createdAt);
            statement.bindLong(7, review.updatedAt);
            // The boolean is stored as 1 or 0; reading treats any nonzero value as deleted.
            statement.bindLong(8, (long)(review.isDeleted ? 1 : 0));
            String epitaph = review.epitaph;
            if (epitaph == null) {
               statement.bindNull(9);
            } else {
               statement.bindString(9, epitaph);
            }
            break;
         }
         default: {
            AppReview review = (AppReview)value;
            statement.bindLong(1, review.id);
            statement.bindString(2, review.packageName);
            statement.bindString(3, review.appName);
            statement.bindString(4, review.review);
            Integer rating = review.rating;
            if (rating == null) {
               statement.bindNull(5);
            } else {
               statement.bindLong(5, rating.intValue());
            }

            statement.bindLong(6, review.createdAt);
            statement.bindLong(7, review.updatedAt);
            statement.bindLong(8, (long)(review.isDeleted ? 1 : 0));
            String epitaph = review.epitaph;
            if (epitaph == null) {
               statement.bindNull(9);
            } else {
               statement.bindString(9, epitaph);
            }
         }
      }

   }
}
