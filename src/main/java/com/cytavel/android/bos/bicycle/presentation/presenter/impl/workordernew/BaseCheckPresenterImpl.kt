/*
 * Runs a check-order screen that searches either the city's grids, filtered locally by name, or a
 * paged list of check-schedule users fetched from the server. changeSearchType switches the mode,
 * changes the view's search widget and hint, and then either reloads users from page 1 or shows
 * the grids again. loadGrids runs a GridListCommand with this presenter as its callback, and the
 * results are kept in gridList so keyword filtering needs no further request. Each user request
 * carries pageIndex, searchText and userSearchType; a response for page 1 replaces userList and
 * later pages are appended to it. Both loads read the city guid from app preferences under
 * "last_city_guid".
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.impl.workordernew

import android.content.Context
import android.text.TextUtils
import com.cytavel.android.bos.bicycle.business.schedule.config.CheckScheduleSearchTypeConfig
import com.cytavel.android.bos.bicycle.business.schedule.model.api.request.GetCheckScheduleUserRequest
import com.cytavel.android.bos.bicycle.business.schedule.model.api.response.CheckScheduleUserResponse
import com.cytavel.android.bos.bicycle.business.schedule.model.entity.CheckScheduleUser
import com.cytavel.android.bos.bicycle.command.base.PresenterCallback
import com.cytavel.android.bos.bicycle.command.grid.GridListCommand
import com.cytavel.android.bos.bicycle.command.callback.grid.GridItemView
import com.cytavel.android.bos.bicycle.config.workorder.CheckWorkOrderSearchTypeConfig
import com.cytavel.android.bos.bicycle.helper.SharedPrefsHelper
import com.cytavel.android.bos.bicycle.model.entity.grid.GridItem
import com.cytavel.android.bos.bicycle.model.uimodel.PopInfo
import com.cytavel.android.bos.bicycle.presentation.presenter.base.AbstractMustLoginPresenterImpl
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.workorder2.CheckOrderPresenter
import com.cytavel.android.bos.publicbundle.util.CollectionUtils
import com.cytavel.bicyclemaintain.R

/**
 * Declared abstract because openGridMembers and openInspect from CheckOrderPresenter are not
 * implemented here, so each subclass decides where taps on a grid or a user lead.
 */
