/*
 * Shows a list of themes in a RecyclerView, drawing the selected theme with its own layout and
 * every other theme with a plain one. getItemViewType picks the type from isSelected,
 * onCreateViewHolder inflates the matching binding, and onBindViewHolder fills it in and wires a
 * debounced click that passes the theme to onItemClick.
 */
package com.syneza.pdf.reader.lite.presentation.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.syneza.pdf.reader.lite.databinding.ItemThemeBinding
import com.syneza.pdf.reader.lite.databinding.ItemThemeSelectedBinding
import com.syneza.pdf.reader.lite.domain.models.AppTheme

class AppThemeAdapter(
    private val onItemClick: ((AppTheme) -> Unit)
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Every entry must be an AppTheme, because the casts in getItemViewType and onBindViewHolder
     * throw on anything else.
     */
    var items = mutableListOf<Any>()

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int): Int {
        // 0 means selected and 1 means not; onCreateViewHolder uses the same numbers to choose the
        // layout.
        return if ((items[position] as AppTheme).isSelected) 0 else 1
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val item = items[position] as AppTheme
        when (holder) {
            is SelectedThemeViewHolder -> {
                holder.binding.apply {
                    ivIcon.setImageResource(item.icon)
                    ivIcon.isSelected = true
                    tvTheme.text = item.name
                    // Kept per bind, so the 500 ms window belongs to this listener; it starts at
                    // 0, so the first tap always passes.
                    var lastClickTime = 0L
                    background.setOnClickListener {
                        val now = System.currentTimeMillis()
                        val elapsed = now - lastClickTime
                        // Updated even for ignored taps: with taps at 0, 400 and 800 ms, only the
                        // first fires, because each later tap is 400 ms after the one before.
                        lastClickTime = System.currentTimeMillis()
                        // Ignore taps within 500 ms of the previous one
                        if (elapsed > 500) {
                            onItemClick(item)
                        }
                    }
                }
            }

            is ThemeViewHolder -> {
                holder.binding.apply {
                    ivIcon.setImageResource(item.icon)
                    ivIcon.isSelected = false
                    tvTheme.text = item.name

                    var lastClickTime = 0L
                    // Unselected rows listen on parentBackground, while the selected row listens
                    // on background.
                    parentBackground.setOnClickListener {
                        val now = System.currentTimeMillis()
                        val elapsed = now - lastClickTime
                        lastClickTime = System.currentTimeMillis()
                        // Ignore taps within 500 ms of the previous one
                        if (elapsed > 500) {
                            onItemClick.invoke(item)
                        }
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 0) {
            val binding = ItemThemeSelectedBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            SelectedThemeViewHolder(binding)
        } else {
            val binding =
                ItemThemeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            ThemeViewHolder(binding)
        }
    }

    inner class SelectedThemeViewHolder(val binding: ItemThemeSelectedBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class ThemeViewHolder(val binding: ItemThemeBinding) :
        RecyclerView.ViewHolder(binding.root)

}
