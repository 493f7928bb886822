// Stand-in for InMobi's internal class com.inmobi.media.h2 (InMobi 10.x is served by no registry here).
// Only the static members the app's dispatchers call; no ad network here, so they do nothing.
package com.inmobi.media;

public class h2_2 {
    public static void a(String text, boolean flag, N4 source, L1 callback) {}
    public static void b(String text, boolean flag, N4 source, L1 callback) {}
}
