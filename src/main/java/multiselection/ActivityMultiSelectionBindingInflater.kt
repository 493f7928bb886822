/*
 * Inflates the multi-selection screen and binds its required child views into one binding object,
 * with the two included layouts wrapped in their own bindings. The lookups run as a fixed chain,
 * and i always holds the ID being sought. If any view is missing, its let block is skipped,
 * control falls out of the chain to the exception, and the message names that ID. The root view
 * must be a ConstraintLayout.
 */
package multiselection

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import all.documentreader.office.viewer.pdf.filereader.R
import com.syneza.pdf.reader.lite.databinding.ActivityMultiSelectionBinding
import com.syneza.pdf.reader.lite.databinding.LayoutNoItemFoundBinding
import com.syneza.pdf.reader.lite.databinding.LayoutProgressBinding

object ActivityMultiSelectionBindingInflater: (LayoutInflater) -> ActivityMultiSelectionBinding {
    override fun invoke(p1: LayoutInflater): ActivityMultiSelectionBinding {
        // No parent is given and attachToRoot is false, so the returned root is not attached to
        // any view.
        val root = p1.inflate(R.layout.activity_multi_selection, null, false)
        // i is reassigned just before every lookup; moving a lookup without its assignment would
        // make the error name the wrong view.
        var i = R.id.back
        ViewBindings.findChildViewById<AppCompatImageView>(root, i)?.let{ backImg ->
            i = R.id.btn_delete
            ViewBindings.findChildViewById<AppCompatImageView>(root, i)?.let { btnDelete ->
                i = R.id.btn_share
                ViewBindings.findChildViewById<AppCompatImageView>(root, i)?.let { btnShare ->
                    i = R.id.check_box
                    ViewBindings.findChildViewById<ImageView>(root, i)?.let{ checkBox ->
                        i = R.id.grpMenu
                        ViewBindings.findChildViewById<Group>(root, i)?.let{ grpMenu ->
                            i = R.id.layoutNoFiles
                            ViewBindings.findChildViewById<View>(root, i)?.let{ layoutNoFiles ->
                                LayoutNoItemFoundBinding.bind(layoutNoFiles)?.let{ layoutNoFiles1 ->
                                    i = R.id.layoutProgress
                                    ViewBindings.findChildViewById<View>(root, i)?.let{ layoutProgress ->
                                        LayoutProgressBinding.bind(layoutProgress)?.let{ layoutProgress1 ->
                                            val layoutParent = root as ConstraintLayout
                                            i = R.id.rv_files
                                            ViewBindings.findChildViewById<RecyclerView>(root, i)?.let{ rvFiles ->
                                                i = R.id.toolbar
                                                ViewBindings.findChildViewById<ConstraintLayout>(root, i)?.let{ toolBar ->
                                                    i = R.id.tvSelectedCount
                                                    ViewBindings.findChildViewById<AppCompatTextView>(root, i)?.let{ textFileCount ->
                                                        return ActivityMultiSelectionBinding(layoutParent, backImg, btnDelete, btnShare, checkBox, grpMenu, layoutNoFiles1, layoutProgress1, rvFiles, textFileCount)
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if btn_share is absent, i still holds R.id.btn_share, and the message ends with
        // that view's full resource name in package:id/btn_share form.
        throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(i)))
    }
}
