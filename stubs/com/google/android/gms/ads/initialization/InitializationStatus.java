// Stand-in for the Google Mobile Ads API (play-services-ads-api is served by no registry here): the status
// handed to OnInitializationCompleteListener; no member of it is called.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
