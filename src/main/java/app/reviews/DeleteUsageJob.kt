package app.reviews

class DeleteUsageJob(
    private val owner: GraveyardViewModel,
    private val path: String,
    private val name: String,
    private val hash: String,
) {
  suspend operator fun invoke() {
    // Always passes replace = true, stamped with the current time.
    owner.cache.save(
        packageName = path,
        appName = name,
        review = hash,
        replace = true,
        now = System.currentTimeMillis(),
    )
  }
}
