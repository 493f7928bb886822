// Stand-in for InMobi's internal class com.inmobi.media.x3 (InMobi 10.x is served by no registry here).
// Only the static members the app's dispatchers call; no ad network here, so they do nothing.
package com.inmobi.media;

public class x3_2 {
    public static boolean a(x3_2 target, android.view.View view, android.view.MotionEvent event) { return false; }
    public static boolean b(x3_2 target, android.view.View view, android.view.MotionEvent event) { return false; }
    public static boolean c(x3_2 target, android.view.View view, android.view.MotionEvent event) { return false; }
    public static boolean d(x3_2 target, android.view.View view, android.view.MotionEvent event) { return false; }
}
