/*
 * Interprets a selection value according to a fixed kind chosen at construction and applies it to
 * a listing fragment. Kind 0 maps an integer to the fragment's file type, and kind 1 only casts
 * the value. Any other kind updates the selected-files state and category and, while the
 * fragment's view is active, starts a file load on the IO dispatcher. It then logs an analytics
 * event if that event differs from the one stored in searchQuery.
 */
package app.pdf.listing

import app.lifecycle.LoadFilesAction
import com.syneza.pdf.reader.lite.enums.FileCategory
import com.syneza.pdf.reader.lite.presentation.ui.activities.main.home.listView.ListingViewFragment
import com.syneza.pdf.reader.lite.utils.commonUtils.Utils
import com.syneza.pdf.reader.lite.utils.extensions.isViewLifecycleActive
import com.syneza.pdf.reader.lite.utils.extensions.launchInLifecycleScope
import com.syneza.pdf.reader.lite.utils.extensions.logError
import com.syneza.pdf.reader.lite.utils.firebaseEvents.FirebaseEventsKey
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

class FileFilterCallback(val fragment: ListingViewFragment, val kind: Int) :
    Function1<Any?, Unit> {

    override fun invoke(selection: Any?) {
        when (this.kind) {
            0 -> {
                // The cast accepts null, but the non-null assertion on the next line throws on a
                // null selection.
                val integer: Int? = selection as Int?

                fragment.fileType = Utils.toFileType(integer!!)
            }
            1 -> {
                selection as Int?
            }
            else -> {
                val number: Number? = selection as Int?

                logError("getFilesList $number")
                number?.toInt()?.let { value ->
                    fragment.deviceFilesViewModel.setSelectedFiles(value)
                    // For example, value 2 gives FAVORITE and later the event ff_lv_press, and any
                    // value other than 1 or 2 gives ALL.
                    fragment.category = when (value) {
                        1 -> FileCategory.RECENT
                        2 -> FileCategory.FAVORITE
                        else -> FileCategory.ALL
                    }
                    logError("selectedFileType ${fragment.category?.name}")
                    // A load starts only while the fragment is added and its view lifecycle is
                    // active; otherwise nothing is loaded.
                    if (fragment.isAdded && fragment.isViewLifecycleActive()) {
                        val loadBlock = LoadFilesBlock(fragment, null)
                        if (fragment.isAdded && fragment.isViewLifecycleActive()) {
                            fragment.launchInLifecycleScope(
                                Dispatchers.IO.plus(Job()),
                                LoadFilesAction(fragment, loadBlock, null)
                            )
                        } else {
                            Job()
                        }
                    }
                    val event = when (fragment.category) {
                        FileCategory.RECENT -> "rf_lv_press"
                        FileCategory.FAVORITE -> "ff_lv_press"
                        FileCategory.ALL -> "af_lv_press"
                        else -> throw NoWhenBranchMatchedException()
                    }
                    logError("logEvent event= $event previousEvent = ${fragment.searchQuery}")
                    // searchQuery holds the last event logged here, so selecting the same category
                    // twice logs it once, and only when a context is available.
                    if (fragment.searchQuery != event) {
                        fragment.searchQuery = event
                        fragment.context?.let {
                            FirebaseEventsKey.logFirebase(it, event, event)
                        }
                    }
                }
            }
        }
    }
}
