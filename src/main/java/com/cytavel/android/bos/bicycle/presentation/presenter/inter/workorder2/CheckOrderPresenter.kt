/*
 * Defines the check-order screen that BaseCheckPresenterImpl and its subclass implement. The
 * presenter switches search type by code, searches, pages, loads grids, and opens either a grid's
 * members or a user's inspect screen. The view switches between grid and user search layouts,
 * shows a hint, and displays either grid items or users.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.inter.workorder2

import com.cytavel.android.bos.bicycle.business.schedule.model.entity.CheckScheduleUser
import com.cytavel.android.bos.bicycle.model.entity.grid.GridItem
import com.cytavel.android.bos.bicycle.model.uimodel.PopInfo
import com.cytavel.android.bos.bicycle.presentation.presenter.base.ActivityResultHandler
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ActivityView
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.LoadingStateView
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.MessageView

interface CheckOrderPresenter : ActivityResultHandler {

    fun changeSearchType(type: Int)

    fun openGridMembers(gridGuid: String)

    fun openInspect(userGuid: String, username: String)

    fun loadGrids(withLoading: Boolean)

    /**
     * Each entry pairs a search type's title with the code that changeSearchType expects.
     */
    fun getPopInfos(): MutableList<PopInfo>

    fun search(keyword: String)

    fun loadMore()

    interface CheckOrderView : ActivityView, LoadingStateView, MessageView {
        fun showGridSearch()

        fun showGrids(gridList: List<GridItem>)

        // BaseCheckPresenterImpl passes every page loaded so far, not only the latest one; hasNext
        // tells whether loading another page is worthwhile.
        fun showUsers(userList: List<CheckScheduleUser>, hasNext: Boolean)

        fun showUserSearch()

        fun showHint(hint: String)
    }
}
