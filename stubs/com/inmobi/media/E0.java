// Stand-in for InMobi's internal class com.inmobi.media.E0 (InMobi 10.x is served by no registry here).
// Only the static members the app's dispatchers call; no ad network here, so they do nothing.
package com.inmobi.media;

public class E0 {
    public static void b(E0 target, ya_2 other) {}
    public static void c(E0 target, ya_2 other) {}
    public static void d(E0 target) {}
}
