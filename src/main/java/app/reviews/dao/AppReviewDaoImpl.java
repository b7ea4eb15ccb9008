/*
 * Holds the app_reviews statement objects for one database: two insert adapters and five delete
 * queries. They are built once in the constructor, and callables read them through these fields
 * together with database.
 */
package app.reviews.dao;

import com.lovefc.appgraveyard.data.db.MuyuanDatabase;

/**
 * The statements of app_reviews, shared by the callables that run them.
 */
public final class AppReviewDaoImpl {
   public final MuyuanDatabase database;
   public final AppReviewInsertAdapter insertOrReplaceAdapter;
   public final AppReviewInsertAdapter insertOrIgnoreAdapter;
   public final AppReviewDeleteQuery softDeleteQuery;
   public final AppReviewDeleteQuery deleteByIdQuery;
   public final AppReviewDeleteQuery deleteByPackageQuery;
   public final AppReviewDeleteQuery deleteNonDeletedQuery;
   public final AppReviewDeleteQuery deleteDeletedQuery;

   public AppReviewDaoImpl(MuyuanDatabase database) {
      this.database = database;
      // The two adapters come from one class and the five queries from another, told apart only by
      // the int passed with the database.
      this.insertOrReplaceAdapter = new AppReviewInsertAdapter(database, 0);
      this.insertOrIgnoreAdapter = new AppReviewInsertAdapter(database, 1);
      this.softDeleteQuery = new AppReviewDeleteQuery(database, 0);
      this.deleteByIdQuery = new AppReviewDeleteQuery(database, 1);
      this.deleteByPackageQuery = new AppReviewDeleteQuery(database, 2);
      this.deleteNonDeletedQuery = new AppReviewDeleteQuery(database, 3);
      this.deleteDeletedQuery = new AppReviewDeleteQuery(database, 4);
   }
}
