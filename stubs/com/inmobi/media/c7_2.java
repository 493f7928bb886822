// Stand-in for InMobi's internal class com.inmobi.media.c7 (InMobi 10.x is served by no registry here).
// Only the static members the app's dispatchers call; no ad network here, so they do nothing.
package com.inmobi.media;

public class c7_2 {
    public static void a(c7_2 target) {}
    public static void b(c7_2 target) {}
    public static void d(c7_2 target) {}
    public static void e(c7_2 target) {}
}
