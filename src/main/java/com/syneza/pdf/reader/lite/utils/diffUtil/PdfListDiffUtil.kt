/*
 * DiffUtil callback for FilesModel rows. Identity goes through isEqual, contents through four
 * fields, and a favourite flip yields a named payload so adapters can update only that part.
 */
package com.syneza.pdf.reader.lite.utils.diffUtil

import android.util.Log
import com.syneza.base.view.BaseDiffUtil
import com.syneza.pdf.reader.lite.domain.models.FilesModel

class PdfListDiffUtil: BaseDiffUtil<FilesModel>() {
    override fun areItemsTheSame(
        oldItem: FilesModel,
        newItem: FilesModel
    ): Boolean {
        // Delegates identity to FilesModel.isEqual.
        return oldItem.isEqual(newItem)
    }

    override fun areContentsTheSame(
        oldItem: FilesModel,
        newItem: FilesModel
    ): Boolean {
        // Only id, the favourite flag and the two ad flags decide whether a row changed.
        return oldItem.id == newItem.id
                && oldItem.isFavourite == newItem.isFavourite
                && oldItem.showFirstAd == newItem.showFirstAd
                && oldItem.showSecondAd == newItem.showSecondAd
    }

    /**
     * Called by DiffUtil only for items that are the same but whose contents differ. It returns
     * "isFavouriteChanged" only when the favourite flag flipped; otherwise it returns null, which
     * asks for a full rebind.
     */
    override fun getChangePayload(oldItem: FilesModel, newItem: FilesModel): Any? {
        val changePayload = if (oldItem.isFavourite != newItem.isFavourite)
            "isFavouriteChanged"
        else null
        // Logs every call at error level with both favourite values.
        Log.e("PdfListDiffUtil", "getChangePayload $changePayload = oldisfav${oldItem.isFavourite} , newisfav${newItem.isFavourite}")
        return changePayload
    }


}
