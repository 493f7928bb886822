// Stand-in for InMobi's internal class com.inmobi.media.N0 (InMobi 10.x is served by no registry here).
// Only the static members the app's dispatchers call; no ad network here, so they do nothing.
package com.inmobi.media;

public class N0 {
    public static void a(s7_2 target, android.view.View view, android.animation.ValueAnimator animator) {}
    public static void b(s7_2 target, android.view.View view, android.animation.ValueAnimator animator) {}
}
