// Stand-in for InMobi's internal class com.inmobi.media.y1 (InMobi 10.x is served by no registry here).
// Only the static members the app's dispatchers call; no ad network here, so they do nothing.
package com.inmobi.media;

public class y1_2 {
    public static void c(y1_2 target) {}
    public static void d(y1_2 target) {}
    public static void e(y1_2 target) {}
    public static void f(y1_2 target) {}
    public static void g(y1_2 target) {}
}
