/*
 * Opens the database file muyuan.db through the application context, so the database holds no
 * activity. Each call to open builds a new instance.
 */
package com.lovefc.appgraveyard.data.db;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.reviews.dao.AppReviewDaoImpl;

/**
 * The app's Room database: one table, app_reviews.
 */
public abstract class MuyuanDatabase extends RoomDatabase {
   public abstract AppReviewDaoImpl appReviewDao();

   public static MuyuanDatabase open(Context context) {
      return Room.databaseBuilder(context.getApplicationContext(), MuyuanDatabase.class, "muyuan.db").build();
   }
}
