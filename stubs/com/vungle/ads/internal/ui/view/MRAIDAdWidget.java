// Stand-in for Vungle's internal com.vungle.ads.internal.ui.view.MRAIDAdWidget (the Vungle SDK is served by no
// registry here): only the static member the app's touch listener calls; it does not consume the event.
package com.vungle.ads.internal.ui.view;

import android.view.MotionEvent;
import android.view.View;

public class MRAIDAdWidget {
    public static boolean a(MRAIDAdWidget widget, View view, MotionEvent event) {
        return false;
    }
}
