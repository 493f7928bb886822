// Stand-in for the AdMob Mintegral mediation adapter (served by no registry here): only its log tag is used.
package com.google.ads.mediation.mintegral;

public class MintegralMediationAdapter {
    public static final String TAG = MintegralMediationAdapter.class.getSimpleName();
}
