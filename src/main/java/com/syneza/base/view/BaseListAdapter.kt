/*
 * Base over ListAdapter that sends every bind to bindItem, or to bindPayloads when the bind
 * carries payloads. The framework overrides are final, so subclasses supply only view holder
 * creation and the two bind hooks.
 */
package com.syneza.base.view

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

/**
 * ListAdapter that binds a row in full, or through bindPayloads when a diff gave payloads.
 */
abstract class BaseListAdapter<T, D : DiffUtil.ItemCallback<T>>(util: D) :
    ListAdapter<T, RecyclerView.ViewHolder>(util) {

    final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        createItemViewHolder(parent, viewType)

    final override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindItem(holder, position)
    }

    /**
     * RecyclerView calls this overload; empty payloads mean a full bind through bindItem.
     */
    final override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: List<Any>) {
        if (payloads.isEmpty()) bindItem(holder, position) else bindPayloads(holder, position, payloads)
    }

    abstract fun createItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder

    abstract fun bindItem(holder: RecyclerView.ViewHolder, position: Int)

    /**
     * Defaults to a full rebind, so partial updates happen only in subclasses that override this.
     */
    open fun bindPayloads(holder: RecyclerView.ViewHolder, position: Int, payloads: List<Any>) =
        bindItem(holder, position)
}
