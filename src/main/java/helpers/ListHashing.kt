/*
 * Two static helpers that Java can call. One starts a string builder from a prefix. The other
 * folds a list's hash into a running hash: result 1, list hash 7 and factor 37 give (1 + 7) * 37 =
 * 296, and Int overflow wraps.
 */
package helpers

/**
 * Small helpers the generated code shares: the start of a SQL statement built around a list of
 * placeholders, and one step of a message's field-by-field hash.
 */
object ListHashing {
    /**
     * Returns a new builder that already holds prefix, so later appends continue right after it.
     */
    @JvmStatic
    fun newStringBuilder(prefix: String): StringBuilder = StringBuilder(prefix)

    /**
     * Adds the list's hash to result and multiplies by factor, ready for the next field.
     */
    @JvmStatic
    fun combineHash(list: List<*>, result: Int, factor: Int): Int = (result + list.hashCode()) * factor
}
