package app.reviews.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import com.lovefc.appgraveyard.data.db.MuyuanDatabase;

/**
 * The statements of app_reviews, shared by the callables that run them.
 */
public final class AppReviewDaoImpl {
   public final RoomDatabase database;
   public final SharedSQLiteStatement insertOrReplaceAdapter;
   public final SharedSQLiteStatement insertOrIgnoreAdapter;
   public final SharedSQLiteStatement softDeleteQuery;
   public final SharedSQLiteStatement deleteByIdQuery;
   public final SharedSQLiteStatement deleteByPackageQuery;
   public final SharedSQLiteStatement deleteNonDeletedQuery;
   public final SharedSQLiteStatement deleteDeletedQuery;

   public AppReviewDaoImpl(MuyuanDatabase database) {
      this.database = database;
      this.insertOrReplaceAdapter = new AppReviewInsertAdapter(database, 0);
      this.insertOrIgnoreAdapter = new AppReviewInsertAdapter(database, 1);
      this.softDeleteQuery = new AppReviewDeleteQuery(database, 0);
      this.deleteByIdQuery = new AppReviewDeleteQuery(database, 1);
      this.deleteByPackageQuery = new AppReviewDeleteQuery(database, 2);
      this.deleteNonDeletedQuery = new AppReviewDeleteQuery(database, 3);
      this.deleteDeletedQuery = new AppReviewDeleteQuery(database, 4);
   }
}
