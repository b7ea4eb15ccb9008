package app.reviews

import android.content.Context
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.reviews.dao.AppReview
import app.reviews.dao.AppReviewDaoImpl
import app.reviews.dao.AppReviewQueryCallable
import app.reviews.dao.AppReviewWriteCallable
import app.reviews.dao.SoftDeleteByPackageCallable
import com.lovefc.appgraveyard.data.db.MuyuanDatabase

/** The words left for apps, in the app_reviews table. */
class ReviewRepository(context: Context) {
    @JvmField val dao: AppReviewDaoImpl = MuyuanDatabase.open(context).appReviewDao()

    private suspend fun liveReview(packageName: String): AppReview? {
        val query = RoomSQLiteQuery.acquire("SELECT * FROM app_reviews WHERE packageName = ? AND isDeleted = 0 LIMIT 1", 1)
        query.bindString(1, packageName)
        return CoroutinesRoom.execute(dao.database, false, AppReviewQueryCallable(dao, query, 2)) as AppReview?
    }

    /** Marks an uninstalled app's live words deleted with its epitaph; without words, adds a memorial row. */
    suspend fun put(packageName: String, appName: String, epitaph: String, now: Long) {
        if (liveReview(packageName) != null) {
            CoroutinesRoom.execute(dao.database, true, SoftDeleteByPackageCallable(dao, epitaph, now, packageName))
        } else {
            CoroutinesRoom.execute(dao.database, true, AppReviewWriteCallable(dao, AppReview(0, packageName, appName, "", null, now, now, true, epitaph), 0))
        }
    }

    /** Writes an app's words, keeping the live row's id and creation time; replace=false leaves existing words. */
    suspend fun save(packageName: String, appName: String, review: String, replace: Boolean, now: Long) {
        val old = liveReview(packageName)
        val row = AppReview(old?.id ?: 0, packageName, appName, review, old?.rating, old?.createdAt ?: now, now, false, null)
        CoroutinesRoom.execute(dao.database, true, AppReviewWriteCallable(dao, row, if (replace) 0 else 1))
    }
}
