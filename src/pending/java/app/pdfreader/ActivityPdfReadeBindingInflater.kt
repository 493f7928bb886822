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

internal object ActivityPdfReadeBindingInflater :
    (LayoutInflater) -> ActivityPdfReadeBinding {
    override fun invoke(inflater: LayoutInflater): ActivityPdfReadeBinding {
        // There is no parent and no attach, so the root's layout_* attributes get no parent to
        // apply to; the caller attaches the root.
        val rootView = inflater.inflate(R.layout.activity_pdf_reade, null, false)
        // Each required view is looked up by id. A missing id throws NullPointerException naming
        // its resource entry. A view of another type throws ClassCastException from the cast.
        val back = ViewBindings.a(R.id.back, rootView) as ImageView?
        if (back == null) {
            val missingId = rootView.resources.getResourceName(R.id.back)
            throw NullPointerException("Missing required view with ID: $missingId")
        }
        val bottomPages = ViewBindings.a(R.id.bottomPages, rootView) as androidx.constraintlayout.widget.ConstraintLayout? ?: run {
            val missingId = rootView.resources.getResourceName(R.id.bottomPages)
            throw NullPointerException("Missing required view with ID: $missingId")
        }
        val flAd1 = ViewBindings.a(R.id.flAd, rootView) as FrameLayout? ?: run {
            val missingId = rootView.resources.getResourceName(R.id.flAd)
            throw NullPointerException("Missing required view with ID: $missingId")
        }

        val grpMenu1 = ViewBindings.a(R.id.grpMenu, rootView) as androidx.constraintlayout.widget.Group? ?: run {
            val missingId = rootView.resources.getResourceName(R.id.grpMenu)
            throw NullPointerException("Missing required view with ID: $missingId")
        }

        val ivDarkMode1 = ViewBindings.a(R.id.ivDarkMode, rootView) as ImageView? ?: run {
            val missingId = rootView.resources.getResourceName(R.id.ivDarkMode)
            throw NullPointerException("Missing required view with ID: $missingId")
        }

        val ivMenu1 = ViewBindings.a(R.id.iv_menu, rootView) as ImageView? ?: run {
            val missingId = rootView.resources.getResourceName(R.id.iv_menu)
            throw NullPointerException("Missing required view with ID: $missingId")
        }

        val ivShare1 = ViewBindings.a(R.id.iv_share, rootView) as ImageView? ?: run {
            val missingId = rootView.resources.getResourceName(R.id.iv_share)
            throw NullPointerException("Missing required view with ID: $missingId")
        }
        // loading and tutorial_layout are included layouts, so they are wrapped in their own
        // binding classes rather than cast.
        val loadingView: View? = ViewBindings.a(R.id.loading, rootView)
        val bindLoadingLayout: LayoutLottieLoadingBinding = if (null == loadingView) {
            val missingId = rootView.resources.getResourceName(R.id.loading)
            throw NullPointerException("Missing required view with ID: $missingId")
        } else {
            LayoutLottieLoadingBinding.bind(loadingView)
        }

        val pdfview1 = ViewBindings.a(R.id.pdfView, rootView) as PDFView? ?: run {
            val missingId = rootView.resources.getResourceName(R.id.pdfView)
            throw NullPointerException("Missing required view with ID: $missingId")
        }

        val scrollMode1 = ViewBindings.a(R.id.reader_scroll_mode, rootView) as ImageView? ?: run {
            val missingId = rootView.resources.getResourceName(R.id.reader_scroll_mode)
            throw NullPointerException("Missing required view with ID: $missingId")
        }

        val rvPages1 = ViewBindings.a(R.id.rvPages, rootView) as RecyclerView? ?: run {
            val missingId = rootView.resources.getResourceName(R.id.rvPages)
            throw NullPointerException("Missing required view with ID: $missingId")
        }

        val screenOrientation1 = ViewBindings.a(R.id.screenOrientation, rootView) as ImageView? ?: run {
            val missingId = rootView.resources.getResourceName(R.id.screenOrientation)
            throw NullPointerException("Missing required view with ID: $missingId")
        }

        // space and splash_layout must exist in the layout but are not passed to the binding.
        ViewBindings.a(R.id.space, rootView) as Space? ?: run {
            val missingId = rootView.resources.getResourceName(R.id.space)
            throw NullPointerException("Missing required view with ID: $missingId")
        }

        ViewBindings.a(R.id.splash_layout, rootView) as LinearLayout? ?: run {
            val missingId = rootView.resources.getResourceName(R.id.splash_layout)
            throw NullPointerException("Missing required view with ID: $missingId")
        }

        val toolbar1 = ViewBindings.a(R.id.toolbar, rootView) as androidx.constraintlayout.widget.ConstraintLayout? ?: run {
            val missingId = rootView.resources.getResourceName(R.id.toolbar)
            throw NullPointerException("Missing required view with ID: $missingId")
        }

        val tutorialLayout: View? = ViewBindings.a(R.id.tutorial_layout, rootView)
        val bindTutorialLayout : TutorialLayoutBinding = if (null == tutorialLayout) {
            val missingId = rootView.resources.getResourceName(R.id.tutorial_layout)
            throw NullPointerException("Missing required view with ID: $missingId")
        } else {
            TutorialLayoutBinding.bind(tutorialLayout)
        }

        val tvPageCount1 = ViewBindings.a(R.id.tvPageCount, rootView) as TextView? ?: run {
            val missingId = rootView.resources.getResourceName(R.id.tvPageCount)
            throw NullPointerException("Missing required view with ID: $missingId")
        }

        val title1 = ViewBindings.a(R.id.tvTitle, rootView) as TextView? ?: run {
            val missingId = rootView.resources.getResourceName(R.id.tvTitle)
            throw NullPointerException("Missing required view with ID: $missingId")
        }

        // view_divider is kept as a plain View, so any view type passes.
        val viewDivider2: View = ViewBindings.a(R.id.view_divider, rootView) ?: run {
            val missingId = rootView.resources.getResourceName(R.id.view_divider)
            throw NullPointerException("Missing required view with ID: $missingId")
    }

        // Arguments are positional and must follow the binding's constructor order. Several are
        // ImageView or ConstraintLayout, so swapping two of one type still compiles but wires the
        // wrong views. The root must be a ConstraintLayout, or the cast throws.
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
