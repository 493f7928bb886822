/*
 * Packages one of several document-reader actions as a Kotlin Function0, so one class can be
 * handed to any callback that expects a no-argument lambda. The action code fixed at construction
 * picks the branch when invoke runs. Codes 0 to 3 return to the main screen, 4 opens the
 * activity's current file, 5 builds a scroll handle, 6 shows the ad container, and any other code
 * hides it. Every branch returns Unit except 5, which returns the new WordScrollHandle, so callers
 * using that code must take the returned value.
 */
package app.reader.callbacks;

import android.widget.FrameLayout;

import com.syneza.base.extension.ViewExtKt;
import com.syneza.pdf.reader.lite.databinding.ActivityDocumentReaderBinding;
import com.syneza.pdf.reader.lite.domain.models.FilesModel;
import com.syneza.pdf.reader.lite.presentation.ui.activities.readers.otherReader.DocViewerBaseActivity;
import com.syneza.pdf.reader.lite.universalfilereader.wp.scroll.WordScrollHandle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ReaderInitAction implements Function0 {
    public final DocViewerBaseActivity activity;
    /**
     * Branch selector read on every invoke; codes 0 through 3 behave identically.
     */
    public final int action;

    public ReaderInitAction(DocViewerBaseActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int action = this.action;
        DocViewerBaseActivity activity = this.activity;
        switch (action) {
            case 0: {
                int defaultValue = DocViewerBaseActivity.DEFAULT_VALUE;
                activity.backToMain();
                return unit;
            }
            case 1: {
                int defaultValue = DocViewerBaseActivity.DEFAULT_VALUE;
                activity.backToMain();
                return unit;
            }
            case 2: {
                int defaultValue = DocViewerBaseActivity.DEFAULT_VALUE;
                activity.backToMain();
                return unit;
            }
            case 3: {
                int defaultValue = DocViewerBaseActivity.DEFAULT_VALUE;
                activity.backToMain();
                return unit;
            }
            case 4:
                // With no current file there is nothing to open, so the activity's whole task
                // affinity is closed with finishAffinity.
                FilesModel filesModel = activity.getFile();
                if (filesModel != null) {
                    ((ActivityDocumentReaderBinding) activity.getBinding()).tvFileName.setText(filesModel.getFileName());
                    ((ActivityDocumentReaderBinding) activity.getBinding()).tvFileName.setSelected(true);
                    // The header already shows the file name when the control is created and asked
                    // to open the stored path.
                    activity.initializeControl().openFile(filesModel.getFilePath());
                } else {
                    activity.finishAffinity();
                }
                return unit;
            case 5: {
                int defaultValue = DocViewerBaseActivity.DEFAULT_VALUE;
                // A new handle bound to the activity is built on each invoke; nothing is cached.
                return new WordScrollHandle(activity);
            }
            case 6: {
                int defaultValue = DocViewerBaseActivity.DEFAULT_VALUE;
                // Both the binding and the container are null-checked, so the call does nothing
                // when either is absent.
                ActivityDocumentReaderBinding binding = (ActivityDocumentReaderBinding) activity.getBinding();
                if (binding != null) {
                    FrameLayout adContainerBase = binding.adContainerBase;
                    if (adContainerBase != null) {
                        ViewExtKt.show(adContainerBase, true);
                    }
                }
                return unit;
            }
            // Any code above 6 hides the container, with the same null checks as the show branch.
            default: {
                int defaultValue = DocViewerBaseActivity.DEFAULT_VALUE;
                ActivityDocumentReaderBinding binding = (ActivityDocumentReaderBinding) activity.getBinding();
                if (binding != null) {
                    FrameLayout adContainerBase = binding.adContainerBase;
                    if (adContainerBase != null) {
                        ViewExtKt.hide(adContainerBase);
                    }
                }
                return unit;
            }
        }
    }
}
