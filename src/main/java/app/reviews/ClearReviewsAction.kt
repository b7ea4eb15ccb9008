/*
 * Runs DeleteCallable with argument 0 inside a transaction on the review database, suspending
 * until it finishes.
 */
package app.reviews

import androidx.room.CoroutinesRoom
import app.reviews.dao.DeleteCallable

suspend fun ClearReviewsAction(viewModel: GraveyardViewModel) {
        val dao = viewModel.repository.dao
        CoroutinesRoom.execute(dao.database, true, DeleteCallable(dao, 0))
    }
