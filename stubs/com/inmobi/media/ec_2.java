// Stand-in for InMobi's internal class com.inmobi.media.ec (InMobi 10.x is served by no registry here).
// Only the static members the app's dispatchers call; no ad network here, so they do nothing.
package com.inmobi.media;

public class ec_2 {
    public static void a(ec_2 target, byte value) {}
}
