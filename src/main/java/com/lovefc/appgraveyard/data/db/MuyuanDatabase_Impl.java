/*
 * Gives Room the runtime parts of MuyuanDatabase: the SQL that creates and drops app_reviews, an
 * open helper from the configured factory, an invalidation tracker on app_reviews, and one lazily
 * made DAO.
 */
package com.lovefc.appgraveyard.data.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.reviews.dao.AppReviewDaoImpl;

import java.util.HashMap;

/**
 * What Room's annotation processor would generate for MuyuanDatabase (none runs in this build):
 * the app_reviews schema, the open helper and the invalidation tracker.
 */
public final class MuyuanDatabase_Impl extends MuyuanDatabase {
   private volatile AppReviewDaoImpl dao;

   @Override
   protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
      // 1 is the schema version. The two strings are the identity hashes Room stores and compares
      // with an existing file on open, so they must change together with the table.
      RoomOpenHelper callback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
         @Override
         public void createAllTables(SupportSQLiteDatabase db) {
            // Column order matches the AppReview constructor arguments used by ReviewRepository;
            // rating and epitaph are the only nullable columns.
            db.execSQL("CREATE TABLE IF NOT EXISTS `app_reviews` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `packageName` TEXT NOT NULL, `appName` TEXT NOT NULL, `review` TEXT NOT NULL, `rating` INTEGER, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `epitaph` TEXT)");
         }

         @Override
         public void dropAllTables(SupportSQLiteDatabase db) {
            db.execSQL("DROP TABLE IF EXISTS `app_reviews`");
         }

         @Override
         public void onCreate(SupportSQLiteDatabase db) {
         }

         @Override
         public void onOpen(SupportSQLiteDatabase db) {
            // The open database is stored before the tracker starts, since the tracker sets itself
            // up on that database.
            mDatabase = db;
            internalInitInvalidationTracker(db);
         }
      }, "app_reviews_v1", "app_reviews_v1");
      return config.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(config.context)
         .name(config.name).callback(callback).build());
   }

   @Override
   protected InvalidationTracker createInvalidationTracker() {
      return new InvalidationTracker(this, new HashMap<>(), new HashMap<>(), "app_reviews");
   }

   @Override
   public void clearAllTables() {
      getOpenHelper().getWritableDatabase().execSQL("DELETE FROM `app_reviews`");
   }

   @Override
   public AppReviewDaoImpl appReviewDao() {
      // Double-checked with a volatile field: one DAO per database instance even when threads
      // race.
      if (dao == null) {
         synchronized (this) {
            if (dao == null) {
               dao = new AppReviewDaoImpl(this);
            }
         }
      }
      return dao;
   }
}
