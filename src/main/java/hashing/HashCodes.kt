package hashing

/** Steps of AppReview.hashCode: add the value's hash, then multiply. */
object HashCodes {
    @JvmStatic fun combineLong(hash: Int, multiplier: Int, value: Long): Int = (hash + value.hashCode()) * multiplier

    @JvmStatic fun combineBoolean(hash: Int, multiplier: Int, value: Boolean): Int = (hash + value.hashCode()) * multiplier
}
