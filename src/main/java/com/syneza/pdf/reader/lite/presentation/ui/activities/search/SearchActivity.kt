/*
 * Runs the file search screen: a seven-page tabbed ViewPager of per-type file lists, a search
 * field and a banner ad slot. All wiring happens in initViews. Typed queries go to
 * DeviceFilesViewModel.filter, sort choices collected from SortingViewModel go to sortFiles, and
 * the selected tab position goes to setSelectedTab. The page listener and toggleAd share the
 * firstAdPending flag. Through it the banner is requested once, on the first selected page whose
 * list has items, and after that the ad container is only shown or hidden.
 */
package com.syneza.pdf.reader.lite.presentation.ui.activities.search

import com.syneza.base.view.BaseActivity
import all.documentreader.office.viewer.pdf.filereader.R
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.syneza.base.extension.show
import com.syneza.pdf.reader.lite.databinding.ActivitySearchBinding
import com.syneza.pdf.reader.lite.presentation.ui.bottomSheets.sorting.SortingViewModel
import com.syneza.pdf.reader.lite.presentation.view.models.DeviceFilesViewModel
import com.syneza.pdf.reader.lite.utils.extensions.doOnTextChanged
import com.syneza.pdf.reader.lite.utils.extensions.isThrottleElapsed
import com.syneza.pdf.reader.lite.utils.extensions.launchDefaultInLifecycle
import com.syneza.pdf.reader.lite.utils.extensions.launchOnMainDispatcherSecondary
import com.syneza.pdf.reader.lite.utils.extensions.logError
import com.syneza.pdf.reader.lite.utils.extensions.showKeyboardDelayed
import com.syneza.pdf.reader.lite.utils.firebaseEvents.FirebaseEventsKey
import com.hm.admanagerx.AdConfigManager
import com.hm.admanagerx.AdsManagerX
import dagger.hilt.android.AndroidEntryPoint

/**
 * Suppressed because ViewPager.OnPageChangeListener and setupWithViewPager belong to the
 * deprecated ViewPager API.
 */
@Suppress("DEPRECATION")
@AndroidEntryPoint
class SearchActivity : Hilt_SearchActivity<ActivitySearchBinding>(), View.OnClickListener {

    /**
     * Scoped to this activity by viewModels(), so the loaded files and filter state survive
     * configuration changes.
     */
    val deviceFilesViewModel by viewModels<DeviceFilesViewModel>()
    private val sortingViewModel by viewModels<SortingViewModel>()
    /**
     * Stays true until the banner has been requested; while true, toggleAd does nothing, so the
     * container is never shown before a load has started.
     */
    private var firstAdPending = true

    // Once the first banner has been requested, the ad container follows whether the current list has items
    private fun toggleAd(isVisible: Boolean, message: String) {
        // Before the first load the container is left alone, because showing an empty ad frame
        // would only reserve blank space.
        if (!firstAdPending) {
            logError("toggleAd $message")
            binding.vPager.flAd.show(isVisible)
        }
    }

    /**
     * Order matters for the initial page: the page listener and tab listener are attached before
     * setCurrentItem, so the opening page gets its banner check and its selected-tab styling.
     */
    override fun initViews(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        // Pads the decor view by the system bar insets so content drawn edge to edge does not sit
        // under the status or navigation bars; the insets are returned unconsumed for child views.
        ViewCompat.setOnApplyWindowInsetsListener(window.decorView) { view, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            view.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
        with(binding) {
            vPager.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

                override fun onPageSelected(position: Int) {
                    // Maps the page index to the tag the page's SearchListFragment is looked up
                    // by; for example, page 3 gives "EXCEL". An index outside 0..6 gives null and
                    // nothing happens.
                    val currentFile = when (vPager.viewPager.currentItem) {
                        0 -> "ALL"
                        1 -> "PDF"
                        2 -> "WORD"
                        3 -> "EXCEL"
                        4 -> "PPT"
                        5 -> "TEXT"
                        6 -> "OTHER"
                        else -> null
                    }

                    // When no fragment carries that tag, or it is not a SearchListFragment, the
                    // safe casts skip both the banner load and the visibility toggle.
                    currentFile?.let {
                        (supportFragmentManager.findFragmentByTag(it) as? SearchListFragment)?.let { searchListFragment ->
                            val isListNotEmpty = !searchListFragment.adapter.currentList.isEmpty()

                            // Only the first non-empty page starts the banner load; an empty page
                            // before that leaves the flag set, so a later non-empty page can still
                            // trigger it.
                            if (firstAdPending && isListNotEmpty) {
                                // Cleared before the load call so that a fast page change cannot
                                // request a second banner.
                                firstAdPending = false
                                AdsManagerX.loadBanner(
                                    activity = this@SearchActivity,
                                    key = AdConfigManager.SEARCH_BANNER_AD,
                                    adContainer = vPager.flAd
                                )
                            } else {
                                // Covers both a page selected after the banner was requested and
                                // an empty page while still pending, where toggleAd returns
                                // without change.
                                toggleAd(isListNotEmpty, "onPageSelected $isListNotEmpty")
                            }
                        }
                    }
                }

                override fun onPageScrollStateChanged(state: Int) {}
            })
        }

