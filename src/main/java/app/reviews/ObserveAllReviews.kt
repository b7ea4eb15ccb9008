/*
 * Reads every app_reviews row once, not as a live stream: rows with isDeleted = 0 come before rows
 * with isDeleted = 1, and within each group the newest updatedAt comes first.
 */
package app.reviews

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import android.os.CancellationSignal
import app.reviews.dao.AppReview
import app.reviews.dao.AppReviewQueryCallable

suspend fun GraveyardViewModel.observeAllReviews(): List<AppReview> {
        val dao = repository.dao
        val query = RoomSQLiteQuery.acquire("SELECT * FROM app_reviews ORDER BY isDeleted ASC, updatedAt DESC", 0)
        // Passed to Room so the running query can be cancelled when the calling coroutine is
        // cancelled.
        val signal = CancellationSignal()
        @Suppress("UNCHECKED_CAST")
        return CoroutinesRoom.execute(dao.database, false, signal, AppReviewQueryCallable(dao, query, 3)) as List<AppReview>
    }
