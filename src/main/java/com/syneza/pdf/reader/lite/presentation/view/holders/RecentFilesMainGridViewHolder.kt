/*
 * View holder for ItemRecentGridBinding grid cells of FilesModel items. It declares no members
 * beyond those BaseViewHolder provides.
 */
package com.syneza.pdf.reader.lite.presentation.view.holders

import com.syneza.base.view.BaseViewHolder
import com.syneza.pdf.reader.lite.databinding.ItemRecentGridBinding
import com.syneza.pdf.reader.lite.domain.models.FilesModel

class RecentFilesMainGridViewHolder(binding: ItemRecentGridBinding) :
    BaseViewHolder<ItemRecentGridBinding, FilesModel>(binding)  {


}
