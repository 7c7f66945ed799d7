/*
 * An item with only a title, whose normal and selected icon resources are both 0.
 */
package com.cytavel.bos.joint.widget

class SimpleItemInfo(override val title: String) : ItemInfo {
    override val normalIconRes: Int = 0
    override val selectedIconRes: Int = 0
}
