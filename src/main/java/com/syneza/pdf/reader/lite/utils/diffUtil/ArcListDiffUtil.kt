/*
 * DiffUtil callback for FilesModel lists. Identity rests on the model's own equality, and contents
 * on six listed fields.
 */
package com.syneza.pdf.reader.lite.utils.diffUtil

import com.syneza.base.view.BaseDiffUtil
import com.syneza.pdf.reader.lite.domain.models.FilesModel

class ArcListDiffUtil: BaseDiffUtil<FilesModel>(){
   override fun areItemsTheSame(
      oldItem: FilesModel,
      newItem: FilesModel
   ): Boolean {
      // Relies on FilesModel's equals, so what counts as the same item depends on that
      // implementation.
      return oldItem == newItem
   }

   override fun areContentsTheSame(
      oldItem: FilesModel,
      newItem: FilesModel
   ): Boolean {
      // Fields other than these six never cause a rebind.
      return oldItem.isSelected==newItem.isSelected
              && oldItem.filePath==newItem.filePath
              && oldItem.isRecent==newItem.isRecent
              && oldItem.isFavourite==newItem.isFavourite
              && oldItem.fileType==newItem.fileType
              && oldItem.isCorrupt==newItem.isCorrupt
   }


}
