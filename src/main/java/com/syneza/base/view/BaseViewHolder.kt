package com.syneza.base.view

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * ViewHolder of a binding's root; T is the item type the row shows.
 */
abstract class BaseViewHolder<VB : ViewBinding, T>(binding: VB) : RecyclerView.ViewHolder(binding.root)
