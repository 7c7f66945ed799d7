package com.cytavel.android.bos.business.changebattery.implement.business.incomestatistics.presenter.inter

import com.cytavel.android.bos.business.changebattery.implement.business.incomestatistics.model.bean.IncomeChangeDetailDataBean
import com.cytavel.android.bos.business.changebattery.implement.business.incomestatistics.model.bean.IncomeDayListDataBean
import com.cytavel.android.bos.comopent.base.contract.ErrorView
import com.cytavel.android.bos.comopent.base.contract.HideLoadingView
import com.cytavel.android.bos.comopent.base.contract.LoadingView
import com.cytavel.android.bos.comopent.base.contract.MessageView

/**
 * One day's income: its work items and hand-work items, a hand-work item opening its changes.
 */
interface ChangeBatteryIncomeDetailPresenter {

    fun requestDayDetail(dateMillis: Long, userGuid: String)

    fun requestHandWorkDetail(handworkSalaryGuid: String?)

    interface IncomeDetailView : ErrorView, MessageView, LoadingView, HideLoadingView {
        fun refreshDayDetailView(dayListData: IncomeDayListDataBean?)

        fun showTipDialog(dialogData: MutableList<IncomeChangeDetailDataBean>?)
    }
}
