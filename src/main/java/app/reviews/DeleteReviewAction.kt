package app.reviews

import androidx.room.CoroutinesRoom
import app.reviews.dao.AppReviewWriteCallable

suspend fun DeleteReviewAction(repository: GraveyardViewModel, packageName: String) {
        val dao = repository.cache.dao
        // Deletes the live review of packageName.
        CoroutinesRoom.execute(dao.database, true, AppReviewWriteCallable(dao, packageName, 2))
    }
