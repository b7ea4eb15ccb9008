package app.reviews

import A.Z_2
import a1.d_2
import a1.t_2
import app.reviews.dao.AppReviewDaoImpl
import app.reviews.dao.AppReviewQueryCallable
import com.lovefc.appgraveyard.data.db.MuyuanDatabase

suspend fun ActiveReviewsQuery(repository: GraveyardViewModel) {
        val dao = repository.cache.j_3 as AppReviewDaoImpl
        // Rows with isDeleted = 1 stay in the table but are excluded from this flow.
        val query = t_2.b(0, "SELECT * FROM app_reviews WHERE isDeleted = 0")
        val tables = arrayOf("app_reviews")
        val callable = AppReviewQueryCallable(dao, query, 0)
        // 监听 app_reviews 表的变化，把查询结果交给收集器
        val flow = d_2(dao.database as MuyuanDatabase, tables, callable, null)
        Z_2(10, flow).k(ReviewsCollector(repository, 0))
    }
