// Stand-in for Mintegral's com.mbridge.msdk.MBridgeSDK (the Mintegral SDK is served by no registry here): keeps the
// consent it is given; there is no ad network to pass it to.
package com.mbridge.msdk;

import android.content.Context;

public class MBridgeSDK {
    private int consentStatus;
    private boolean doNotTrack;

    public void setConsentStatus(Context context, int status) {
        consentStatus = status;
    }

    public void setDoNotTrackStatus(boolean doNotTrack) {
        this.doNotTrack = doNotTrack;
    }
}
