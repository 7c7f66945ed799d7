/*
 * Defines a filter-condition presenter and its view. The presenter exposes the filter beans, the
 * group items for a given filter type, and the selected conditions as a String-keyed map of Any.
 * The view's only own callback, onConditionsSelected, carries no data, so within this contract the
 * selected values are reachable only through getConditions.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.presenter.contract

import com.cytavel.android.bos.business.changebattery.implement.business.polebike.business.polemapfinder.model.bean.EbikeFilterBean
import com.cytavel.android.bos.business.changebattery.implement.business.polebike.business.polemapfinder.model.bean.EbikeFilterGroupItem
import com.cytavel.android.bos.component.platform.presentation.presenter.PresenterLifecycle
import com.cytavel.android.bos.component.platform.presentation.view.ActivityView
import com.cytavel.android.bos.component.platform.presentation.view.ErrorView
import com.cytavel.android.bos.component.platform.presentation.view.MessageView
import com.cytavel.android.bos.component.platform.presentation.view.ProgressView

interface EvPileConditionPresenter : PresenterLifecycle {

    fun getFilterBeans(): List<EbikeFilterBean>

    /**
     * Returns the groups for one filter type, selected by a plain Int key, as a non-null list.
     */
    fun getFilterGroups(filterType: Int): List<EbikeFilterGroupItem>

    fun getConditions(): Map<String, Any>

    interface EvPileConditionView : ActivityView, ErrorView, ProgressView, MessageView {
        fun onConditionsSelected()
    }
}
