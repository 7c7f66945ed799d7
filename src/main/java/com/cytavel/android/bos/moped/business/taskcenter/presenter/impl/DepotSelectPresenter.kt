/*
 * Sets TaskApplyPresenter up for depot mode. The depot schedule-out string is both the default
 * reason and the only entry in the reason list.
 */
package com.cytavel.android.bos.moped.business.taskcenter.presenter.impl

import android.content.Context
import com.cytavel.android.bos.moped.business.taskcenter.presenter.inter.BikeParkingListPresenter
import com.cytavel.android.bos.moped.business.taskcenter.view.SelectMode
import com.cytavel.mopedmaintain.R

class DepotSelectPresenter(context: Context, private val view: BikeParkingListPresenter.BikeParkingListView) : TaskApplyPresenter(context, view, SelectMode.Depot.mode) {
    override fun getDefaultReason(): String {
        return getString(R.string.business_moped_depot_schedule_out)
    }

    /**
     * Builds a new one-item list on each call, so callers may change it.
     */
    override fun getReasons(): ArrayList<String> {
        val reasons = arrayListOf<String>()
        reasons.add(getString(R.string.business_moped_depot_schedule_out))
        return reasons
    }
}
