// Stand-in for the Google Mobile Ads API (play-services-ads-api is served by no registry here).
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {}

    public void onAdFailedToLoad(LoadAdError error) {}
}
