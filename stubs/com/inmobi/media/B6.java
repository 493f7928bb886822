// Stand-in for InMobi's internal class com.inmobi.media.B6 (InMobi 10.x is served by no registry here).
// Only the static members the app's dispatchers call; no ad network here, so they do nothing.
package com.inmobi.media;

public class B6 extends android.view.View {
    public B6(android.content.Context context) { super(context); }
    public static void a(B6 view, android.media.MediaPlayer player, int width, int height) {}
}
