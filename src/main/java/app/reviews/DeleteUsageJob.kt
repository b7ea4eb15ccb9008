package app.reviews

class DeleteUsageJob(
    private val owner: GraveyardViewModel,
    private val packageName: String,
    private val appName: String,
    private val review: String,
) {
  suspend operator fun invoke() {
    // Always passes replace = true, stamped with the current time.
    owner.repository.save(
        packageName = packageName,
        appName = appName,
        review = review,
        replace = true,
        now = System.currentTimeMillis(),
    )
  }
}
