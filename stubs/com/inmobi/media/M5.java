// Stand-in for InMobi's internal class com.inmobi.media.M5 (InMobi 10.x is served by no registry here).
// Only the static members the app's dispatchers call; no ad network here, so they do nothing.
package com.inmobi.media;

public class M5 {
    public static void a(M5 target) {}
    public static void b(M5 target) {}
    public static void c(M5 target) {}
}
