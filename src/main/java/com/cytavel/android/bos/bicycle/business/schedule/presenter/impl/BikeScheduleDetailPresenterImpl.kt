/*
 * Drives the screen for one day's bike schedule. handleIntent must run before load, because it
 * sets the work date and creator filter that the request uses. It also resets all filters and asks
 * for the deadline when the day is today and no creator is given. load fetches the day's bikes,
 * and fillAliasNumbers attaches alias numbers before the list is stored in bikeList.
 * buildScreenOptions then derives the type and lock-state filter options and shows the full list.
 * applyScreen and resetScreen toggle those filters, and applyFilters shows a filtered copy while
 * bikeList stays unfiltered.
 */
package com.cytavel.android.bos.bicycle.business.schedule.presenter.impl

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import com.cytavel.android.bos.bicycle.business.common.presenter.ble.BleLockPresenter
import com.cytavel.android.bos.bicycle.business.common.presenter.impl.BikeRingPresenterImpl
import com.cytavel.android.bos.bicycle.business.common.presenter.view.CommonInterfaceView
import com.cytavel.android.bos.bicycle.business.newdetail.ui.BikeDetailActivity2
import com.cytavel.android.bos.bicycle.business.schedule.config.ScheduleLockStateConfig.ALL
import com.cytavel.android.bos.bicycle.business.schedule.model.api.request.GetDayBikeScheduleRequest
import com.cytavel.android.bos.bicycle.business.schedule.model.api.request.GetDeadlineRequest
import com.cytavel.android.bos.bicycle.business.schedule.model.api.response.DayBikeScheduleResponse
import com.cytavel.android.bos.bicycle.business.schedule.model.entity.DayBikeScheduleItem
import com.cytavel.android.bos.bicycle.business.schedule.model.entity.ScheduleScreen
import com.cytavel.android.bos.bicycle.business.schedule.presenter.contract.ScheduleContract
import com.cytavel.android.bos.bicycle.business.schedule.view.activity.ScheduleRecordsActivity
import com.cytavel.android.bos.bicycle.command.base.PresenterCallback
import com.cytavel.android.bos.bicycle.helper.BikeAliasCache
import com.cytavel.android.bos.bicycle.helper.SharedPrefsHelper
import com.cytavel.android.bos.bicycle.model.api.response.EmptyApiResponse
import com.cytavel.android.bos.bicycle.presentation.presenter.base.AbstractMustLoginPresenterImpl
import com.cytavel.android.bos.bicycle.presentation.ui.activity.ScanQRCodeActivity
import com.cytavel.android.bos.bicycle.presentation.ui.activity.workorder.WorkOrderMaintDetailActivity
import com.cytavel.android.bos.publicbundle.util.CollectionUtils
import com.cytavel.android.bos.publicbundle.util.DateTimeUtils
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.cytavel.bicyclemaintain.R
import java.util.Date

