package com.cytavel.android.bos.moped.business.taskcenter.presenter.impl

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.cytavel.android.bos.moped.business.taskcenter.presenter.inter.GridFilterPresenter
import com.cytavel.android.bos.moped.presentation.base.BaseLoginPresenter

/**
 * The material-picking history filter: hands the typed user name and the picked date (a timestamp,
 * or none while it is still the screen's -1) back to the list that opened the filter, then closes.
 */
class GridFilterPresenterImpl(context: Context?, private val view: GridFilterPresenter.GridFilterView) :
    BaseLoginPresenter(context, view), GridFilterPresenter {

    override fun updateFilter(code: String?, potentialDispatchTaskType: Long?) {
        val data = Intent()
        data.putExtra("user_name_extra", code)
        if (potentialDispatchTaskType != null && potentialDispatchTaskType > 0) {
            data.putExtra("filter_time_extra", potentialDispatchTaskType)
        }
        view.setResult(Activity.RESULT_OK, data)
        view.finish()
    }
}
