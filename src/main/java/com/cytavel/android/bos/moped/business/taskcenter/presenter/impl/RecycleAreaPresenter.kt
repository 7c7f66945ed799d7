/*
 * Configures the task-apply presenter for recycle areas: it passes the RecyclerArea select mode to
 * the base class and supplies one fixed reason.
 */
package com.cytavel.android.bos.moped.business.taskcenter.presenter.impl

import android.content.Context
import com.cytavel.android.bos.moped.business.taskcenter.presenter.inter.BikeParkingListPresenter
import com.cytavel.android.bos.moped.business.taskcenter.view.SelectMode
import com.cytavel.mopedmaintain.R

class RecycleAreaPresenter(context: Context, view: BikeParkingListPresenter.BikeParkingListView) : TaskApplyPresenter(
    context, view,
    SelectMode.RecyclerArea.mode
) {

    private val view = view

    override fun getReasons(): ArrayList<String> {
        // The list holds exactly one entry, the same string getDefaultReason returns, so the only
        // choice is also the default.
        val list = ArrayList<String>()
        list.add(getString(R.string.business_moped_recycle_view_out))
        return list
    }

    override fun getDefaultReason(): String {
        return getString(R.string.business_moped_recycle_view_out)
    }
}
