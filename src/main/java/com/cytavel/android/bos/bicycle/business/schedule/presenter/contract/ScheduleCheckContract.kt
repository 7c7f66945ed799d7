/*
 * Declares the contract for searching users and paging through results. The presenter keeps the
 * search type, keyword and page, and answers through the view. The view clears its input, swaps
 * the input hint when the type changes, and receives the whole accumulated list after each load.
 */
package com.cytavel.android.bos.bicycle.business.schedule.presenter.contract

import com.cytavel.android.bos.bicycle.business.schedule.model.entity.CheckScheduleUser
import com.cytavel.android.bos.bicycle.model.uimodel.PopInfo
import com.cytavel.android.bos.bicycle.presentation.presenter.base.ActivityResultHandler
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ActivityView
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.LoadingStateView
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.MessageView

interface ScheduleCheckContract : ActivityResultHandler {

    interface ScheduleCheckView : ActivityView, LoadingStateView, MessageView {

        fun clearInput()

        fun changeTypeHint(hint: String)

        /**
         * The list passed in is the full set loaded so far, not just the newest page. The flag
         * says whether another page may follow.
         */
        fun showUserList(checkScheduleUserList: MutableList<CheckScheduleUser>, isContinueLoadMore: Boolean)
    }

    fun getSearchTypes(): List<PopInfo>

    fun changeSearchType(type: Int)

    fun openRecords(user: CheckScheduleUser)

    fun search(keyword: String)

    /**
     * Fetches the next page with the current keyword and type, so call search first.
     */
    fun loadNextPage()
}
