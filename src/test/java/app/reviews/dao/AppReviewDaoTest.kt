/*
 * Robolectric tests of the app-review DAO through its generated callables, each run in a Room
 * transaction on a database that is opened per test and closed after it. Rows are written with
 * AppReviewWriteCallable, then read back ordered by id and compared with the expected rows. The
 * tests cover inserting rows with and without rating and epitaph, a soft delete that marks a live
 * row only once, and the delete calls, each of which must remove only its own rows.
 */
package app.reviews.dao

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import com.lovefc.appgraveyard.data.db.MuyuanDatabase
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.concurrent.Callable

@RunWith(RobolectricTestRunner::class)
class AppReviewDaoTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own database, which close()
     * shuts after the test.
     */
    private val db = MuyuanDatabase.open(RuntimeEnvironment.getApplication())
    private val dao = db.appReviewDao()

    @After
    fun close() = db.close()

    /**
     * Runs the callable through CoroutinesRoom.execute with inTransaction set to true, and casts
     * the result unchecked to whatever T the caller names.
     */
    private fun <T> run(callable: Callable<*>): T = runBlocking {
        @Suppress("UNCHECKED_CAST")
        CoroutinesRoom.execute(db, true, callable) as T
    }

    private fun query(sql: String, group: Int): List<AppReview> =
        run(AppReviewQueryCallable(dao, RoomSQLiteQuery.acquire(sql, 0), group))

    /**
     * ORDER BY id makes the list order deterministic for the equality checks.
     */
    private fun all() = query("SELECT * FROM app_reviews ORDER BY id", 3)

    /**
     * An id of 0 lets the database assign ids. The tests expect 1, 2, 3 and so on in insert order.
     */
    private fun review(pkg: String, deleted: Boolean = false, updatedAt: Long = 10, epitaph: String? = null, rating: Int? = null) =
        AppReview(0, pkg, "$pkg app", "words for $pkg", rating, 1, updatedAt, deleted, epitaph)

    @Test
    fun insertedWordsReadBackWithAndWithoutRatingAndEpitaph() {
        run<Any>(AppReviewWriteCallable(dao, review("a", rating = 3, epitaph = "rest"), 0))
        val id = run<Long>(AppReviewWriteCallable(dao, review("b"), 1))
        // The second write returns the new row's id, so the expectation is built with that id and
        // with 1 for the first row.
        assertEquals(listOf(review("a", rating = 3, epitaph = "rest").copyId(1), review("b").copyId(id)), all())
    }

    @Test
    fun softDeleteMarksTheLiveRowOnceAndKeepsTheFirstEpitaph() {
        run<Any>(AppReviewWriteCallable(dao, review("a"), 0))
        run<Any>(SoftDeleteByPackageCallable(dao, "gone", 500, "a"))
        // The second soft delete changes nothing: the first epitaph "gone" and updatedAt 500 are
        // kept.
        run<Any>(SoftDeleteByPackageCallable(dao, "again", 900, "a"))
        val row = all().single()
        assertEquals(Triple(true, "gone", 500L), Triple(row.isDeleted, row.epitaph, row.updatedAt))
    }

    @Test
    fun deletesRemoveOnlyTheirRows() {
        // Inserted ids: 1 a live, 2 a deleted, 3 b live, 4 c deleted, 5 d live. The calls below
        // remove 5 by id, then only the live "a" row (1), giving [2, 3, 4]. DeleteCallable 0 then
        // removes the live b (3), leaving [2, 4], and DeleteCallable 1 removes the deleted rows
        // that remain.
        listOf(review("a"), review("a", true), review("b"), review("c", true), review("d"))
            .forEach { run<Any>(AppReviewWriteCallable(dao, it, 0)) }
        run<Any>(DeleteByIdCallable(dao, 5))
        run<Any>(AppReviewWriteCallable(dao, "a", 2))
        assertEquals(listOf(2L, 3L, 4L), all().map { it.id })
        run<Any>(DeleteCallable(dao, 0))
        assertEquals(listOf(2L, 4L), all().map { it.id })
        run<Any>(DeleteCallable(dao, 1))
        assertEquals(emptyList<AppReview>(), all())
    }

    /**
     * Copies the row with a set id, since stored rows have database-assigned ids while review()
     * uses 0.
     */
    private fun AppReview.copyId(id: Long) = AppReview(id, packageName, appName, review, rating, createdAt, updatedAt, isDeleted, epitaph)
}
