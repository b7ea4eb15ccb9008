package util

/** Steps of GraveyardUiState.hashCode: add the value's hash, then multiply. */
object Hashing {
    @JvmStatic fun combine(hash: Int, multiplier: Int, value: Boolean): Int = (hash + value.hashCode()) * multiplier

    @JvmStatic fun combineInt(value: Int, hash: Int, multiplier: Int): Int = (hash + value) * multiplier
}
