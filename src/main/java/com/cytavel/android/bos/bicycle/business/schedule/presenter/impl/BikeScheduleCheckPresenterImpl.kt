/*
 * Searches users by name or phone in the last selected city, twenty per page, and collects the
 * pages into one list for the view. search stores the keyword, goes back to page 1 and loads.
 * loadNextPage moves the page up by one and loads with the same keyword and type. Each load clears
 * the list first when it is on page 1, so a new search replaces old results and later pages are
 * added to the end. changeSearchType only updates the type and the input hint. The new type is
 * sent with the next load.
 */
package com.cytavel.android.bos.bicycle.business.schedule.presenter.impl

import android.content.Context
import com.cytavel.android.bos.bicycle.business.schedule.config.CheckScheduleSearchTypeConfig
import com.cytavel.android.bos.bicycle.business.schedule.model.api.request.GetCheckScheduleUserRequest
import com.cytavel.android.bos.bicycle.business.schedule.model.api.response.CheckScheduleUserResponse
import com.cytavel.android.bos.bicycle.business.schedule.model.entity.CheckScheduleUser
import com.cytavel.android.bos.bicycle.business.schedule.presenter.contract.ScheduleCheckContract
import com.cytavel.android.bos.bicycle.business.schedule.view.activity.ScheduleRecordsActivity
import com.cytavel.android.bos.bicycle.command.base.PresenterCallback
import com.cytavel.android.bos.bicycle.helper.SharedPrefsHelper
import com.cytavel.android.bos.bicycle.model.uimodel.PopInfo
import com.cytavel.android.bos.bicycle.presentation.presenter.base.AbstractMustLoginPresenterImpl
import com.cytavel.android.bos.publicbundle.util.ToastMaster
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.cytavel.bicyclemaintain.R

class BikeScheduleCheckPresenterImpl(context: Context?, view: ScheduleCheckContract.ScheduleCheckView)
    : AbstractMustLoginPresenterImpl(context, view), ScheduleCheckContract {

    private val view: ScheduleCheckContract.ScheduleCheckView = view

    /**
     * Holds every page loaded since the last page-1 load. It is passed to the view as the same
     * list each time.
     */
    private var users = mutableListOf<CheckScheduleUser>()

    private var searchType: Int = CheckScheduleSearchTypeConfig.NAME.code

    /**
     * The page number starts at 1. search sets it back to 1 and loadNextPage raises it before each
     * load.
     */
    private var pageIndex: Int = 1

    private var searchText: String = ""

    /**
     * Builds the request from the current page, type, keyword and stored city. When it succeeds,
     * the callback updates users and the view.
     */
    private fun loadUsers() {
        view.showLoading()
        val lastCity = SharedPrefsHelper.getAppPrefs(context).getString("last_city_guid", "")
        GetCheckScheduleUserRequest().apply {
            this.pageIndex = this@BikeScheduleCheckPresenterImpl.pageIndex
            this.searchType = this@BikeScheduleCheckPresenterImpl.searchType
            this.searchText = this@BikeScheduleCheckPresenterImpl.searchText
            this.cityGuid = lastCity
            // Page size 20 must stay equal to the threshold below, or the "more pages" check
            // breaks.
            this.pageSize = 20
        }.buildCmd(context, false,
                object : PresenterCallback<CheckScheduleUserResponse>(this) {
                    override fun onSuccess(response: CheckScheduleUserResponse?) {
                        // If the page is 1, this is a fresh search, so old results are dropped.
                        // Higher pages add to what is there.
                        if (this@BikeScheduleCheckPresenterImpl.pageIndex == 1) {
                            users.clear()
                        }
                        var isContinueLoadMore = false
                        // If the data is null, this block is skipped: the flag stays false and the
                        // list is shown unchanged. Example: page 1 gives 20 users, so the flag is
                        // true. Page 2 gives 7, so the list holds 27 and the flag is false.
                        response!!.getData()?.size?.let {
                            // a full page means more users may follow
                            isContinueLoadMore = it >= 20
                            users.addAll(response.getData())
                        }
                        view.showUserList(users, isContinueLoadMore)
                        view.hideLoading()
                    }

                }
        )
        .execute()
    }

    /**
     * The order here is the order of the pop-up options. Each option carries the code that
     * changeSearchType later receives.
     */
    override fun getSearchTypes(): List<PopInfo> {
        return listOf(
                PopInfo(CheckScheduleSearchTypeConfig.NAME.text, CheckScheduleSearchTypeConfig.NAME.code),
                PopInfo(CheckScheduleSearchTypeConfig.PHONE.text, CheckScheduleSearchTypeConfig.PHONE.code)
        )
    }

    override fun changeSearchType(type: Int) {
        // Choosing the current type again does nothing. A new type clears the input but keeps the
        // stored keyword and does not reload.
        if (type != searchType) {
            searchType = type
            view.clearInput()
            // A code that matches neither type leaves the hint as it was.
            when (type) {
                CheckScheduleSearchTypeConfig.NAME.code -> {
                    view.changeTypeHint(ResourceUtils.getResourceStr(R.string.business_bicycle_check_schedule_name_hint))
                }
                CheckScheduleSearchTypeConfig.PHONE.code -> {
                    view.changeTypeHint(ResourceUtils.getResourceStr(R.string.business_bicycle_check_schedule_phone_hint))
                }
            }
        }
    }

    override fun openRecords(info: CheckScheduleUser) {
        ScheduleRecordsActivity.oepnActivity(context, info.maintUserName, info.maintUserGuid)
    }

    override fun search(keyword: String) {
        // In phone mode, an empty keyword is accepted, as is one of exactly 11 characters. A
        // 10-character keyword shows a toast and returns before any state changes.
        if (searchType == CheckScheduleSearchTypeConfig.PHONE.code && keyword.isNotEmpty() && keyword.length != 11) {
            ToastMaster.showToastRes(R.string.msg_hint_add_team_member_tel_valid)
            return
        }
        searchText = keyword
        pageIndex = 1
        loadUsers()
    }

    override fun loadNextPage() {
        // The page number goes up before loading, so the request asks for the page after the last
        // one shown.
        pageIndex++
        loadUsers()
    }

    companion object
}
