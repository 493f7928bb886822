// Stand-in for InMobi's com.inmobi.ads.InMobiAudio (InMobi 10.x is served by no registry here). Only the static
// member the app calls; no ad network here, so it does nothing.
package com.inmobi.ads;

public class InMobiAudio {
    public static void a(InMobiAudio audio) {}
}
