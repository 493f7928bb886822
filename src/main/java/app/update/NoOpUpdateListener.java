/*
 * Install state listener whose callback ignores every update it receives.
 */
package app.update;

import com.google.android.play.core.install.InstallStateUpdatedListener;

import com.google.android.play.core.install.InstallState;

public final class NoOpUpdateListener implements InstallStateUpdatedListener {
    @Override
    public final void onStateUpdate(InstallState state) {
    }
}
