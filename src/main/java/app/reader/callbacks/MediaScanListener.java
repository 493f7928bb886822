/*
 * Turns a completed media scan of a file into reader state for whichever screen asked for it. The
 * constructor's variant decides how target is cast: 0 expects a DocViewerBaseActivity, 1 an
 * HtmlViewerActivity, 2 a PdfReaderActivity, and any other value a Function1 callback. A variant
 * that does not match the target's type fails with ClassCastException when the scan completes. For
 * the three screens, onScanCompleted builds a FilesModel from the scanned path plus the File's
 * name, size and timestamp. It stores the model on the activity, then starts that screen's loading
 * work in its lifecycle.
 */
package app.reader.callbacks;

import android.media.MediaScannerConnection;
import android.net.Uri;

import com.syneza.base.extension.CoroutineLaunchExtensionsKt;
import com.syneza.pdf.reader.lite.domain.models.FilesModel;
import com.syneza.pdf.reader.lite.presentation.ui.activities.readers.otherReader.DocViewerBaseActivity;
import com.syneza.pdf.reader.lite.presentation.ui.activities.readers.otherReader.HtmlViewerActivity;
import com.syneza.pdf.reader.lite.presentation.ui.activities.readers.pdfReader.PdfReaderActivity;
import com.syneza.pdf.reader.lite.utils.extensions.ExtensionsKt;
import com.syneza.pdf.reader.lite.utils.extensions.LongKt;
import com.syneza.pdf.reader.lite.utils.fileUtils.FileUtilsKt;

import app.pdfreader.PdfReaderSetupTask;

import util.CollectionUtils;

import java.io.File;

import kotlin.jvm.functions.Function1;

public final class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {
    /**
     * The scanned file. Its name, size and modification time feed the model, while the stored path
     * comes from the scanner's callback.
     */
    public final File file;
    public final Object target;
    /**
     * Chooses the branch in onScanCompleted and so also the type that target must have.
     */
    public final int variant;

    public MediaScanListener(Object target, File file, int variant) {
        this.variant = variant;
        this.target = target;
        this.file = file;
    }

    @Override
    public final void onScanCompleted(String path, Uri uri) {
        final File file = this.file;
        final Object target = this.target;
        int variant = this.variant;
        switch (variant) {
            case 0:
                final DocViewerBaseActivity docViewerBaseActivity = (DocViewerBaseActivity) target;
                FilesModel docModel = new FilesModel();
                docModel.setFileName(CollectionUtils.fileNameOf(file));
                docModel.setFilePath(path);
                // The raw lastModified value is passed through LongKt.toMillisIfSeconds before it
                // is stored.
                docModel.setLastModifiedDate(LongKt.toMillisIfSeconds(file.lastModified()));
                docModel.setFileSize(file.length());
                // Type and extension both come from the scanned path, through the strict and the
                // non-strict classifier respectively, and are stored as enum constant names.
                docModel.setFileType(FileUtilsKt.getFileTypeStrict(path).name());
                docModel.setFileExtension(FileUtilsKt.getFileType(path).name());
                // The model is set before the insert task is launched, so FileInsertTask, which
                // receives only the activity, starts with the file already in place.
                docViewerBaseActivity.setFile(docModel);
                ExtensionsKt.launchInLifecycleAsync(docViewerBaseActivity, (scope, continuation) -> new FileInsertTask(docViewerBaseActivity).insert(continuation));
                return;
            case 1:
                final HtmlViewerActivity htmlViewerActivity = (HtmlViewerActivity) target;
                final FilesModel htmlModel = new FilesModel();
                htmlModel.setFileName(CollectionUtils.fileNameOf(file));
                htmlModel.setFilePath(path);
                htmlModel.setLastModifiedDate(LongKt.toMillisIfSeconds(file.lastModified()));
                htmlModel.setFileSize(file.length());
                htmlModel.setFileType(FileUtilsKt.getFileTypeStrict(path).name());
                htmlModel.setFileExtension(FileUtilsKt.getFileType(path).name());
                htmlViewerActivity.setCurrentFile(htmlModel);
                String filePath = htmlModel.getFilePath();
                // A null path falls back to an empty string, so setFilePath always receives a
                // non-null value.
                if (filePath == null) {
                    filePath = "";
                }
                htmlViewerActivity.setFilePath(filePath);
                // Setup goes through launchInLifecycleAsync and loading through
                // launchInLifecycleScope, both only after the current file and path are set.
                ExtensionsKt.launchInLifecycleAsync(htmlViewerActivity, new HtmlViewerSetupTask(htmlViewerActivity, null));
                CoroutineLaunchExtensionsKt.launchInLifecycleScope(htmlViewerActivity, new HtmlViewerLoadTask(htmlViewerActivity, null));
                return;
            case 2:
                final PdfReaderActivity pdfReaderActivity = (PdfReaderActivity) target;
                FilesModel pdfModel = new FilesModel();
                pdfModel.setFileName(CollectionUtils.fileNameOf(file));
                pdfModel.setFilePath(path);
                pdfModel.setLastModifiedDate(LongKt.toMillisIfSeconds(file.lastModified()));
                pdfModel.setFileSize(file.length());
                pdfModel.setFileType(FileUtilsKt.getFileTypeStrict(path).name());
                pdfModel.setFileExtension(FileUtilsKt.getFileType(path).name());
                pdfReaderActivity.setCurrentFile(pdfModel);
                ExtensionsKt.launchInLifecycleAsync(pdfReaderActivity, new PdfReaderSetupTask(pdfReaderActivity, null));
                return;
            default:
                // Fallback variant: no model is built, and target is called with the File's
                // absolute path rather than the scanner's path.
                final Function1 callback = (Function1) target;
                callback.invoke(file.getAbsolutePath());
                return;
        }
    }
}
