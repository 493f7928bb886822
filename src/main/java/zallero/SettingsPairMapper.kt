/*
 * Joins a theme string and a notification flag into one Pair for a combine call.
 */
package zallero

/** Combine transform: (theme, notification) -> Pair. */
public class SettingsPairMapper : suspend (String, Boolean) -> Pair<String, Boolean> {
    override suspend fun invoke(theme: String, notification: Boolean): Pair<String, Boolean> =
        theme to notification
}
