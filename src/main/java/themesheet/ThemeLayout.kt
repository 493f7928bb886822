package themesheet

import android.view.LayoutInflater
import android.view.ViewGroup
import com.syneza.pdf.reader.lite.databinding.LayoutDialogThemeSelctionBinding

/** Holds the inflater of the theme sheet's binding that the sheet's base is built with. */
object ThemeLayout {
    @JvmField
    val layoutId: (LayoutInflater, ViewGroup?, Boolean) -> LayoutDialogThemeSelctionBinding = LayoutDialogThemeSelctionBinding::inflate
}
