/*
 * Shows the app's language choices in a RecyclerView, using one row layout for the entry flagged
 * as selected and another for all the rest. The base adapter's view-type, create and bind hooks
 * are overridden so that each item's isSelected flag picks the view type, the type picks the
 * layout and holder, and the holder class decides what gets bound. Only unselected rows react to
 * taps, passing their AppLanguage to the callback given at construction.
 */
package com.syneza.pdf.reader.lite.presentation.ui.activities.language

import all.documentreader.office.viewer.pdf.filereader.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.syneza.base.view.MultipleViewsBaseAdapter
import com.syneza.pdf.reader.lite.databinding.LayoutItemLanguageBinding
import com.syneza.pdf.reader.lite.databinding.LayoutItemSelectedLanguageBinding
import com.syneza.pdf.reader.lite.domain.models.AppLanguage

class AppLanguageAdapter(private val onLanguageClick: (AppLanguage) -> Unit) : MultipleViewsBaseAdapter<AppLanguage, LanguageListDiffUtil>(LanguageListDiffUtil()) {

    /**
     * Type 1 marks the selected language and 0 every other one; createItemViewHolder relies on
     * these same two values to choose a layout.
     */
    override fun resolveViewType(position: Int): Int {
        return if (getItem(position).isSelected ) {
            1
        } else {
            0
        }
    }

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 1) {
            SelectedAppLanguageViewHolder(
                LayoutItemSelectedLanguageBinding.bind(
                    LayoutInflater.from(parent.context).inflate(R.layout.layout_item_selected_language, parent, false)
                )
            )
        } else {
            UnselectedAppLanguageViewHolder(
                LayoutItemLanguageBinding.bind(
                    LayoutInflater.from(parent.context).inflate(R.layout.layout_item_language, parent, false)
                )
            )
        }
    }

    override fun bindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val language : AppLanguage = getItem(position)
        when(holder){
            is SelectedAppLanguageViewHolder -> {
                with(holder) {
                    binding.tvSelectedLanguageName.text = language.name
                    binding.ivFlag.setImageResource(language.flag)
                }
            }

            is UnselectedAppLanguageViewHolder -> {
                with(holder) {
                    binding.tvLanguageName.text = language.name
                    binding.ivFlag.setImageResource(language.flag)
                    // A new listener is attached on each bind, so its debounce state starts fresh
                    // whenever the row is rebound, and because lastClickTime starts at 0 the first
                    // tap always passes.
                    binding.root.setOnClickListener(object : View.OnClickListener {
                        private var lastClickTime: Long = 0
                        private val debounceInterval: Long = 500

                        override fun onClick(v: View) {
                            val currentTime = System.currentTimeMillis()

                            val elapsedTime = (currentTime - lastClickTime)
                            // The time is stored even for ignored taps, so a burst keeps being
                            // ignored: taps at 1000, 1300 and 1700 ms fire only the first, since
                            // each gap is measured from the previous tap rather than the last
                            // accepted one.
                            lastClickTime = System.currentTimeMillis()
                            // Clicks that follow the previous one within the debounce interval are ignored
                            if (elapsedTime > debounceInterval) {
                                onLanguageClick(language)
                            }
                        }
                    })
                }
            }
            else -> {}
        }
    }
    inner  class SelectedAppLanguageViewHolder(val binding: LayoutItemSelectedLanguageBinding) : RecyclerView.ViewHolder(binding.root)

    inner  class UnselectedAppLanguageViewHolder(val binding: LayoutItemLanguageBinding) : RecyclerView.ViewHolder(binding.root)
}
