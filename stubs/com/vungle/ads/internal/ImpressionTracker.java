// Stand-in for Vungle's internal com.vungle.ads.internal.ImpressionTracker (the Vungle SDK is served by no registry
// here): only the static member the app's dispatcher calls from onPreDraw; it tracks nothing and lets the draw go on.
package com.vungle.ads.internal;

public class ImpressionTracker {
    public static boolean a(ImpressionTracker tracker) {
        return true;
    }
}
