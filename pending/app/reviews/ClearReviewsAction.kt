package app.reviews

import a1.g_2
import app.reviews.dao.AppReviewDaoImpl
import app.reviews.dao.DeleteCallable
import com.lovefc.appgraveyard.data.db.MuyuanDatabase

suspend fun ClearReviewsAction(repository: GraveyardViewModel) {
        val dao = repository.cache.j_3 as AppReviewDaoImpl
        // Same callable as PurgeDeletedReviewsAction; only the tag, 0 here, differs.
        g_2.b(dao.database as MuyuanDatabase, DeleteCallable(dao, 0))
    }
