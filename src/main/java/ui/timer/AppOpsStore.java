/*
 * Filters app op change callbacks down to this app's package and hands each one to a Kotlin
 * function; app is kept only for its package name.
 */
package ui.timer;

import android.app.AppOpsManager;
import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Watches an app op of this package (MainActivity registers it for MANAGE_EXTERNAL_STORAGE) and
 * runs the listener on the main thread when the op changes.
 */
public final class AppOpsStore implements AppOpsManager.OnOpChangedListener {
    private final Application app;
    private final Function0<Unit> listener;

    public AppOpsStore(Application app, Function0<Unit> listener) {
        this.app = app;
        this.listener = listener;
    }

    @Override
    public void onOpChanged(String op, String packageName) {
        // Changes for other packages are ignored, and so is a null packageName, since equals with
        // null is false.
        if (app.getPackageName().equals(packageName)) {
            // Each change posts through a new main-looper Handler, so the listener runs on the
            // main thread whichever thread delivered the callback.
            new Handler(Looper.getMainLooper()).post(listener::invoke);
        }
    }
}
