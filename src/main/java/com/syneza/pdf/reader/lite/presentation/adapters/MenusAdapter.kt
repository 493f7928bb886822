package com.syneza.pdf.reader.lite.presentation.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.syneza.pdf.reader.lite.databinding.ItemMenuBottomSheetBinding
import com.syneza.pdf.reader.lite.domain.models.Menus
import com.syneza.pdf.reader.lite.presentation.view.holders.MenuViewHolder

/**
 * An [RecyclerView.Adapter] for displaying a list of menu items.
 *
 * @property onItemClick A callback that is invoked when a menu item is clicked.
 *                      It receives the clicked item and its position.
 */
class MenusAdapter(private val onItemClick: (Menus, Int) -> Unit) : RecyclerView.Adapter<MenuViewHolder>() {

    /**
     * The list of menu items to be displayed by the adapter.
     */
    var items = mutableListOf<Any>()

    /**
     * Returns the total number of items in the data set held by the adapter.
     */
    override fun getItemCount() = items.size

    /**
     * Binds the data at the specified position to the given [MenuViewHolder].
     *
     * @param holder The ViewHolder which should be updated to represent the contents of the item at the given position.
     * @param position The position of the item within the adapter's data set.
     */
    override fun onBindViewHolder(holder: MenuViewHolder, position: Int) {
        // Entries are cast to Menus, so anything else in items throws ClassCastException.
        val item = items[position] as Menus

        with(holder.binding) {
            tvItemMenu.text = item.name
            // resourceIcon must be non-null here, or the !! throws NullPointerException.
            ivItemMenu.setImageResource(item.resourceIcon!!)
            // The timestamp restarts at 0 on each bind, so a freshly bound row accepts its first
            // tap at once. Taps 500 ms or less apart are dropped.
            var lastClickTime = 0L
            holder.binding.root.setOnClickListener {
                val now = System.currentTimeMillis()
                val elapsed = now - lastClickTime
                lastClickTime = System.currentTimeMillis()
                // Ignore taps within 500 ms of the previous one
                if (elapsed > 500) {
                    // position is captured at bind time and can be stale if items move without a
                    // rebind.
                    onItemClick(item, position)
                }
            }
        }
    }

    /**
     * Called when RecyclerView needs a new [MenuViewHolder] of the given type to represent
     * an item.
     *
     * @param parent The ViewGroup into which the new View will be added.
     * @param viewType The view type of the new View.
     * @return A new MenuViewHolder that holds a View of the given view type.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MenuViewHolder {
        val binding = ItemMenuBottomSheetBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return MenuViewHolder(binding,onItemClick)
    }


}
