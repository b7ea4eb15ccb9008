/*
 * Runs a prepared review query and turns the resulting cursor into AppReview objects. Groups 0 and
 * 1 and any value above 2 return a list with one element per row, in cursor order; group 2 returns
 * only the first row, or null when there is none. Every group closes its cursor in a finally
 * block. Only group 2 and the default group also release the query there, so those instances run
 * once, while groups 0 and 1 can run call again with the same query.
 */
package app.reviews.dao;

import android.database.Cursor;

import com.lovefc.appgraveyard.data.db.MuyuanDatabase;

import androidx.room.util.CursorUtil;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import androidx.room.RoomSQLiteQuery;

import androidx.room.util.DBUtil;

/**
 * As a raw Callable, call returns Object, so callers must cast to the list or the single review
 * their group produces.
 */
public final class AppReviewQueryCallable implements Callable {
   public final RoomSQLiteQuery statement;
   /**
    * Decides both the shape of the result and whether the query is released after one run.
    */
   public final int group;
   public final AppReviewDaoImpl dao;

   public AppReviewQueryCallable(AppReviewDaoImpl dao, RoomSQLiteQuery statement, int group) {
      this.group = group;
      this.dao = dao;
      this.statement = statement;
   }

   public final Object call() {
      switch (this.group) {
         case 0: {
            // The cursor is opened before the try, so if the query itself throws there is no
            // cursor to close; from here on the finally block closes it.
            Cursor cursor = DBUtil.query(this.dao.database, this.statement, false, null);
            ArrayList list;
            try {
               // Columns are looked up by name once, before the loop. A missing column throws, and
               // the finally block still closes the cursor.
               int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
               int packageNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "packageName");
               int appNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "appName");
               int reviewIndex = CursorUtil.getColumnIndexOrThrow(cursor, "review");
               int ratingIndex = CursorUtil.getColumnIndexOrThrow(cursor, "rating");
               int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
               int updatedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
               int isDeletedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isDeleted");
               int epitaphIndex = CursorUtil.getColumnIndexOrThrow(cursor, "epitaph");
               // Sized from the row count so the list need not grow. An empty result gives an
               // empty list, not null.
               list = new ArrayList<>(cursor.getCount());
               while (cursor.moveToNext()) {
                  long id = cursor.getLong(idIndex);
                  String packageName = cursor.getString(packageNameIndex);
                  String appName = cursor.getString(appNameIndex);
                  String review = cursor.getString(reviewIndex);
                  // Only the isNull check can tell a NULL rating from a stored 0; getInt alone
                  // could not.
                  Integer rating = cursor.isNull(ratingIndex) ? null : Integer.valueOf(cursor.getInt(ratingIndex));
                  long createdAt = cursor.getLong(createdAtIndex);
                  long updatedAt = cursor.getLong(updatedAtIndex);
                  // Any nonzero stored value counts as deleted; the insert adapter writes only 1
                  // or 0.
                  boolean isDeleted = cursor.getInt(isDeletedIndex) != 0;
                  // Only the two nullable fields are checked for NULL. The other three strings go
                  // straight to the constructor, which rejects null.
                  String epitaph = cursor.isNull(epitaphIndex) ? null : cursor.getString(epitaphIndex);
                  list.add(new AppReview(id, packageName, appName, review, rating, createdAt, updatedAt, isDeleted, epitaph));
               }
            } finally {
               cursor.close();
            }

            return list;
         }
         // Maps rows exactly as group 0 does; the two differ only in which query the caller passes
         // in.
         case 1: {
            Cursor cursor = DBUtil.query(this.dao.database, this.statement, false, null);
            ArrayList list;
            try {
               int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
               int packageNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "packageName");
               int appNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "appName");
               int reviewIndex = CursorUtil.getColumnIndexOrThrow(cursor, "review");
               int ratingIndex = CursorUtil.getColumnIndexOrThrow(cursor, "rating");
               int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
               int updatedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
               int isDeletedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isDeleted");
               int epitaphIndex = CursorUtil.getColumnIndexOrThrow(cursor, "epitaph");
               list = new ArrayList<>(cursor.getCount());
               while (cursor.moveToNext()) {
                  long id = cursor.getLong(idIndex);
                  String packageName = cursor.getString(packageNameIndex);
                  String appName = cursor.getString(appNameIndex);
                  String review = cursor.getString(reviewIndex);
                  Integer rating = cursor.isNull(ratingIndex) ? null : Integer.valueOf(cursor.getInt(ratingIndex));
                  long createdAt = cursor.getLong(createdAtIndex);
                  long updatedAt = cursor.getLong(updatedAtIndex);
                  boolean isDeleted = cursor.getInt(isDeletedIndex) != 0;
                  String epitaph = cursor.isNull(epitaphIndex) ? null : cursor.getString(epitaphIndex);
                  list.add(new AppReview(id, packageName, appName, review, rating, createdAt, updatedAt, isDeleted, epitaph));
               }
            } finally {
               cursor.close();
            }

            return list;
         }
         // Returns at most one review: moveToFirst reports whether any row exists, and rows after
         // the first are never read.
         case 2: {
            MuyuanDatabase database = this.dao.database;
            RoomSQLiteQuery query = this.statement;
            Cursor cursor = DBUtil.query(database, query, false, null);
            Object result;
            try {
               int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
               int packageNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "packageName");
               int appNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "appName");
               int reviewIndex = CursorUtil.getColumnIndexOrThrow(cursor, "review");
               int ratingIndex = CursorUtil.getColumnIndexOrThrow(cursor, "rating");
               int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
               int updatedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
               int isDeletedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isDeleted");
               int epitaphIndex = CursorUtil.getColumnIndexOrThrow(cursor, "epitaph");
               boolean hasRow = cursor.moveToFirst();
               // epitaph starts as null and is replaced only when the column holds a value, which
               // covers the NULL case.
               String epitaph = null;
               // result stays null for an empty cursor, and call returns that null.
               result = null;
               if (hasRow) {
                  long id = cursor.getLong(idIndex);
                  String packageName = cursor.getString(packageNameIndex);
                  String appName = cursor.getString(appNameIndex);
                  String review = cursor.getString(reviewIndex);
                  Integer rating = cursor.isNull(ratingIndex) ? null : Integer.valueOf(cursor.getInt(ratingIndex));
                  long createdAt = cursor.getLong(createdAtIndex);
                  long updatedAt = cursor.getLong(updatedAtIndex);
                  boolean isDeleted = cursor.getInt(isDeletedIndex) != 0;
                  if (!cursor.isNull(epitaphIndex)) {
                     epitaph = cursor.getString(epitaphIndex);
                  }

                  result = new AppReview(id, packageName, appName, review, rating, createdAt, updatedAt, isDeleted, epitaph);
               }
            } finally {
               cursor.close();
               // Releasing the query in the same finally as the cursor hands it back to Room's
               // query pool even when mapping throws, so this instance cannot run its query again.
               query.release();
            }

            return result;
         }
         // Any group other than 0, 1 and 2 maps every row as groups 0 and 1 do, but, like group 2,
         // releases the query after its single run.
         default: {
            MuyuanDatabase database = this.dao.database;
            RoomSQLiteQuery query = this.statement;
            Cursor cursor = DBUtil.query(database, query, false, null);
            ArrayList list;
            try {
               int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
               int packageNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "packageName");
               int appNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "appName");
               int reviewIndex = CursorUtil.getColumnIndexOrThrow(cursor, "review");
               int ratingIndex = CursorUtil.getColumnIndexOrThrow(cursor, "rating");
               int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
               int updatedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
               int isDeletedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isDeleted");
               int epitaphIndex = CursorUtil.getColumnIndexOrThrow(cursor, "epitaph");
               list = new ArrayList<>(cursor.getCount());
               while (cursor.moveToNext()) {
                  long id = cursor.getLong(idIndex);
                  String packageName = cursor.getString(packageNameIndex);
                  String appName = cursor.getString(appNameIndex);
                  String review = cursor.getString(reviewIndex);
                  Integer rating = cursor.isNull(ratingIndex) ? null : Integer.valueOf(cursor.getInt(ratingIndex));
                  long createdAt = cursor.getLong(createdAtIndex);
                  long updatedAt = cursor.getLong(updatedAtIndex);
                  boolean isDeleted = cursor.getInt(isDeletedIndex) != 0;
                  String epitaph = cursor.isNull(epitaphIndex) ? null : cursor.getString(epitaphIndex);
                  list.add(new AppReview(id, packageName, appName, review, rating, createdAt, updatedAt, isDeleted, epitaph));
               }
            } finally {
               cursor.close();
               query.release();
            }

            return list;
         }
      }
   }

   // Groups 0 and 1 keep their query across calls and release it only here.
   @Override
   public void finalize() throws Throwable {
      switch (this.group) {
         case 0:
            this.statement.release();
            return;
         case 1:
            this.statement.release();
            return;
         default:
            // Other groups already released their query in call, so only the default finalization
            // runs here.
            super.finalize();
            return;
      }
   }
}
