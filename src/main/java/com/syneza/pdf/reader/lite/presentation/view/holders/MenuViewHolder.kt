/*
 * View holder for a menu item binding that carries a callback taking the menu and its position.
 * MenuClickListener invokes that callback on a click.
 */
package com.syneza.pdf.reader.lite.presentation.view.holders

import com.syneza.base.view.BaseViewHolder
import com.syneza.pdf.reader.lite.databinding.ItemMenuBottomSheetBinding
import com.syneza.pdf.reader.lite.domain.models.Menus

class MenuViewHolder(
    val binding: ItemMenuBottomSheetBinding,
     val clickType: (Menus, Int) -> Unit
) : BaseViewHolder<ItemMenuBottomSheetBinding, Menus>(binding) {


}
