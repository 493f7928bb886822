/*
 * Google API client connection-failure callback that hands the ConnectionResult straight to e6_2.a
 * and keeps no state.
 */
package app.dispatch;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.inmobi.media.e6_2;

public final class ConnectionFailedListener implements GoogleApiClient.OnConnectionFailedListener {
    @Override
    public final void onConnectionFailed(ConnectionResult connectionResult) {
        e6_2.a(connectionResult);
    }
}
