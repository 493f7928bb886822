// Stand-in for InMobi's internal class com.inmobi.media.ea (InMobi 10.x is served by no registry here).
// Only the static members the app's dispatchers call; no ad network here, so they do nothing.
package com.inmobi.media;

public class ea_2 {
    public static void a(ea_2 target) {}
    public static void b(ea_2 target) {}
}
