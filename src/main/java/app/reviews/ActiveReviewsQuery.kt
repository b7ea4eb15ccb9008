/*
 * Streams the app_reviews rows with isDeleted = 0 into the view model, and Room re-runs the query
 * after each change to that table.
 */
package app.reviews

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.reviews.dao.AppReviewQueryCallable

suspend fun ActiveReviewsQuery(viewModel: GraveyardViewModel) {
        val dao = viewModel.repository.dao
        val query = RoomSQLiteQuery.acquire("SELECT * FROM app_reviews WHERE isDeleted = 0", 0)
        val tables = arrayOf("app_reviews")
        val callable = AppReviewQueryCallable(dao, query, 0)
        // 监听 app_reviews 表的变化，把查询结果交给收集器
        val flow = CoroutinesRoom.createFlow(dao.database, false, tables, callable)
        // collect never returns on its own; it suspends until the caller's coroutine is cancelled.
        flow.collect(StateUpdater(viewModel, 0))
    }
