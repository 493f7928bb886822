/*
 * Logs each install state change reported for an in-app update. When the status logged as
 * DOWNLOADED arrives, it also shows a snackbar on the anchor view. The nested checks work as a
 * switch over the status codes: one log line for each known state, and a generic line with the raw
 * code for anything else. Only the downloaded case does more than log.
 */
package app.update;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.syneza.pdf.reader.lite.utils.in_app_update.InAppUpdateUtilKt;
import com.syneza.pdf.reader.lite.utils.in_app_update.SnackbarUtils;

import callbacks.AppOpenAdShownCallback;

import com.google.android.play.core.install.InstallState;

public final class UpdateStateListener implements InstallStateUpdatedListener {
    /**
     * Layout that the snackbar attaches to; when it is null, the downloaded state is only logged.
     */
    public final View anchorView;

    /**
     * Accepts a ConstraintLayout but keeps it only as a View.
     */
    public UpdateStateListener(ConstraintLayout constraintLayout) {
        this.anchorView = constraintLayout;
    }

    @Override
    public final void onStateUpdate(InstallState state) {
        int status = state.installStatus();
        if (status != 2) {
            if (status != 3) {
                if (status != 4) {
                    if (status != 5) {
                        if (status != 6) {
                            if (status != 11) {
                                // Codes not handled above are logged with their raw number and
                                // nothing else happens.
                                InAppUpdateUtilKt.logDebug("UpdateListener => Other status: " + state.installStatus());
                                return;
                            }
                            InAppUpdateUtilKt.logDebug("UpdateListener=> DOWNLOADED");
                            View anchorView = this.anchorView;
                            if (anchorView != null) {
                                try {
                                    // Uses the same snackbar and AppOpenAdShownCallback code 11 as
                                    // UpdateInfoHandler's downloaded path, so both routes show the
                                    // same snackbar.
                                    SnackbarUtils.showCustomSnackbar(anchorView, new AppOpenAdShownCallback(anchorView, 11));
                                    return;
                                } catch (Exception e) {
                                    // An Exception from showing the snackbar is logged, so it does
                                    // not propagate out of onStateUpdate.
                                    InAppUpdateUtilKt.logDebug(String.valueOf(e.getMessage()));
                                    return;
                                }
                            }
                            return;
                        }
                        InAppUpdateUtilKt.logDebug("UpdateListener=> CANCELED");
                        return;
                    }
                    InAppUpdateUtilKt.logDebug("UpdateListener=> FAILED");
                    return;
                }
                InAppUpdateUtilKt.logDebug("UpdateListener=> INSTALLED");
                return;
            }
            InAppUpdateUtilKt.logDebug("UpdateListener=> INSTALLING");
            return;
        }
        InAppUpdateUtilKt.logDebug("UpdateListener=> DOWNLOADING");
    }
}
