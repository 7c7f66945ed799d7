/*
 * Sets TaskApplyPresenter up for station mode. The city-action string is both the default reason
 * and the only entry in the reason list.
 */
package com.cytavel.android.bos.moped.business.taskcenter.presenter.impl

import android.content.Context
import com.cytavel.android.bos.moped.business.taskcenter.presenter.inter.BikeParkingListPresenter
import com.cytavel.android.bos.moped.business.taskcenter.view.SelectMode
import com.cytavel.mopedmaintain.R

class StationSelectPresenter(context: Context, private val view: BikeParkingListPresenter.BikeParkingListView) : TaskApplyPresenter(context, view, SelectMode.Station.mode) {
    override fun getDefaultReason(): String {
        return getString(R.string.business_moped_city_action)
    }

    /**
     * Builds a new one-item list on each call.
     */
    override fun getReasons(): ArrayList<String> {
        val list = arrayListOf<String>()
        list.add(getString(R.string.business_moped_city_action))
        return list
    }
}
