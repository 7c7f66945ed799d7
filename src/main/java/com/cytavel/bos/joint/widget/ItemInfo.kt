/*
 * An item with an optional title plus normal and selected drawable icons.
 */
package com.cytavel.bos.joint.widget

import android.support.annotation.DrawableRes

interface ItemInfo {
    val title: String?
    @get:DrawableRes
    val normalIconRes: Int
    @get:DrawableRes
    val selectedIconRes: Int
}
