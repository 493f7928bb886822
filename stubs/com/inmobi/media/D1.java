// Stand-in for InMobi's internal class com.inmobi.media.D1 (InMobi 10.x is served by no registry here).
// Only the static members the app's dispatchers call; no ad network here, so they do nothing.
package com.inmobi.media;

public class D1 {
    public static void x(D1 target, com.inmobi.ads.AdMetaInfo info) {}
    public static void z(D1 target, com.inmobi.ads.AdMetaInfo info) {}
}
