/*
 * View holder for ItemFileBinding rows of FilesModel items. It adds no members beyond those
 * BaseViewHolder provides.
 */
package com.syneza.pdf.reader.lite.presentation.view.holders

import com.syneza.base.view.BaseViewHolder
import com.syneza.pdf.reader.lite.databinding.ItemFileBinding
import com.syneza.pdf.reader.lite.domain.models.FilesModel

class RecentFilesLinearViewHolder(binding: ItemFileBinding) :
    BaseViewHolder<ItemFileBinding, FilesModel>(binding) {

}
