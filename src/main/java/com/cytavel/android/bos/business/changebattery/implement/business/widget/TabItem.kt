/*
 * Lets implementers supply a title and icon resources under simpler names. Default methods map
 * them onto the TabEntity contract, with the unselected icon taken from getIconRes.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.widget

import android.support.annotation.DrawableRes
import com.cytavel.android.bos.moped.business.stroehouse.widget.TabEntity

interface TabItem : TabEntity {
    fun getTitle(): String
    
    @DrawableRes
    fun getIconRes(): Int
    
    @DrawableRes
    fun getSelectedIconRes(): Int

    override fun getTabTitle(): String = getTitle()

    override fun getTabSelectedIcon(): Int = getSelectedIconRes()

    override fun getTabUnselectedIcon(): Int = getIconRes()
}
