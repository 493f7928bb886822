/*
 * Describes a migration from startVersion to endVersion; steps sort by start version, then by end
 * version when starts match.
 */
package app.database

class MigrationStep(
    val startVersion: Int,
    val endVersion: Int,
    val from: String,
    val to: String,
) : Comparable<MigrationStep> {

    override fun compareTo(other: MigrationStep): Int {
        return if (startVersion - other.startVersion == 0) {
            endVersion - other.endVersion
        } else {
            startVersion - other.startVersion
        }
    }
}
