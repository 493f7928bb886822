// Stand-in for InMobi's internal class com.inmobi.media.x0 (InMobi 10.x is served by no registry here).
// Only the static members the app's dispatchers call; no ad network here, so they do nothing.
package com.inmobi.media;

public class x0_2 {
    public static void a(E0 target) {}
    public static void b(E0 target) {}
}
