/*
 * Lets list updates match languages by code and redraw a row when any field differs, so flipping
 * isSelected updates that row in place.
 */
package com.syneza.pdf.reader.lite.presentation.ui.activities.language

import androidx.recyclerview.widget.DiffUtil
import com.syneza.pdf.reader.lite.domain.models.AppLanguage

class LanguageListDiffUtil : DiffUtil.ItemCallback<AppLanguage>() {
    override fun areContentsTheSame(oldItem: AppLanguage, newItem: AppLanguage): Boolean {
        return oldItem == newItem
    }

    override fun areItemsTheSame(oldItem: AppLanguage, newItem: AppLanguage): Boolean {
        return oldItem.code == newItem.code
    }

}
