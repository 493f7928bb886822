// Stand-in for the Google Mobile Ads API (play-services-ads-api is served by no registry here).
package com.google.android.gms.ads;

public class AdRequest {
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
