package app.reviews

import androidx.room.CoroutinesRoom
import app.reviews.dao.DeleteByIdCallable

suspend fun UpdateReviewAction(viewModel: GraveyardViewModel, id: Long) {
        val dao = viewModel.repository.dao
        // Suspends until CoroutinesRoom.execute finishes the write for this id on the database.
        CoroutinesRoom.execute(dao.database, true, DeleteByIdCallable(dao, id))
    }
