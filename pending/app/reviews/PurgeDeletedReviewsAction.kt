package app.reviews

import a1.g_2
import app.reviews.dao.AppReviewDaoImpl
import app.reviews.dao.DeleteCallable
import com.lovefc.appgraveyard.data.db.MuyuanDatabase

suspend fun PurgeDeletedReviewsAction(repository: GraveyardViewModel) {
        val dao = repository.cache.j_3 as AppReviewDaoImpl
        // Same callable as ClearReviewsAction; only the tag, 1 here, differs.
        g_2.b(dao.database as MuyuanDatabase, DeleteCallable(dao, 1))
    }
