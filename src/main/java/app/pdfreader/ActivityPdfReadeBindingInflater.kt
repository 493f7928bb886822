/*
 * Inflates the PDF reader screen layout and builds its view-binding holder by looking up each
 * required child view by ID. Every lookup must succeed: a missing view throws NullPointerException
 * whose message carries the resource name from getResourceName. The loading and tutorial views are
 * wrapped in their own bindings with bind, so their children are reached through those nested
 * objects. The space and splash_layout views are only checked for presence and are not stored in
 * the result. The layout is inflated with no parent and not attached, so the caller must attach
 * the returned root itself.
 */
package app.pdfreader

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Space
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.github.barteksc.pdfviewer.PDFView
import com.syneza.pdf.reader.lite.databinding.ActivityPdfReadeBinding
import com.syneza.pdf.reader.lite.databinding.LayoutLottieLoadingBinding
import com.syneza.pdf.reader.lite.databinding.TutorialLayoutBinding
import all.documentreader.office.viewer.pdf.filereader.R

/**
 * Implements the function type so the object can be passed wherever a (LayoutInflater) ->
 * ActivityPdfReadeBinding factory is expected.
 */
internal object ActivityPdfReadeBindingInflater :
    (LayoutInflater) -> ActivityPdfReadeBinding {
    override fun invoke(inflater: LayoutInflater): ActivityPdfReadeBinding {
        // With a null parent and attachToRoot false, the root's layout params from the XML are not
        // resolved against any container until the caller adds it.
        val rootView = inflater.inflate(R.layout.activity_pdf_reade, null, false)
        // findChildViewById searches the root's descendants; a missing ID gives null, while a view
        // of another type fails the nullable cast with ClassCastException rather than the
        // NullPointerException below.
        val back = ViewBindings.findChildViewById(rootView, R.id.back) as ImageView?
        if (back == null) {
            // getResourceName returns the qualified form, package:id/back, which identifies the
            // absent view in the error.
            val missingId = rootView.resources.getResourceName(R.id.back)
            throw NullPointerException("Missing required view with ID: $missingId")
        }
        // The run block ends in throw, so its type is Nothing and the elvis leaves bottomPages
        // non-null for the constructor call.
        val bottomPages = ViewBindings.findChildViewById(rootView, R.id.bottomPages) as androidx.constraintlayout.widget.ConstraintLayout? ?: run {
            val missingId = rootView.resources.getResourceName(R.id.bottomPages)
            throw NullPointerException("Missing required view with ID: $missingId")
        }
        val flAd1 = ViewBindings.findChildViewById(rootView, R.id.flAd) as FrameLayout? ?: run {
            val missingId = rootView.resources.getResourceName(R.id.flAd)
            throw NullPointerException("Missing required view with ID: $missingId")
        }

        // Group is a ConstraintLayout helper that toggles visibility of the views it references,
        // not a container that holds them.
        val grpMenu1 = ViewBindings.findChildViewById(rootView, R.id.grpMenu) as androidx.constraintlayout.widget.Group? ?: run {
            val missingId = rootView.resources.getResourceName(R.id.grpMenu)
            throw NullPointerException("Missing required view with ID: $missingId")
        }

        val ivDarkMode1 = ViewBindings.findChildViewById(rootView, R.id.ivDarkMode) as ImageView? ?: run {
            val missingId = rootView.resources.getResourceName(R.id.ivDarkMode)
            throw NullPointerException("Missing required view with ID: $missingId")
        }

        val ivMenu1 = ViewBindings.findChildViewById(rootView, R.id.iv_menu) as ImageView? ?: run {
            val missingId = rootView.resources.getResourceName(R.id.iv_menu)
            throw NullPointerException("Missing required view with ID: $missingId")
        }

        val ivShare1 = ViewBindings.findChildViewById(rootView, R.id.iv_share) as ImageView? ?: run {
            val missingId = rootView.resources.getResourceName(R.id.iv_share)
            throw NullPointerException("Missing required view with ID: $missingId")
        }
        // For an included layout, the ID resolves to the include's root view, which bind then
        // wraps.
        val loadingView: View? = ViewBindings.findChildViewById(rootView, R.id.loading)
        val bindLoadingLayout: LayoutLottieLoadingBinding = if (null == loadingView) {
            val missingId = rootView.resources.getResourceName(R.id.loading)
            throw NullPointerException("Missing required view with ID: $missingId")
        } else {
            // bind looks up that sub-layout's own children, so a child missing there fails inside
            // bind rather than here.
            LayoutLottieLoadingBinding.bind(loadingView)
        }

        val pdfview1 = ViewBindings.findChildViewById(rootView, R.id.pdfView) as PDFView? ?: run {
            val missingId = rootView.resources.getResourceName(R.id.pdfView)
            throw NullPointerException("Missing required view with ID: $missingId")
        }

        val scrollMode1 = ViewBindings.findChildViewById(rootView, R.id.reader_scroll_mode) as ImageView? ?: run {
            val missingId = rootView.resources.getResourceName(R.id.reader_scroll_mode)
            throw NullPointerException("Missing required view with ID: $missingId")
        }

        val rvPages1 = ViewBindings.findChildViewById(rootView, R.id.rvPages) as RecyclerView? ?: run {
            val missingId = rootView.resources.getResourceName(R.id.rvPages)
            throw NullPointerException("Missing required view with ID: $missingId")
        }

        val screenOrientation1 = ViewBindings.findChildViewById(rootView, R.id.screenOrientation) as ImageView? ?: run {
            val missingId = rootView.resources.getResourceName(R.id.screenOrientation)
            throw NullPointerException("Missing required view with ID: $missingId")
        }

        // The result is discarded; the lookup exists only so that inflation fails when the space
        // view is absent.
        ViewBindings.findChildViewById(rootView, R.id.space) as Space? ?: run {
            val missingId = rootView.resources.getResourceName(R.id.space)
            throw NullPointerException("Missing required view with ID: $missingId")
        }

        // Same presence-only check as for space; splash_layout is not reachable through the
        // returned binding.
        ViewBindings.findChildViewById(rootView, R.id.splash_layout) as LinearLayout? ?: run {
            val missingId = rootView.resources.getResourceName(R.id.splash_layout)
            throw NullPointerException("Missing required view with ID: $missingId")
        }

        val toolbar1 = ViewBindings.findChildViewById(rootView, R.id.toolbar) as androidx.constraintlayout.widget.ConstraintLayout? ?: run {
            val missingId = rootView.resources.getResourceName(R.id.toolbar)
            throw NullPointerException("Missing required view with ID: $missingId")
        }

        val tutorialLayout: View? = ViewBindings.findChildViewById(rootView, R.id.tutorial_layout)
        val bindTutorialLayout : TutorialLayoutBinding = if (null == tutorialLayout) {
            val missingId = rootView.resources.getResourceName(R.id.tutorial_layout)
            throw NullPointerException("Missing required view with ID: $missingId")
        } else {
            TutorialLayoutBinding.bind(tutorialLayout)
        }

        val tvPageCount1 = ViewBindings.findChildViewById(rootView, R.id.tvPageCount) as TextView? ?: run {
            val missingId = rootView.resources.getResourceName(R.id.tvPageCount)
            throw NullPointerException("Missing required view with ID: $missingId")
        }

        val title1 = ViewBindings.findChildViewById(rootView, R.id.tvTitle) as TextView? ?: run {
            val missingId = rootView.resources.getResourceName(R.id.tvTitle)
            throw NullPointerException("Missing required view with ID: $missingId")
        }

        // No cast is applied, so any view type with this ID is accepted.
        val viewDivider2: View = ViewBindings.findChildViewById(rootView, R.id.view_divider) ?: run {
            val missingId = rootView.resources.getResourceName(R.id.view_divider)
            throw NullPointerException("Missing required view with ID: $missingId")
    }

        // Arguments are positional and must follow the constructor's parameter order; the root
        // cast throws ClassCastException if the layout's top element is not a ConstraintLayout.
        return ActivityPdfReadeBinding(
            rootView as ConstraintLayout,
            back,
            bottomPages,
            flAd1,
            grpMenu1,
            ivDarkMode1,
            ivMenu1,
            ivShare1,
            bindLoadingLayout,
            pdfview1,
            scrollMode1,
            rvPages1,
            screenOrientation1,
            toolbar1,
            bindTutorialLayout,
            tvPageCount1,
            title1,
            viewDivider2
        )
    }
}
