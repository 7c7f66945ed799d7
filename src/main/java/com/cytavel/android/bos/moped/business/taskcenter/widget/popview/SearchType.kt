/*
 * Names a search kind and whether it is selected by default.
 */
package com.cytavel.android.bos.moped.business.taskcenter.widget.popview

class SearchType(
    val type: String,
    val isSelectDefault: Boolean)
