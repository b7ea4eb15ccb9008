package app.reviews

import a1.g_2
import app.reviews.dao.AppReviewDaoImpl
import app.reviews.dao.AppReviewWriteCallable
import com.lovefc.appgraveyard.data.db.MuyuanDatabase

suspend fun UpdateReviewAction(repository: GraveyardViewModel, id: Long) {
        val dao = repository.cache.j_3 as AppReviewDaoImpl
        // Suspends until g_2.b finishes the write for this id on the database.
        g_2.b(dao.database as MuyuanDatabase, AppReviewWriteCallable(dao, id))
    }