        //Setup ViewPager
        val tabTitles = listOf(
            R.string.text_all_files,
            R.string.text_pdf,
            R.string.text_word,
            R.string.text_excel,
            R.string.text_ppt,
            R.string.text_txt,
            R.string.text_other
        )
        // setupWithViewPager rebuilds the tabs from the pager adapter, so the custom views are
        // attached after it and matched to tabs by index in tabTitles order.
        binding.vPager.apply {
            tabLayout.setupWithViewPager(viewPager)

            tabTitles.forEachIndexed { index, title ->
                val tabView = layoutInflater.inflate(R.layout.tab_item, null, false) as? TextView
                if (tabView != null) {
                    tabView.text = getString(title)
                    tabLayout.getTabAt(index)?.apply {
                        customView = tabView
                    }
                } else {
                    return@apply
                }
            }
            // Both fonts are loaded once here and reused on every tab change instead of being
            // resolved per event.
            val boldFont = ResourcesCompat.getFont(this@SearchActivity, R.font.roboto_italic_bold)
            val regularFont = ResourcesCompat.getFont(this@SearchActivity, R.font.roboto_medium)
            tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                // The selected tab is enlarged to 18sp in bold and tinted with its file type's
                // colour, which is also used for the ripple and the indicator.
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    val customTab = tab?.customView as? TextView
                    customTab?.apply {
                        typeface = boldFont
                        setTextSize(TypedValue.COMPLEX_UNIT_SP, 18.0f)

                        // tab cannot be null here: customTab is only non-null when tab and its
                        // custom view exist.
                        deviceFilesViewModel.setSelectedTab(tab!!.position)

                        // Positions follow the tabTitles order; position 6 and anything beyond
                        // fall to the else branch with the "other" colours.
                        when (tab.position) {
                            0 -> {
                                setTextColor(ContextCompat.getColor(this@SearchActivity, R.color.colorAllHandle))
                                tabLayout.setTabRippleColorResource(R.color.colorAllHandleRipple)
                                binding.vPager.tabLayout.setSelectedTabIndicatorColor(
                                    ContextCompat.getColor(
                                        this@SearchActivity, R.color.colorAllHandle
                                    )
                                )
                            }

                            1 -> {
                                setTextColor(ContextCompat.getColor(this@SearchActivity, R.color.colorPdf1Handle))
                                tabLayout.setTabRippleColorResource(R.color.colorPdf1HandleRipple)
                                binding.vPager.tabLayout.setSelectedTabIndicatorColor(
                                    ContextCompat.getColor(
                                        this@SearchActivity, R.color.colorPdf1Handle
                                    )
                                )
                            }

                            2 -> {
                                setTextColor(ContextCompat.getColor(this@SearchActivity, R.color.colorWordHandle))
                                tabLayout.setTabRippleColorResource(R.color.colorWordHandleRipple)
                                binding.vPager.tabLayout.setSelectedTabIndicatorColor(
                                    ContextCompat.getColor(
                                        this@SearchActivity, R.color.colorWordHandle
                                    )
                                )
                            }

                            3 -> {
                                setTextColor(ContextCompat.getColor(this@SearchActivity, R.color.colorExcelHandle))
                                tabLayout.setTabRippleColorResource(R.color.colorExcelHandleRipple)
                                binding.vPager.tabLayout.setSelectedTabIndicatorColor(
                                    ContextCompat.getColor(
                                        this@SearchActivity, R.color.colorExcelHandle
                                    )
                                )
                            }

                            4 -> {
                                setTextColor(ContextCompat.getColor(this@SearchActivity, R.color.colorPowerPointHandle))
                                tabLayout.setTabRippleColorResource(R.color.colorPowerPointHandleRipple)
                                binding.vPager.tabLayout.setSelectedTabIndicatorColor(
                                    ContextCompat.getColor(
                                        this@SearchActivity, R.color.colorPowerPointHandle
                                    )
                                )
                            }

                            5 -> {
                                setTextColor(ContextCompat.getColor(this@SearchActivity, R.color.colorTextHandle))
                                tabLayout.setTabRippleColorResource(R.color.colorTextHandleRipple)
                                binding.vPager.tabLayout.setSelectedTabIndicatorColor(
                                    ContextCompat.getColor(
                                        this@SearchActivity, R.color.colorTextHandle
                                    )
                                )
                            }

                            else -> {
                                setTextColor(ContextCompat.getColor(this@SearchActivity, R.color.colorOtherHandle))
                                tabLayout.setTabRippleColorResource(R.color.colorOtherHandleRipple)
                                binding.vPager.tabLayout.setSelectedTabIndicatorColor(
                                    ContextCompat.getColor(
                                        this@SearchActivity, R.color.colorOtherHandle
                                    )
                                )
                            }
                        }
                    }
                }

