// Stand-in for Firebase Remote Config (firebase-config is served by no registry here): only what the app's
// dispatcher names, the fetch response type and the static continuation it calls, which ends with the response.
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class ConfigFetchHandler {
    public static class FetchResponse {
    }

    public static Task<FetchResponse> b(FetchResponse response, ConfigContainer container) {
        return Tasks.forResult(response);
    }
}
