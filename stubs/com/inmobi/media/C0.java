// Stand-in for InMobi's internal class com.inmobi.media.C0 (InMobi 10.x is served by no registry here).
// Only the static members the app's dispatchers call; no ad network here, so they do nothing.
package com.inmobi.media;

public class C0 {
    public static void a(E0 target, java.lang.ref.WeakReference reference) {}
    public static void b(E0 target, java.lang.ref.WeakReference reference) {}
}