class BikeScheduleDetailPresenterImpl(context: Context, view: ScheduleContract.ScheduleView) :
    AbstractMustLoginPresenterImpl(context, view), ScheduleContract {

    private val view: ScheduleContract.ScheduleView = view
    /**
     * Created on first use, which is openItem. The view passed in must also implement
     * CommonInterfaceView, or the cast throws.
     */
    private val bikeRingPresenterImpl: BleLockPresenter by lazy {
        BikeRingPresenterImpl(context, view as CommonInterfaceView)
    }

    /**
     * Midnight of the day this is first read, used only as the fallback time when the Intent
     * carries none; being lazy, it stays fixed after that first read.
     */
    private val currentTimeStamp: Long by lazy {
        DateTimeUtils.stripTime(Date()).time
    }

    /**
     * Assigned only through reset from handleIntent; calling load first throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var workDate: String
    private var createUserGuid = ""
    /**
     * -1 means no type filter and matches the code of the "all" option built in
     * buildScreenOptions.
     */
    private var typeFilter = -1
    //关锁状态
    private var lockStateFilter = ALL.code
    /**
     * Complete list from the last successful load; filters never modify it, they only produce
     * copies.
     */
    private var bikeList = mutableListOf<DayBikeScheduleItem>()
    private var screenList = mutableListOf<ScheduleScreen>()
    private var lockStateList = mutableListOf<ScheduleScreen>()

    /**
     * A null creator keeps the previous value instead of clearing it, while filters and all lists
     * are always emptied.
     */
    private fun reset(workDate: String, createUserGuid: String?) {
        this.workDate = workDate
        if (createUserGuid != null) this.createUserGuid = createUserGuid
        typeFilter = -1
        lockStateFilter = ALL.code
        bikeList.clear()
        screenList.clear()
        lockStateList.clear()
    }

    override fun handleIntent(intent: Intent?) {
        if (intent == null) return
        val time = intent.getLongExtra(TIME_EXTRA_KEY, currentTimeStamp)
        val createUserGuid = intent.getStringExtra(CREATE_USER_GUID_KEY)
        val showCalendar = intent.getBooleanExtra("show_calendar", false)
        view.showCalender(showCalendar)
        // True only when the time falls on the current day and no creator was passed; it selects
        // the today view and is the sole trigger for queryDeadline.
        val today: Boolean =
            DateTimeUtils.isSameDay(time, DateTimeUtils.currentTimeMillis()) && TextUtils.isEmpty(createUserGuid)
        view.initTodayAndMyselfView(today)
        // This year-month-day string serves both as the title and as the date sent by load and
        // cancelItem.
        val date = DateTimeUtils.formatTime(time, "yyyy-MM-dd")
        this.view.initTitle(date)
        reset(date, createUserGuid)
        if (today) queryDeadline()
    }

    override fun load() {
        view.showLoading()
        // Falls back to an empty string when no city has been saved, so the request then carries
        // an empty city.
        val lastCity = SharedPrefsHelper.getAppPrefs(context).getString("last_city_guid", "")!!
        GetDayBikeScheduleRequest().also {
            it.date = workDate
            it.cityGuid = lastCity
            it.createUserGuid = createUserGuid
        }.buildCmd(context, false, object : PresenterCallback<DayBikeScheduleResponse>(this) {

            override fun onSuccess(response: DayBikeScheduleResponse) {
                // An empty result hides loading and shows empty options and list at once;
                // otherwise loading stays visible until the alias callback fires.
                if (CollectionUtils.isEmpty(response.data.bikeList)) {
                    view.hideLoading()
                    view.onGetDetails(mutableListOf(), mutableListOf())
                    view.showBikeList(mutableListOf())
                } else {
                    //填充车辆别名
                    fillAliasNumbers(response.data.bikeList as MutableList<DayBikeScheduleItem>)
                }
            }
        }).execute()
    }

    override fun openItem(item: DayBikeScheduleItem) {
        // Both bikeNo and miss must be non-null on the item, or the !! throws.
        bikeRingPresenterImpl.startSearch(item.bikeNo!!, item.miss!!)
    }

    override fun reload() {
        ScanQRCodeActivity.start(context, 27)
    }

    override fun close() {
        ScheduleRecordsActivity.oepnActivity(context)
    }

    override fun applyScreen(screen: ScheduleScreen) {
        //再次选中同一项时取消筛选
        typeFilter = if (typeFilter == screen.code) -1 else screen.code!!
        applyFilters()
    }

    override fun resetScreen(screen: ScheduleScreen) {
        // Same toggle for lock state: choosing the active code falls back to ALL.code.
        lockStateFilter = if (lockStateFilter == screen.code) ALL.code else screen.code!!
        applyFilters()
    }

    override fun cancelItem(item: DayBikeScheduleItem) {
        WorkOrderMaintDetailActivity.startFromManage(context, item.manageInfoGuid, workDate, item.workOrderLargeType)
    }

    override fun requestDeadline(bikeNo: String) {
        // Started for a result, so context must be an Activity.
        BikeDetailActivity2.startForResultWithPos(context as Activity, bikeNo, false, true, 1000, 0)
    }

    private fun queryDeadline() {
        GetDeadlineRequest().buildCmd(context, object : PresenterCallback<EmptyApiResponse>(this) {

            override fun onSuccess(response: EmptyApiResponse) {
                val deadline = response.data
                // Only an Int payload is shown as the deadline; any other data is ignored.
                if (deadline is Int) {
                    //到期时间
                    view.onGetDeadline(deadline.toString())
                }
            }
        }).execute()
    }

    /**
     * Collects distinct types and lock states in first-seen order, each list headed by an "all"
     * entry. For types 2, 3, 2 the options are -1, 2, 3. The list shown afterwards is the
     * unfiltered bikeList, whatever filters are set.
     */
    private fun buildScreenOptions() {
        val screenList = ArrayList<ScheduleScreen>()
        val lockStateList = ArrayList<ScheduleScreen>()
        screenList.add(ScheduleScreen(-1, ResourceUtils.getString(R.string.all)))
        lockStateList.add(ScheduleScreen(ALL.code, ALL.text))
        var i = 0
        val size = bikeList.size
        while (i < size) {
            val bike = bikeList.get(i)
            var find = false
            for (screen in screenList) {
                if (bike.type == screen.code) {
                    find = true
                    break
                }
            }
            if (!find) screenList.add(ScheduleScreen(bike.type, bike.scheduleTypeDesc))
            find = false
            for (item in lockStateList) {
                if (bike.closeLockStatus == item.code) {
                    find = true
                    break
                }
            }
            if (!find) {
                lockStateList.add(ScheduleScreen(bike.closeLockStatus, bike.closeLockStatusName))
            }
            i++
        }
        // The fields are replaced with the newly built lists rather than filled in place.
        this.screenList = screenList
        this.lockStateList = lockStateList
        view.onGetDetails(screenList, lockStateList)
        view.showBikeList(bikeList)
    }

    /**
     * Type is applied first, then lock state on that result. With type 2 and lock state 1, only
     * bikes having both are shown.
     */
    private fun applyFilters() {
        var filter: MutableList<DayBikeScheduleItem>
        val filter2: MutableList<DayBikeScheduleItem> = mutableListOf()
        if (typeFilter != -1) {
            filter = bikeList.filter { it.type == typeFilter }.toMutableList()
        } else {
            filter = bikeList.toMutableList()
        }
        if (lockStateFilter != ALL.code) {
            for (item in filter) {
                // While a lock-state filter is active, bikes with a null closeLockStatus are
                // always dropped.
                if (item.closeLockStatus != null && item.closeLockStatus == lockStateFilter) {
                    filter2.add(item)
                }
            }
            filter = filter2
        }
        view.showBikeList(filter)
    }

    /**
     * Every item needs a non-null bikeNo. The callback sets aliasNo from the map, leaving it null
     * when no alias is found.
     */
    fun fillAliasNumbers(bikeList: MutableList<DayBikeScheduleItem>) {
        val bikeNos: MutableList<String> = ArrayList()
        var i = 0
        val size = bikeList.size
        while (i < size) {
            bikeNos.add(bikeList.get(i).bikeNo!!)
            i++
        }
        BikeAliasCache.getInstance().prefetchAliases(bikeNos, object : BikeAliasCache.AliasMapCallback {
            override fun onAliasMapReady(map: HashMap<String, String>) {
                view.hideLoading()
                for (item in bikeList) {
                    item.aliasNo = map[item.bikeNo]
                }
                // The list is stored only here, so filtering before the callback fires works on
                // the previously loaded list.
                this@BikeScheduleDetailPresenterImpl.bikeList = bikeList
                buildScreenOptions()
            }
        })
    }

    companion object {
        /**
         * The Intent extras read by handleIntent; a caller must use the same keys.
         */
        private const val TIME_EXTRA_KEY = "time_extra"
        private const val CREATE_USER_GUID_KEY = "create_user_guid"
    }

}
