package com.cytavel.android.bos.moped.component.map.base

/**
 * A map screen's presenter: refresh is called when the visible bounds (BaseMapFragment.getParams)
 * have changed.
 */
interface IMapPresenter {
    fun refresh() {}
}
