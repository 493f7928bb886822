// Stand-in for InMobi's internal class com.inmobi.media.w5 (InMobi 10.x is served by no registry here).
// Only the static members the app's dispatchers call; no ad network here, so they do nothing.
package com.inmobi.media;

public class w5_2 {
    public static void b(w5_2 target) {}
    public static void c(w5_2 target) {}
    public static void d(w5_2 target) {}
    public static void e(w5_2 target) {}
}
