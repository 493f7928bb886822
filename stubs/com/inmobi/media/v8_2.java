// Stand-in for InMobi's internal class com.inmobi.media.v8 (InMobi 10.x is served by no registry here).
// Only the static members the app's dispatchers call; no ad network here, so they do nothing.
package com.inmobi.media;

public class v8_2 extends android.view.View {
    public v8_2(android.content.Context context) { super(context); }
    public static void a(v8_2 target) {}
    public static void b(v8_2 target) {}
    public static void c(v8_2 view, android.media.MediaPlayer player, int width, int height) {}
}
