/*
 * A ListAdapter base that makes RecyclerView's three row hooks final and forwards each to an
 * abstract method, so subclasses supply view types, holder creation and binding for several row
 * layouts while the given item callback drives list diffing.
 */
package com.syneza.base.view

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

abstract class MultipleViewsBaseAdapter<T, D : DiffUtil.ItemCallback<T>>(
        util: D)
    : ListAdapter<T, RecyclerView.ViewHolder>(util) {

    /**
     * RecyclerView later passes this value to createItemViewHolder, so both methods must use the
     * same set of type ints.
     */
    final override fun getItemViewType(position: Int) = resolveViewType(position)

    final override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindItemViewHolder(holder, position)
    }

    final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return createItemViewHolder(parent, viewType)
    }

    abstract fun resolveViewType(position: Int): Int
    abstract fun bindItemViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int)
    abstract fun createItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder
}
