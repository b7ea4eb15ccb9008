package app.reviews

import a1.g_2
import a1.t_2
import android.os.CancellationSignal
import app.reviews.dao.AppReviewDaoImpl
import app.reviews.dao.AppReviewQueryCallable
import com.lovefc.appgraveyard.data.db.MuyuanDatabase

suspend fun ObserveAllReviews(repository: GraveyardViewModel): Any? {
        val dao = repository.cache.j_3 as AppReviewDaoImpl
        // Deleted rows are included: isDeleted = 0 rows first, each group newest first.
        val query = t_2.b(0, "SELECT * FROM app_reviews ORDER BY isDeleted ASC, updatedAt DESC")
        val signal = CancellationSignal()
        return g_2.a(dao.database as MuyuanDatabase, signal, AppReviewQueryCallable(dao, query, 3))
    }
