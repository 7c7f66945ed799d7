package com.cytavel.android.bos.business.changebattery.implement.business.widget

/**
 * A tab that shows only its title.
 */
class SimpleTabEntity(private val title: String) : TabItem {

    override fun getTitle(): String = title

    override fun getIconRes(): Int = 0

    override fun getSelectedIconRes(): Int = 0
}
