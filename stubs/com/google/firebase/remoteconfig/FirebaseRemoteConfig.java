// Stand-in for Firebase Remote Config (firebase-config is served by no registry here): a local store of the
// defaults the app sets. A fetch completes without new values, so nothing is activated and the defaults stay;
// only a test puts values in `remote`, which stand for values fetched and activated earlier.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.HashMap;
import java.util.Map;

public class FirebaseRemoteConfig {
    private static FirebaseRemoteConfig instance;

    private final Map<String, Object> defaults = new HashMap<>();
    public final Map<String, Object> remote = new HashMap<>();
    private FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().build();

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        // Stored but never read, whereas the SDK uses the minimum fetch interval to limit server
        // fetches.
        this.settings = settings;
        return Tasks.forResult(null);
    }

    /**
     * Applied before returning, with the task already complete; the SDK applies defaults in the
     * background.
     */
    public synchronized Task<Void> setDefaultsAsync(Map<String, Object> defaults) {
        this.defaults.clear();
        this.defaults.putAll(defaults);
        return Tasks.forResult(null);
    }

    /** True only when fetched values were activated; no values are ever fetched here. */
    public Task<Boolean> fetchAndActivate() {
        return Tasks.forResult(false);
    }

    /** The continuation the app's dispatcher calls after a fetch: nothing was fetched, so nothing is activated. */
    public static Task<Boolean> i(Task<?> fetchTask, Task<?> task) {
        return Tasks.forResult(false);
    }

    private Object value(String key) {
        return remote.containsKey(key) ? remote.get(key) : defaults.get(key);
    }

    public synchronized String getString(String key) {
        Object value = value(key);
        return value == null ? "" : String.valueOf(value);
    }

    public synchronized long getLong(String key) {
        Object value = value(key);
        if (value instanceof Number) {
            return ((Number) value).longValue();
        }
        try {
            return value == null ? 0L : Long.parseLong(String.valueOf(value).trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    public synchronized boolean getBoolean(String key) {
        Object value = value(key);
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        return value != null && String.valueOf(value).trim().matches("(?i)1|true|t|yes|y|on");
    }
}
