/*
 * Supplies the file tabs: their title resources, the mapping from tab position to FileType, and
 * one TabFragment per type. All three follow the same seven-slot order (all, PDF, Word, Excel,
 * PPT, text, other), so one position selects the matching title, type and fragment.
 */
package com.syneza.pdf.reader.lite.utils.commonUtils

import all.documentreader.office.viewer.pdf.filereader.R
import com.syneza.pdf.reader.lite.enums.FileType
import com.syneza.pdf.reader.lite.enums.FragmentViewType
import com.syneza.pdf.reader.lite.presentation.ui.activities.main.home.listView.TabFragment
import com.syneza.pdf.reader.lite.utils.extensions.logError

object Utils {
    fun logMessage(message: String){
    }

    val tabTitleResIds: Array<Int> = arrayOf(
        R.string.text_all_files,
        R.string.text_pdf,
        R.string.text_word,
        R.string.text_excel,
        R.string.text_ppt,
        R.string.text_txt,
        R.string.text_other
    )

    /**
     * Positions outside 0..6 fall back to ALL; for example, -1 and 7 both give FileType.ALL.
     */
    fun toFileType(position: Int): FileType {
        return when (position) {
            0 -> FileType.ALL
            1 -> FileType.PDF
            2 -> FileType.WORD
            3 -> FileType.EXCEL
            4 -> FileType.PPT
            5 -> FileType.TEXT
            6 -> FileType.OTHER
            else -> FileType.ALL
        }
    }

    /**
     * A new list of fragments is built on every call. Each fragment receives its type name and the
     * view type's enum name, for example "PDF" paired with type.name.
     */
    fun createTabFragments(type: FragmentViewType): List<TabFragment> {
        logError("getFragmentList $type")
        return listOf(
            TabFragment.newInstance("ALL", type.name),
            TabFragment.newInstance("PDF", type.name),
            TabFragment.newInstance("WORD", type.name),
            TabFragment.newInstance("EXCEL", type.name),
            TabFragment.newInstance("PPT", type.name),
            TabFragment.newInstance("TEXT", type.name),
            TabFragment.newInstance("OTHER", type.name)
        )
    }
}
