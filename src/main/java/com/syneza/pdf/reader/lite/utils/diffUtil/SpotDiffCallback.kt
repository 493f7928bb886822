/*
 * DiffUtil callback for FilesModel that compares only id, for both identity and contents.
 */
package com.syneza.pdf.reader.lite.utils.diffUtil

import com.syneza.base.view.BaseDiffUtil
import com.syneza.pdf.reader.lite.domain.models.FilesModel

class SpotDiffCallback:BaseDiffUtil<FilesModel>(
) {
   override fun areItemsTheSame(
      oldItem: FilesModel,
      newItem: FilesModel
   ): Boolean {
      return oldItem.id==newItem.id
   }

   override fun areContentsTheSame(
      oldItem: FilesModel,
      newItem: FilesModel
   ): Boolean {
      // Since contents match whenever ids match, an item with an unchanged id is never rebound,
      // even if its other fields change.
      return oldItem.id==newItem.id
   }
}
