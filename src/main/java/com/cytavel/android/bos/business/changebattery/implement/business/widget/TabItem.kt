package com.cytavel.android.bos.business.changebattery.implement.business.widget

import android.support.annotation.DrawableRes

/**
 * Tab content, with one drawable resource id for each selection state.
 */
interface TabItem {
    fun getTitle(): String
    
    @DrawableRes
    fun getIconRes(): Int
    
    @DrawableRes
    fun getSelectedIconRes(): Int
}
