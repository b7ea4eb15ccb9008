package app.reviews

import androidx.room.CoroutinesRoom
import app.reviews.dao.AppReviewWriteCallable

suspend fun DeleteReviewAction(viewModel: GraveyardViewModel, packageName: String) {
        val dao = viewModel.repository.dao
        // Deletes the live review of packageName.
        // The key passed is packageName, not a numeric id like UpdateReviewAction's.
        CoroutinesRoom.execute(dao.database, true, AppReviewWriteCallable(dao, packageName, 2))
    }
