// Stand-in for Vungle's com.vungle.ads.VunglePrivacySettings (the Vungle SDK is served by no registry here): keeps
// the consent it is given; there is no ad network to pass it to.
package com.vungle.ads;

public class VunglePrivacySettings {
    private static boolean gdprConsent;
    private static String gdprMessageVersion;
    private static boolean ccpaOptIn;

    public static void setGDPRStatus(boolean optIn, String consentMessageVersion) {
        gdprConsent = optIn;
        gdprMessageVersion = consentMessageVersion;
    }

    public static void setCCPAStatus(boolean optIn) {
        ccpaOptIn = optIn;
    }
}