internal abstract class BaseCheckPresenterImpl constructor(context: Context?, private val view: CheckOrderPresenter.CheckOrderView) :
    AbstractMustLoginPresenterImpl(context, view), GridItemView.GridItemCallback, CheckOrderPresenter {
    /**
     * The screen starts in grid mode, and changeSearchType ignores a request for the mode that is
     * already active.
     */
    private var searchType = CheckWorkOrderSearchTypeConfig.GRID.code

    /**
     * Holds the grids from the last non-empty load; filterGrids reads this list but never changes
     * it.
     */
    private var gridList: List<GridItem> = ArrayList()

    /**
     * Holds every user page loaded so far and is cleared only when a response for page 1 arrives.
     */
    private var userList: MutableList<CheckScheduleUser> = ArrayList()

    /**
     * Sent as the request's searchType; nothing in this class changes it from the NAME code.
     */
    private var userSearchType = CheckScheduleSearchTypeConfig.NAME.code

    /**
     * Pages start at 1. A new search or a mode change resets it to 1, and loadMore increments it
     * before sending the request.
     */
    private var pageIndex = 1

    private var searchText: String = ""

    override fun changeSearchType(type: Int) {
        // Selecting the current mode again would otherwise reset paging and fire a reload for
        // nothing.
        if (type == searchType) return

        searchType = type
        if (type == CheckWorkOrderSearchTypeConfig.USER.code) {
            view.showUserSearch()
            view.showHint(getString(R.string.business_bicycle_check_schedule_name_hint))
            // Entering user mode starts again at page 1 with no keyword, so onSuccess clears the
            // old results.
            pageIndex = 1
            searchText = ""
            loadUsers()
        } else if (type == CheckWorkOrderSearchTypeConfig.GRID.code) {
            view.showGridSearch()
            view.showHint(getString(R.string.work_order_please_input_grid))
            // A null keyword shows the whole cached grid list.
            filterGrids(null)
        }
    }

    private fun loadUsers() {
        view.showLoading()
        // If no city has been saved, the request is sent with an empty city guid.
        val cityGuid = SharedPrefsHelper.getAppPrefs(context).getString("last_city_guid", "")
        GetCheckScheduleUserRequest().apply {
            this.pageIndex = this@BaseCheckPresenterImpl.pageIndex
            this.searchType = userSearchType
            this.searchText = this@BaseCheckPresenterImpl.searchText
            this.cityGuid = cityGuid
            pageSize = 20
        }.buildCmd(context, false, object : PresenterCallback<CheckScheduleUserResponse>(this) {
            override fun onSuccess(response: CheckScheduleUserResponse?) {
                if (pageIndex == 1) {
                    userList.clear()
                }

                var hasNext = false

                // When data is null, the list stays as it was, hasNext stays false, and the view
                // is still updated and loading hidden.
                if (response!!.data != null) {
                    // a full page means more users may follow
                    hasNext = response.data.size >= 20
                    userList.addAll(response.data)
                }

                view.showUsers(userList, hasNext)
                view.hideLoading()
            }
        }).execute()
    }

    override fun onGridItemsLoaded(gridItems: MutableList<GridItem>?) {
        view.hideLoading()
        // Loading is hidden first so the spinner never stays up; an empty or null result keeps the
        // previous gridList and shows nothing new.
        if (CollectionUtils.isEmpty(gridItems)) return
        gridList = gridItems!!
        // Shows the full list again, dropping any keyword filter that was applied.
        filterGrids(null)
    }

    override fun loadGrids(withLoading: Boolean) {
        if (withLoading) {
            view.showLoading()
        }
        val cityGuid = SharedPrefsHelper.getAppPrefs(context).getString("last_city_guid", "")
        // The result comes back through onGridItemsLoaded because this presenter is passed as the
        // callback.
        GridListCommand(context, cityGuid, this).execute()
    }

    override fun getPopInfos(): MutableList<PopInfo> {
        // Grid is listed before user; each entry pairs a title with the code that changeSearchType
        // compares against.
        return mutableListOf(
            PopInfo(
                CheckWorkOrderSearchTypeConfig.GRID.title,
                CheckWorkOrderSearchTypeConfig.GRID.code
            ),
            PopInfo(
                CheckWorkOrderSearchTypeConfig.USER.title,
                CheckWorkOrderSearchTypeConfig.USER.code
            )
        )
    }

    override fun search(keyword: String) {
        if (searchType == CheckWorkOrderSearchTypeConfig.GRID.code) {
            filterGrids(keyword)
        } else if (searchType == CheckWorkOrderSearchTypeConfig.USER.code) {
            // A new keyword restarts at page 1 so that onSuccess replaces the earlier results
            // instead of appending to them.
            searchText = keyword
            pageIndex = 1
            loadUsers()
        }
    }

    override fun loadMore() {
        // The next page is requested with the same searchText as the current search.
        pageIndex++
        loadUsers()
    }

    /**
     * Declared open so subclasses can change how grids are matched.
     */
    open fun filterGrids(keyword: String?) {
        // Matching is a case-sensitive substring test on gridAreaName: the keyword "North" over
        // areas "North A" and "South" shows only "North A", while an empty or null keyword shows
        // everything.
        if (!TextUtils.isEmpty(keyword) && !CollectionUtils.isEmpty(gridList)) {
            val grids = ArrayList<GridItem>()
            gridList.forEach {
                if (it.gridAreaName!!.contains(keyword!!)) {
                    grids.add(it)
                }
            }
            view.showGrids(grids)
        } else {
            view.showGrids(gridList)
        }
    }

    companion object
}
