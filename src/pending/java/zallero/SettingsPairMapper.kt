package zallero

/** Pairs the theme key with the notification flag for [SettingStateCollector]. */
public class SettingsPairMapper : suspend (String, Boolean) -> Pair<String, Boolean> {
    override suspend fun invoke(theme: String, notification: Boolean): Pair<String, Boolean> = Pair(theme, notification)
}
