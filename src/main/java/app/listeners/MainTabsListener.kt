/*
 * Serves the main activity in two roles. As the TabLayoutMediator strategy, it titles each tab
 * from tabTitleResIds by position. As a fragment result listener, it carries out rename and delete
 * requests sent in a Bundle. A rename pauses file observation, renames the file on disk and hands
 * the result to FileActionCallback code 0, which resumes observation. A hard delete pauses
 * observation and passes its result to ActionDispatcher code 5.
 */
package app.listeners

import android.os.Bundle
import androidx.fragment.app.FragmentResultListener
import app.actions.ActionDispatcher
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.syneza.pdf.reader.lite.domain.models.FilesModel
import com.syneza.pdf.reader.lite.presentation.ui.activities.main.MainActivity
import com.syneza.pdf.reader.lite.utils.commonUtils.Utils
import com.syneza.pdf.reader.lite.utils.extensions.deleteFileAndNotify
import com.syneza.pdf.reader.lite.utils.extensions.logError
import com.syneza.pdf.reader.lite.utils.extensions.renameFileAndNotify
import java.io.File

class MainTabsListener(private val activity: MainActivity) : FragmentResultListener, TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        with(MainActivity) {
            with(Utils) {
                // position indexes tabTitleResIds directly, so the tab count must not exceed that
                // array.
                val title = activity.getString(tabTitleResIds[position])
                tab.text = title

            }
        }
    }

    override fun onFragmentResult(requestKey: String, bundle: Bundle) {
        with(MainActivity) {
            with(Utils) {
                // A missing file model, action type or new name ends the handling with no effect,
                // and so does any action type other than the two handled.
                val fileData = bundle.getParcelable<FilesModel>("extra_file_data")
                fileData?.let {
                    val actionType = bundle.getString("action_type")
                    actionType?.let {
                        if (it == ("RENAME_FILE")) {
                            val newName = bundle.getString("file_renamed")
                            newName?.let {
                                val file = File(fileData.filePath)
                                // Observation is turned off before the rename, and
                                // FileActionCallback code 0 turns it back on when the result
                                // arrives.
                                activity.deviceFilesViewModel.disableFileObservation()
                                file.renameFileAndNotify(
                                    activity,
                                    it,
                                    FileActionCallback(0,fileData, it,activity)

                                )
                            }
                        } else if (it == ("DELETE_FILE")) {
                            // A soft delete only resets the recent timestamp to 0, leaving the
                            // file on disk and observation running.
                            val isSoftDelete = bundle.getBoolean("extra_is_soft_delete")
                            logError("DELETE_FILE MAinActivity $isSoftDelete")
                            if (isSoftDelete) {
                                activity.deviceFilesViewModel.updateRecent(id = fileData.id, timestamp = 0L)
                            } else {
                                activity.deviceFilesViewModel.disableFileObservation()
                                File(fileData.filePath).deleteFileAndNotify(activity) {
                                    ActionDispatcher(5, activity, fileData).invoke(it)
                                }
                            }
                        }

                    }
                }
            }
        }
    }

}
