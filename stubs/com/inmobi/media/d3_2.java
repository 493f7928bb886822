// Stand-in for InMobi's internal class com.inmobi.media.d3 (InMobi 10.x is served by no registry here).
// Only the static members the app's dispatchers call; no ad network here, so they do nothing.
package com.inmobi.media;

public class d3_2 {
    public static boolean a(d3_2 target) { return true; }
}
