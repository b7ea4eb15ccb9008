package app.reviews

class DeleteUsageJob(
    private val owner: GraveyardViewModel,
    private val path: String,
    private val name: String,
    private val hash: String,
) {
  suspend operator fun invoke() {
    // Always passes cancel = true, stamped with the current time.
    owner.cache.delete(
        path = path,
        displayName = name,
        user = hash,
        cancel = true,
        now = System.currentTimeMillis(),
    )
  }
}
