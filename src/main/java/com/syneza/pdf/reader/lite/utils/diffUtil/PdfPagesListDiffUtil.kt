/*
 * DiffUtil callback for page thumbnails. A page is identified by its thumbnail path, and its
 * position and selection also count as content.
 */
package com.syneza.pdf.reader.lite.utils.diffUtil

import com.syneza.base.view.BaseDiffUtil
import com.syneza.pdf.reader.lite.domain.models.PdfPages

class PdfPagesListDiffUtil: BaseDiffUtil<PdfPages>() {
   override fun areItemsTheSame(
      oldItem: PdfPages,
      newItem: PdfPages
   ): Boolean {
      return oldItem.thumbPath==newItem.thumbPath
   }

   override fun areContentsTheSame(
      oldItem: PdfPages,
      newItem: PdfPages
   ): Boolean {
      // Because position is compared, a page that moves in the list is rebound.
      return oldItem.thumbPath==newItem.thumbPath && oldItem.position == newItem.position&& oldItem.isSelected == newItem.isSelected
   }
}
