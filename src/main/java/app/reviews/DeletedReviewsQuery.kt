/*
 * Streams app_reviews rows with isDeleted = 1 into the view model, most recently updated first,
 * and Room re-runs the query whenever that table changes.
 */
package app.reviews

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.reviews.dao.AppReviewQueryCallable

suspend fun DeletedReviewsQuery(viewModel: GraveyardViewModel) {
        val dao = viewModel.repository.dao
        val query = RoomSQLiteQuery.acquire("SELECT * FROM app_reviews WHERE isDeleted = 1 ORDER BY updatedAt DESC", 0)
        val tables = arrayOf("app_reviews")
        val callable = AppReviewQueryCallable(dao, query, 1)
        // 监听 app_reviews 表的变化，把查询结果交给收集器
        val flow = CoroutinesRoom.createFlow(dao.database, false, tables, callable)
        // Suspends for as long as the caller's coroutine stays active, because the flow does not
        // complete.
        flow.collect(StateUpdater(viewModel, 1))
    }
