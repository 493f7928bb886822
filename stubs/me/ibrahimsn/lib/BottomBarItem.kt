// Stands in for SmoothBottomBar's me.ibrahimsn.lib.BottomBarItem (served only by JitPack, not here): one item
// of the bar, its title drawn with its own alpha.
package me.ibrahimsn.lib

class BottomBarItem(var title: String, var alpha: Int = 255)
