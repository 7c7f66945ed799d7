/*
 * Declares the contract between the bike filter screen and its presenter. The presenter supplies
 * the filter sections as EbikeFilterBean objects and the groups of each section as
 * EbikeFilterGroupItem objects, and it exposes the current choices as a map with string keys. The
 * view also has the activity, error, progress and message capabilities, and it is told to redraw
 * through setData.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.polebike.business.polemapfinder.contract

import com.cytavel.android.bos.business.changebattery.implement.business.polebike.business.polemapfinder.model.bean.EbikeFilterBean
import com.cytavel.android.bos.business.changebattery.implement.business.polebike.business.polemapfinder.model.bean.EbikeFilterGroupItem
import com.cytavel.android.bos.component.platform.presentation.presenter.PresenterLifecycle
import com.cytavel.android.bos.component.platform.presentation.view.ActivityView
import com.cytavel.android.bos.component.platform.presentation.view.ErrorView
import com.cytavel.android.bos.component.platform.presentation.view.MessageView
import com.cytavel.android.bos.component.platform.presentation.view.ProgressView

interface FilterPresenter : PresenterLifecycle {
    /**
     * The position is an index chosen by the caller; this interface does not say what happens when
     * it is out of range.
     */
    fun getFilterGroups(position: Int): List<EbikeFilterGroupItem>

    fun getFilterList(): List<EbikeFilterBean>

    /**
     * The values are typed Any, so callers must cast each entry to the type they expect.
     */
    fun getFilterParams(): Map<String, Any>

    interface FilterView : ActivityView, ErrorView, ProgressView, MessageView {
        // This call carries no data, so whatever the view shows must come from another source,
        // such as the presenter's getters.
        fun setData()
    }
}
