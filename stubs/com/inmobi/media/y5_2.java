// Stand-in for InMobi's internal class com.inmobi.media.y5 (InMobi 10.x is served by no registry here).
// Only the static members the app's dispatchers call; no ad network here, so they do nothing.
package com.inmobi.media;

public class y5_2 {
    public static void x(y5_2 target) {}
    public static void B(y5_2 target) {}
    public static void z(y5_2 target) {}
    public static void A(y5_2 target, com.inmobi.ads.AdMetaInfo info) {}
    public static void y(y5_2 target, com.inmobi.ads.AdMetaInfo info) {}
}
