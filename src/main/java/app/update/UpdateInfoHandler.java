/*
 * Decides what to do with an AppUpdateInfo once an update check finishes; it is a Function1 called
 * with that info. Mode 2 is the prompting path. There, an already downloaded update gets a
 * snackbar on anchorView, and an available one gets an InAppUpdateBottomSheet whose
 * UpdateFlowStarter carries tag, onResult, the info, launcher and onFailure. Any other mode starts
 * the immediate flow straight away through the AppUpdateManager held in InAppUpdateUtil. When no
 * update is available, only a log line and onNoUpdate run.
 */
package app.update;

import android.app.Activity;
import android.content.Context;
import android.content.IntentSender;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.syneza.pdf.reader.lite.presentation.ui.bottomSheets.InAppUpdateBottomSheet;
import com.syneza.pdf.reader.lite.presentation.view.models.RemoteConfigViewModel;
import com.syneza.pdf.reader.lite.utils.in_app_update.InAppUpdateUtil;
import com.syneza.pdf.reader.lite.utils.in_app_update.InAppUpdateUtilKt;
import com.syneza.pdf.reader.lite.utils.in_app_update.SnackbarUtils;

import callbacks.AppOpenAdShownCallback;

import java.lang.ref.Reference;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import timber.log.Timber;

public final class UpdateInfoHandler implements Function1 {
    /**
     * May be null, in which case the downloaded-update snackbar is skipped.
     */
    public final View anchorView;
    public final ActivityResultLauncher launcher;
    /**
     * Optional. It is invoked only when starting the flow directly throws SendIntentException.
     */
    public final Function0 onFailure;
    /**
     * Optional. It is invoked when the info reports no available update.
     */
    public final Function0 onNoUpdate;
    public final Context context;
    public final String tag;
    public final RemoteConfigViewModel viewModel;
    public final Function1 onResult;
    /**
     * The value 2 selects the prompting path; every other value starts the flow directly.
     */
    public final int updateMode;

    public UpdateInfoHandler(int updateMode, Context context, View anchorView, ActivityResultLauncher launcher, RemoteConfigViewModel viewModel, String tag, Function0 onFailure, Function0 onNoUpdate, Function1 onResult) {
        this.updateMode = updateMode;
        this.anchorView = anchorView;
        this.context = context;
        this.viewModel = viewModel;
        this.launcher = launcher;
        this.onFailure = onFailure;
        this.onNoUpdate = onNoUpdate;
        this.tag = tag;
        this.onResult = onResult;
    }

    @Override
    public final Object invoke(Object p0) {
        int updateMode = this.updateMode;
        View anchorView = this.anchorView;
        Context context = this.context;
        RemoteConfigViewModel viewModel = this.viewModel;
        ActivityResultLauncher launcher = this.launcher;
        Function0 onFailure = this.onFailure;
        Function0 onNoUpdate = this.onNoUpdate;
        String tag = this.tag;
        Function1 onResult = this.onResult;
        Unit unit = Unit.INSTANCE;
        AppUpdateInfo appUpdateInfo = (AppUpdateInfo) p0;
        // install status 11: the update is already downloaded
        if (appUpdateInfo.installStatus() == 11) {
            // Only mode 2 returns early here. In other modes a downloaded update falls through to
            // the availability check below.
            if (updateMode == 2) {
                if (anchorView != null) {
                    try {
                        // A failure to show the snackbar is logged, not rethrown, and the method
                        // still returns Unit.
                        SnackbarUtils.showCustomSnackbar(anchorView, new AppOpenAdShownCallback(anchorView, 11));
                    } catch (Exception e) {
                        InAppUpdateUtilKt.logDebug(String.valueOf(e.getMessage()));
                    }
                }
                return Unit.INSTANCE;
            }
        }
        // availability 2: an update is available
        if (appUpdateInfo.updateAvailability() == 2) {
            if (updateMode == 2) {
                try {
                    // The sheet is shown only for a live Activity context. For any other context
                    // nothing is shown and no callback runs.
                    if (context instanceof Activity && !((Activity) context).isFinishing() && !((Activity) context).isDestroyed()) {
                        new InAppUpdateBottomSheet(context, viewModel, new UpdateFlowStarter(tag, onResult, appUpdateInfo, launcher, onFailure)).show();
                    }
                } catch (Exception e2) {
                    // Exceptions from building or showing the sheet are logged under the
                    // inAppUpdateUtil tag, without the exception's own message.
                    Timber.tag("inAppUpdateUtil").e("will be logged upon when exception will be caught");
                }
            } else {
                try {
                    // lets the checked exception below be caught
                    if (false) {
                        throw (IntentSender.SendIntentException) null;
                    }
                    // The manager is held through a Reference that may be unset or cleared. In
                    // that case the flow does not start and no callback runs.
                    Reference managerRef = InAppUpdateUtil.appUpdateManagerRef;
                    if (managerRef != null) {
                        AppUpdateManager manager = (AppUpdateManager) managerRef.get();
                        if (manager != null) {
                            // update type 1: immediate
                            manager.startUpdateFlowForResult(appUpdateInfo, launcher,
                                    AppUpdateOptions.newBuilder(1).setAllowAssetPackDeletion(true).build());
                        }
                    }
                } catch (IntentSender.SendIntentException e3) {
                    // Only SendIntentException is caught here. It is printed, logged and reported
                    // through onFailure when one was supplied.
                    e3.printStackTrace();
                    InAppUpdateUtilKt.logDebug("Error starting update flow: " + e3.getMessage());
                    if (onFailure != null) {
                        onFailure.invoke();
                    }
                }
            }
        } else {
            InAppUpdateUtilKt.logDebug("No update available");
            if (onNoUpdate != null) {
                onNoUpdate.invoke();
            }
        }
        return unit;
    }
}
