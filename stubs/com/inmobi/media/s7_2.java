// Stand-in for InMobi's internal class com.inmobi.media.s7 (InMobi 10.x is served by no registry here).
// Only the static members the app's dispatchers call; no ad network here, so they do nothing.
package com.inmobi.media;

public class s7_2 {
}
