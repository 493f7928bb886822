// Stand-in for InMobi's internal class com.inmobi.media.g8 (InMobi 10.x is served by no registry here).
// Only the static members the app's dispatchers call; no ad network here, so they do nothing.
package com.inmobi.media;

public class g8_2 {
    public static void A(g8_2 target) {}
    public static void C(g8_2 target) {}
    public static void y(g8_2 target) {}
    public static void z(g8_2 target, com.inmobi.ads.AdMetaInfo info) {}
    public static void B(g8_2 target, com.inmobi.ads.AdMetaInfo info) {}
}
