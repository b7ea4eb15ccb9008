package app.reviews

import androidx.room.CoroutinesRoom
import app.reviews.dao.DeleteByIdCallable

suspend fun UpdateReviewAction(repository: GraveyardViewModel, id: Long) {
        val dao = repository.cache.dao
        // Suspends until the row with this id is deleted.
        CoroutinesRoom.execute(dao.database, true, DeleteByIdCallable(dao, id))
    }
