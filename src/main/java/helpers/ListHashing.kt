package helpers

/**
 * Start of the SQL text the DAO builds for a list argument.
 */
object ListHashing {
    @JvmStatic
    fun newStringBuilder(prefix: String): StringBuilder = StringBuilder(prefix)
}
