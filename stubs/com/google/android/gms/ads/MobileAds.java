// Stand-in for the Google Mobile Ads API (play-services-ads-api is served by no registry here): nothing to set up,
// so initialisation completes at once.
package com.google.android.gms.ads;

import android.content.Context;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        // The listener runs inside initialize, before it returns; the SDK calls it later.
        listener.onInitializationComplete(new InitializationStatus() {});
    }
}