                // Returns a tab to the neutral look of 15sp regular text in the unselected colour,
                // undoing the styling set in onTabSelected.
                override fun onTabUnselected(tab: TabLayout.Tab) {
                    val customTab = tab.customView as? TextView
                    customTab?.apply {
                        typeface = regularFont
                        setTextSize(TypedValue.COMPLEX_UNIT_SP, 15.0f)
                        setTextColor(ContextCompat.getColor(this@SearchActivity, R.color.unselected_tab_text_color))
                    }
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {}
            })

            // Picks the opening page from the FILE_TYPE extra. For example, "PPT" gives page 4. A
            // missing extra, or any unlisted value including "ALL", opens the PDF page at index 1.
            val safePosition = when (intent?.getStringExtra("FILE_TYPE")) {
                "PDF" -> 1
                "WORD" -> 2
                "EXCEL" -> 3
                "PPT" -> 4
                "TEXT" -> 5
                "OTHER" -> 6
                else -> 1
            }

            // Since the pager starts at page 0 and safePosition is always between 1 and 6, this
            // call changes the page and fires both listeners.
            viewPager.setCurrentItem(safePosition)
        }

        //Show Keyboard as the screen appears on activity initially
        binding.searchFile.etSearch.showKeyboardDelayed()

        // Each sort type emitted by SortingViewModel re-sorts the loaded files, as long as this
        // collector's lifecycle scope stays active.
        launchOnMainDispatcherSecondary {
            sortingViewModel.sortType.collect { sortType ->
                deviceFilesViewModel.sortFiles(sortType)
            }
        }

        launchDefaultInLifecycle {
            // Loading runs on the default dispatcher, so scanning device files does not block the
            // main thread while the keyboard appears.
            deviceFilesViewModel.loadFiles()
        }

        binding.searchFile.ivBack.setOnClickListener(this)
        binding.searchFile.ivClear.setOnClickListener(this)
        // The previous filter job is cancelled before a new one starts, so only the latest query's
        // results reach the lists, even when the user types quickly.
        binding.searchFile.etSearch.doOnTextChanged { searchQuery ->
            deviceFilesViewModel.filterJob?.cancel()
            // The clear button is shown only while there is text to clear; an empty query hides it
            // and still runs a filter, so the lists return to their unfiltered content.
            binding.searchFile.ivClear.isVisible = searchQuery.isNotEmpty()
            deviceFilesViewModel.filterJob = deviceFilesViewModel.filter(searchQuery)
        }
    }

    /**
     * Logs the back-press analytics event before finishing, so the event is sent whether the user
     * used the system back action or the toolbar arrow.
     */
    override fun onBackPressedClicked() {
        FirebaseEventsKey.logFirebase(
            this,
            "search_back_press",
            "The event is triggered when the user presses the back button in the search screen."
        )
        finish()
    }

    override fun onPermissionsResult(isAllGranted: Boolean) {
        // no-op
    }

    /**
     * Returns early when isThrottleElapsed reports false, so a quick double tap cannot run the
     * back or clear action twice.
     */
    override fun onClick(view: View?) {
        if (!isThrottleElapsed()) return
        when (view) {
            binding.searchFile.ivBack -> onBackPressedClicked()
            // Clearing the text goes through the same doOnTextChanged callback as typing, which
            // hides the clear button and re-runs the filter with an empty query.
            binding.searchFile.ivClear -> binding.searchFile.etSearch.text.clear()
        }
    }
}
