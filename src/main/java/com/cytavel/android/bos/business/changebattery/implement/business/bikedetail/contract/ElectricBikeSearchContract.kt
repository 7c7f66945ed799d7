/*
 * Declares the presenter and view for searching electric bikes by a chosen option. The presenter
 * exposes the option list, records the selected option, runs searches and manages a search
 * history. The view renders the option, history and results and toggles a loading state. Results
 * and history share the SearchHisInfo type, so a result can be handed straight to saveHistory.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.contract

import com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.model.entity.ElectricBikeSearchOptionEntity
import com.cytavel.android.bos.component.datamanagement.model.SearchHisInfo
import com.cytavel.android.bos.component.platform.presentation.presenter.PresenterLifecycle
import com.cytavel.android.bos.component.platform.presentation.view.ActivityView
import com.cytavel.android.bos.component.platform.presentation.view.ErrorView

interface ElectricBikeSearchContract : PresenterLifecycle {

    interface ElectricBikeSearchUi : ActivityView, ErrorView {

        fun showOption(option: ElectricBikeSearchOptionEntity?)

        fun showSearchHistory(items: List<SearchHisInfo>?)


        fun setSearchLoading(loading: Boolean)

        fun showSearchResults(items: List<SearchHisInfo>?)
    }

    fun getSearchOptions(): List<ElectricBikeSearchOptionEntity>

    fun setSelectedOption(option: ElectricBikeSearchOptionEntity?)

    fun search(searchType: String, history: Boolean, auto: Boolean)

    fun showHistory()

    fun clearHistory()

    fun saveHistory(info: SearchHisInfo?)

    fun hideKeyboard()

}
