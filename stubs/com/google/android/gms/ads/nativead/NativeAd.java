// Stand-in for the Google Mobile Ads API (play-services-ads-api is served by no registry here): a loaded native ad,
// which never comes here.
package com.google.android.gms.ads.nativead;

public abstract class NativeAd {
    public abstract void destroy();
}
