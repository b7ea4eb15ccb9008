package app.reviews

import androidx.room.CoroutinesRoom
import app.reviews.dao.DeleteByIdCallable

suspend fun UpdateReviewAction(repository: GraveyardViewModel, id: Long) {
        val dao = repository.cache.dao
        // Suspends until CoroutinesRoom.execute finishes the write for this id on the database.
        CoroutinesRoom.execute(dao.database, true, DeleteByIdCallable(dao, id))
    }
