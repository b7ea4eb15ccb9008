package app.reviews

import a1.g_2
import app.reviews.dao.AppReviewDaoImpl
import app.reviews.dao.DeleteByIdCallable
import com.lovefc.appgraveyard.data.db.MuyuanDatabase

suspend fun DeleteReviewAction(repository: GraveyardViewModel, packageName: String) {
        val dao = repository.cache.j_3 as AppReviewDaoImpl
        // The key passed is packageName, not a numeric id like UpdateReviewAction's.
        g_2.b(dao.database as MuyuanDatabase, DeleteByIdCallable(dao, packageName, 2))
    }
