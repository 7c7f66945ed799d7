package com.cytavel.android.bos.business.changebattery.implement.business.incomestatistics.presenter.contract

import com.cytavel.android.bos.business.changebattery.implement.business.incomestatistics.model.bean.PersonIncomeBean
import com.cytavel.android.bos.comopent.base.contract.ErrorView
import com.cytavel.android.bos.comopent.base.contract.HideLoadingView
import com.cytavel.android.bos.comopent.base.contract.LoadingView
import com.cytavel.android.bos.comopent.base.contract.MessageView

/**
 * The workmates' income list: paged, searchable by name, each row opening that mate's income.
 */
interface MateIncomeContract {

    interface MateIncomePresenter {
        fun loadFirstPage()

        fun searchByName(name: String?)

        fun openIncomeDetail(guid: String, name: String)

        fun refresh(showLoading: Boolean, cityGuid: String?)

        fun getSearchName(): String?
    }

    interface MateIncomeView : ErrorView, MessageView, LoadingView, HideLoadingView {
        fun onLoadFinish()

        fun onShowSearchEmptyView(boolean: Boolean)

        fun onLoadMoreEnable(boolean: Boolean)

        fun addMateIncomeList(list: List<PersonIncomeBean>)

        fun updateMateIncomeList(list: List<PersonIncomeBean>)

        fun updateSearchList(list: List<PersonIncomeBean>)
    }
}
