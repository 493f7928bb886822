/*
 * View holder for ItemGridRecentAllBinding cells of FilesModel items. It declares no members
 * beyond those BaseViewHolder provides.
 */
package com.syneza.pdf.reader.lite.presentation.view.holders

import com.syneza.base.view.BaseViewHolder
import com.syneza.pdf.reader.lite.databinding.ItemGridRecentAllBinding
import com.syneza.pdf.reader.lite.domain.models.FilesModel

class RecentAllFilesGridViewHolder(binding: ItemGridRecentAllBinding) :
    BaseViewHolder<ItemGridRecentAllBinding, FilesModel>(binding) {
}
