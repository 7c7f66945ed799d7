package com.cytavel.android.bos.business.changebattery.implement.business.incomestatistics.presenter.contract

import com.cytavel.android.bos.business.changebattery.implement.business.incomestatistics.model.bean.IncomeWeekListDataBean
import com.cytavel.android.bos.comopent.base.contract.ErrorView
import com.cytavel.android.bos.comopent.base.contract.HideLoadingView
import com.cytavel.android.bos.comopent.base.contract.LoadingView
import com.cytavel.android.bos.comopent.base.contract.MessageView

/**
 * Income by week (one's own or a workmate's): the weeks with their days, a day opening its detail.
 */
interface ChangeBatteryIncomeContract {

    interface IncomePresenter {
        /** One's own weeks. */
        fun loadData()

        /** The default weeks of the income screen. */
        fun loadFirstPage()

        /** A workmate's weeks. */
        fun loadUserIncome(userGuid: String)

        /** One's own day, opened from a week. */
        fun selectDate(dateTimestamp: Long)

        /** A day of the weeks shown, for the workmate whose guid is given (empty: one's own). */
        fun openDayDetail(dateTimestamp: Long, userGuid: String)
    }

    interface ChangeBatteryIncomeView : ErrorView, MessageView, LoadingView, HideLoadingView {
        fun refreshWeekDataListView(weekListData: List<IncomeWeekListDataBean>?)

        fun showNoData()
    }
}
