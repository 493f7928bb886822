package app.update;

import com.google.android.play.core.install.InstallStateUpdatedListener;

import install.InstallStatusInfo;

/**
 * Ignores every install state. Use it where a listener is required but no reaction is wanted.
 */
public final class NoOpUpdateListener implements InstallStateUpdatedListener {
    @Override
    public final void a(InstallStatusInfo state) {
    }
}
