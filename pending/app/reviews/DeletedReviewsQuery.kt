package app.reviews

import A.Z_2
import a1.d_2
import a1.t_2
import app.reviews.dao.AppReviewDaoImpl
import app.reviews.dao.AppReviewQueryCallable
import com.lovefc.appgraveyard.data.db.MuyuanDatabase

suspend fun DeletedReviewsQuery(repository: GraveyardViewModel) {
        val dao = repository.cache.j_3 as AppReviewDaoImpl
        // Only rows with isDeleted = 1, most recently updated first, so recent removals lead the
        // list.
        val query = t_2.b(0, "SELECT * FROM app_reviews WHERE isDeleted = 1 ORDER BY updatedAt DESC")
        val tables = arrayOf("app_reviews")
        val callable = AppReviewQueryCallable(dao, query, 1)
        // 监听 app_reviews 表的变化，把查询结果交给收集器
        val flow = d_2(dao.database as MuyuanDatabase, tables, callable, null)
        Z_2(10, flow).k(ReviewsCollector(repository, 1))
    }
