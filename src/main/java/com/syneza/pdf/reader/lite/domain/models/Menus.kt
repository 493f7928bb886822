/*
 * Describes one menu entry: name, icon resource, click type, an optional FilesModel and a mutable
 * dataType set after construction. Equality, hashing and toString are hand-written so that
 * dataType, which generated data-class members would skip, is included.
 */
package com.syneza.pdf.reader.lite.domain.models

import com.syneza.pdf.reader.lite.enums.MenusClicks

data class Menus(
    val name: String? = null,
    val resourceIcon:Int? = null,
    val typeClick: MenusClicks? = null,
    var filesModel: FilesModel? = null
){
     /**
      * It feeds hashCode, so change it or filesModel only while the instance isn't held as a set
      * member or map key.
      */
     var dataType: String? = null

    override fun toString(): String {
        return "Menus(" +
                "name=$name, " +
                "resourceIcon=$resourceIcon, " +
                "typeClick=$typeClick, " +
                "filesModel=$filesModel, " +
                "dataType=$dataType" +
                ")"
    }

    // dataType is declared outside the constructor but still takes part in equality
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Menus) return false
        if (name != other.name) return false
        if (resourceIcon != other.resourceIcon) return false
        if (typeClick != other.typeClick) return false
        if (filesModel != other.filesModel) return false
        if (dataType != other.dataType) return false
        return true
    }

    override fun hashCode(): Int {
        // Null fields add 0 at their step, which matches equals treating two nulls as equal.
        var result = name?.hashCode() ?: 0
        result = result * 31 + (resourceIcon?.hashCode() ?: 0)
        result = result * 31 + (typeClick?.hashCode() ?: 0)
        result = result * 31 + (filesModel?.hashCode() ?: 0)
        result = result * 31 + (dataType?.hashCode() ?: 0)
        return result
    }
}
