/*
 * Drives a warehouse home screen: it picks the user's current warehouse, builds the menu entrances
 * shown on the view and keeps their badges, enabled state and descriptions current. The selected
 * warehouse is kept both in memory and as JSON in preferences under "warehouse_wh_info", and
 * background requests read the warehouse code from that preference copy. loadEntrances fetches the
 * warehouse list, and applyWarehouseList then validates and persists one entry and starts the
 * stock-state and description requests. loadWarehouseInfo must run before initEntrances,
 * onChooseWarehouse or onKeyBack, because those mutate the entrance lists it builds and push them
 * back to the view.
 */
package com.cytavel.android.bos.warehouse.home.presenter.impl

import android.arch.lifecycle.LifecycleOwner
import android.content.Context
import android.view.View
import com.talrelia.ckubt.utils.JSONUtils
import com.cytavel.android.bos.comopent.base.presenter.AbsLifeMustLoginPresenter
import com.cytavel.android.bos.publicbundle.preference.PreferencesHelper
import com.cytavel.android.bos.user.session.UserServices
import com.cytavel.android.bos.warehouse.home.WarehouseModule
import com.cytavel.android.bos.warehouse.home.api.WarehouseStockApi
import com.cytavel.android.bos.warehouse.home.config.WareHouseAuth
import com.cytavel.android.bos.warehouse.home.model.data.StockRequestBean
import com.cytavel.android.bos.warehouse.home.model.data.StockTakeDescRequestBean
import com.cytavel.android.bos.warehouse.home.model.data.StockTakeDescResponeBean
import com.cytavel.android.bos.warehouse.home.model.data.WarehouseAndMgrInfo
import com.cytavel.android.bos.warehouse.home.model.data.WarehouseInfoResult
import com.cytavel.android.bos.warehouse.home.model.data.WarehouseMenuEntrance
import com.cytavel.android.bos.warehouse.home.model.data.WarehouseStockState
import com.cytavel.android.bos.warehouse.home.presenter.contract.WarehouseHomePresenter
import com.cytavel.android.bos.warehouse.home.util.ErrorMessageHelper
import com.cytavel.android.bos.warehouse.home.util.UserRoleChecker
import com.cytavel.android.component.common.log.Logger
import com.cytavel.bos.home.service.ServiceHolder
import com.cytavel.bos.page.config.PageConfig
import com.cytavel.flutter.router.FlutterRouter
import com.cytavel.flutter.router.URL
import com.cytavel.networking.http.core.NetworkFacade
import com.cytavel.networking.http.core.awaitWithHandler
import com.cytavel.router.HelloRouter
import kotlinx.coroutines.launch

/**
 * The view is cast to LifecycleOwner when it is passed to the base class, so a view that does not
 * also implement LifecycleOwner makes the constructor throw ClassCastException.
 */
class WarehouseHomePresenterImpl(context: Context, mView: WarehouseHomePresenter.WarehouseHomeView) :
        AbsLifeMustLoginPresenter(context, mView, mView as LifecycleOwner), WarehouseHomePresenter {
    private val view: WarehouseHomePresenter.WarehouseHomeView = mView
    /**
     * Starts as an empty result and is replaced through saveWarehouseInfo or isWarehouseChosen;
     * the menu actions read its fields at click time, not when the menu is built.
     */
    private var warehouseInfo: WarehouseInfoResult = WarehouseInfoResult()
    /**
     * These three lists hold the same entrance objects that were handed to the view, so later
     * changes to tips, enable flags or descriptions take effect when the list is pushed again.
     */
    private var bikeEntrances: List<WarehouseMenuEntrance> = ArrayList()
    private var inventoryEntrances: List<WarehouseMenuEntrance> = ArrayList()
    private var approvalEntrances: List<WarehouseMenuEntrance> = ArrayList()
    /**
     * Stays true until onRefresh reads the "canBack" intent extra, so onMapLoaded gives the
     * back-enabled layout if it runs first.
     */
    private var canBack = true

    private fun applyWarehouseList(list: List<WarehouseAndMgrInfo>) {
        if (list.isEmpty()) {
            Logger.logVerboseWithTag("WarehouseHomePresenterImpl", "warehouse info list is empty!!")
            view.showErrorView()
            return
        }
        val index = findCachedWarehouseIndex(list) //首次登入默认拿第一个
        // The selected item must carry a non-null whVo, otherwise the !! throws a
        // NullPointerException inside the coroutine.
        val warehouse = list[index].whVo!!
        if (isWarehouseInfoValid(warehouse)) {
            view.updateChooseWarehouseView(warehouse)
            saveWarehouseInfo(warehouse)
            // The warehouse is written to preferences synchronously before the two requests below
            // start, because both read the warehouse code back from this preference entry through
            // readCachedWhSn.
            PreferencesHelper.getEditor(context).putString("warehouse_wh_info",
                    JSONUtils.toJson(warehouse)).commit()

            onChooseWarehouse()
            onKeyBack()
        } else {
            view.updateChooseWarehouseView(null)
        }
    }

    /**
     * Entrances matching id get the tip. Entrances whose id differs from id are left as they are.
     */
    private fun setNumTip(entrances: List<WarehouseMenuEntrance>, id: Int, tip: Int) {
        entrances.forEach {
            if (it.id == id) {
                it.apply {
                    numTipEnable = true
                    numTip = tip
                }
            }
        }
    }

    /**
     * Returns the position of the cached warehouse in the fresh list, matched by whSn, and falls
     * back to 0 when nothing is cached or the cached warehouse is no longer listed; for example,
     * cached whSn "B" in a list of [A, B, C] gives 1.
     */
    private fun findCachedWarehouseIndex(list: List<WarehouseAndMgrInfo>): Int {
        val chosenInfo = PreferencesHelper.getPreferences(context).getString("warehouse_wh_info", "")
        if (chosenInfo.isNullOrEmpty()) {
            Logger.logInfoWithTag("WarehouseHomePresenterImpl", "no cache info is stored")
            return 0
        }
        val chosenWarehouse = JSONUtils.fromJson(chosenInfo, WarehouseInfoResult::class.java)
        for ((index, info) in list.withIndex()) {
            // The nullable equals treats two nulls as equal, so a cached entry without whSn
            // matches the first item whose whVo or whSn is null.
            if (chosenWarehouse.whSn.equals(info.whVo?.whSn)) {
                return index
            }
        }
        return 0
    }

    /**
     * Checks code, name, city name and city info in that order, showing only the first missing
     * field as an error; the last two messages put the warehouse name in front of the text.
     */
    private fun isWarehouseInfoValid(warehouse: WarehouseInfoResult): Boolean {
        if (warehouse.whSn.isNullOrEmpty()) {
            view.showError("缺少仓库编码，请联系总部维护！")
            return false
        }
        if (warehouse.whName.isNullOrEmpty()) {
            view.showError("缺少仓库名称，请联系总部维护！")
            return false
        }
        if (warehouse.cityName.isNullOrEmpty()) {
            view.showError("${warehouse.whName}缺少城市名称，请联系总部维护！")
            return false
        }
        if (warehouse.cityGuid.isNullOrEmpty()) {
            view.showError("${warehouse.whName}缺少城市信息，请联系总部维护！")
            return false
        }
        return true
    }

    override fun onRefresh() {
        canBack = view.intent.getBooleanExtra("canBack", true)
    }

    /**
     * Besides answering the question, a successful read replaces the in-memory warehouseInfo and
     * refreshes the chosen-warehouse view from the cache.
     */
    override fun isWarehouseChosen(): Boolean {
        val chosenInfo = PreferencesHelper.getPreferences(context).getString("warehouse_wh_info", "")
        if (chosenInfo.isNullOrEmpty()) {
            Logger.logInfoWithTag("WarehouseHomePresenterImpl", "no cache info is stored")
            return false
        }
        warehouseInfo = JSONUtils.fromJson(chosenInfo, WarehouseInfoResult::class.java)
        view.updateChooseWarehouseView(warehouseInfo)
        Logger.logInfoWithTag("WarehouseHomePresenterImpl", "get cache info $warehouseInfo")
        return true
    }

    override fun saveWarehouseInfo(warehouseInfo: WarehouseInfoResult) {
        this.warehouseInfo = warehouseInfo
    }

    override fun loadWarehouseInfo() {
        // Footer pages go straight to the maintainer section and are not stored, so initEntrances
        // never badges them.
        ServiceHolder.getService().footerPages.takeIf {
            it.isNotEmpty()
        }?.run {
            view.setMaintainerEntranceUI(buildEntrances(this))
        }

        bikeEntrances = buildEntrances(ServiceHolder.getService().primaryPages)
        if (bikeEntrances.isNotEmpty()) {
            view.setBikeEntranceUI(bikeEntrances)
        }

        // The inventory menu is always set, even though its entries may all be disabled by role
        // checks.
        inventoryEntrances = buildMenuEntrances()
        view.setInventoryEntranceUI(inventoryEntrances)

        approvalEntrances = buildEntrances(ServiceHolder.getService().secondaryPages)
        if (approvalEntrances.isNotEmpty()) {
            view.setApprovalEntranceUI(approvalEntrances)
        }
    }

    /**
     * Counts arrive as key-to-value pairs where a key is an entrance id taken from a page's flags;
     * a null or empty result leaves the current badges untouched.
     */
    override fun initEntrances() {
        disposables.launch {
            val counter = ServiceHolder.getService().loadCounts() ?: return@launch
            if (counter.size() < 1) {
                return@launch
            }
            (bikeEntrances + approvalEntrances).forEach {
                it.numTipEnable = false
                it.numTip = 0
            }
            for (i in 0 until counter.size()) {
                setNumTip(bikeEntrances, counter.keyAt(i), counter.get(counter.keyAt(i)))
                // Both lists are pushed to the view once per count key, not once after the loop.
                view.updateBikeEntranceUI(bikeEntrances)
                setNumTip(approvalEntrances, counter.keyAt(i), counter.get(counter.keyAt(i)))
                view.updateApprovalEntranceUI(approvalEntrances)
            }
        }
    }

    override fun loadEntrances() {
        view.apply {
            showLoading()
            disposables.launch {
                val loginInfo = UserServices.userService().getLoginInfo()
                // The token is read without a null check here, unlike onChooseWarehouse, which
                // falls back to an empty string.
                val resp = NetworkFacade.createLegacyService(WarehouseStockApi::class.java)
                        .queryWhAndManager(loginInfo.token, 1)
                        .awaitWithHandler(this@WarehouseHomePresenterImpl)
                // Loading is hidden before the result is checked, so it is dismissed for both
                // success and error responses.
                hideLoading()
                if (resp.isSuccess) {
                    Logger.logInfoWithTag("WarehouseHomePresenterImpl", "requestUsrWarehouseInfo ok${resp.code}")
                    // The response data is cast without a type check to a list of warehouse
                    // entries.
                    applyWarehouseList(resp.data as List<WarehouseAndMgrInfo>)
                } else {
                    Logger.logVerboseWithTag("WarehouseHomePresenterImpl", "requestUsrWarehouseInfo failed code=${resp.code}msg=${resp.msg}")
                    ErrorMessageHelper.showError(resp.msg, view)
                }
            }
        }
    }

    /**
     * Reads the role checks live, so the layout reflects the user info available at the moment
     * this runs.
     */
    override fun onMapLoaded() {
        val userInfo = UserServices.userService().getUserInfo()
        view.setTitleBarUI(canBack)
        view.setKeycodeBack(canBack)
        view.setChooseWarehouseUI(if (canManageStock()) View.VISIBLE else View.GONE)
        // The banner shows only when going back is not allowed, and its second argument is true
        // for users without the stock management role.
        view.setBannerUI(if (canBack) View.GONE else View.VISIBLE, !canManageStock())
        view.setTabVisibility(if (canManageStock()) View.VISIBLE else View.GONE)
        // A userJobProperties value of 0 hides the tool view; any other value shows it.
        view.setToolUtilView(if (userInfo.userJobProperties == 0) View.GONE else View.VISIBLE)
    }

    override fun getWarehouseInfo(): WarehouseInfoResult {
        return warehouseInfo
    }

    /**
     * Each page becomes one entrance whose id is the page's flags value, which is the key
     * initEntrances matches against.
     */
    private fun buildEntrances(pages: List<PageConfig>): List<WarehouseMenuEntrance> {
        val entrances = ArrayList<WarehouseMenuEntrance>()
        if (pages.isEmpty()) return entrances
        pages.forEach { page ->
            val entrance = WarehouseMenuEntrance().apply {
                id = page.flags
                name = page.title
                iconRes = page.iconRes
                action = page.handler
            }
            entrances.add(entrance)
        }
        return entrances
    }

    /**
     * Returns null when nothing is cached, and the request beans then carry a null warehouse code.
     */
    private fun readCachedWhSn(): String? {
        val chosenInfo = PreferencesHelper.getPreferences(context).getString("warehouse_wh_info", "")
        return if (chosenInfo.isNullOrEmpty()) {
            Logger.logInfoWithTag("WarehouseHomePresenterImpl", "no cache info is stored")
            null
        } else {
            val chosenWarehouse = JSONUtils.fromJson(chosenInfo, WarehouseInfoResult::class.java)
            chosenWarehouse.whSn
        }
    }

    /**
     * Ids 3000 to 3500 are the keys that onChooseWarehouse (3000) and onKeyBack (3300) look up in
     * this list.
     */
    private fun buildMenuEntrances(): MutableList<WarehouseMenuEntrance> {
        val entrances = mutableListOf<WarehouseMenuEntrance>()

        entrances.add(WarehouseMenuEntrance().apply {
            id = 3000
            name = "库存查询"
            action = { context, param ->
                FlutterRouter.open(this@WarehouseHomePresenterImpl.context, URL("/supply/inventory/query", LinkedHashMap<String, Any>().apply {
                    // Each parameter is added only when the field is non-null, so a missing code
                    // leaves the key out of the route arguments.
                    warehouseInfo.whSn?.let { whSn -> put("whSn", whSn) }
                }))
                true
            }
            // Needs both the stock management and stock query roles; onChooseWarehouse may later
            // lower it while a blind task is running.
            enable = canManageStock() && canQueryStock()
        })

        entrances.add(WarehouseMenuEntrance().apply {
            id = 3100
            name = "出入库"
            action = { context, param ->
                FlutterRouter.open(context, URL("/supply/inventory/inout_bound", LinkedHashMap<String, Any>().apply {
                    warehouseInfo.whSn?.let { whSn -> put("whSn", whSn) }
                    warehouseInfo.whName?.let { whName -> put("whName", whName) }
                    warehouseInfo.cityGuid?.let { cityGuid -> put("cityGuid", cityGuid) }
                }))
                true
            }
            // Enabled by the outbound role that onPointAdded checks.
            enable = onPointAdded()
        })

        entrances.add(WarehouseMenuEntrance().apply {
            id = 3200
            name = "物料领还"
            action = { context, param ->
                HelloRouter.buildRequest(context, "/bos/web/container").addParam("path", "/warehouse/hybrid").open()
                true
            }
            enable = true
        })

        entrances.add(WarehouseMenuEntrance().apply {
            id = 3300
            name = "盘点"
            action = { context, param ->
                FlutterRouter.open(context, URL("/supply/inventory/stocktakingHomePage", LinkedHashMap<String, Any>().apply {
                    warehouseInfo.whSn?.let { whSn -> put("whSn", whSn) }
                }))
                true
            }
            enable = hasInventoryPermission()
        })
        entrances.add(WarehouseMenuEntrance().apply {
            id = 3400
            name = "补货申请"
            action = { context, param ->
                FlutterRouter.open(context, URL("/supply/inventory/replenishment"))
                true
            }
            enable = canReplenish()
        })
        entrances.add(WarehouseMenuEntrance().apply {
            id = 3500
            name = "物料调拨"
            action = { context, p ->
                FlutterRouter.open(context, URL("/supply/inventory/allocate"))
                true
            }
            enable = canTransfer()
        })
        return entrances
    }

    /**
     * Each role check reads the user info again on every call, so the result follows the current
     * session rather than a value cached in the presenter.
     */
    fun hasInventoryPermission(): Boolean {
        val userInfo = UserServices.userService().getUserInfo()
        return UserRoleChecker.hasMaintUserRole(userInfo, WareHouseAuth.MaintUserRoleWareHouseCheckInventory.getAuth())
    }

    fun canManageStock(): Boolean {
        val userInfo = UserServices.userService().getUserInfo()
        return UserRoleChecker.hasMaintUserRole(userInfo, WareHouseAuth.MaintUserRoleWareHouseStrogeManage.getAuth())
    }

    fun onPointAdded(): Boolean {
        val userInfo = UserServices.userService().getUserInfo()
        return UserRoleChecker.hasMaintUserRole(userInfo, WareHouseAuth.MainUserRoleOutBound.getAuth())
    }

    fun canQueryStock(): Boolean {
        val userInfo = UserServices.userService().getUserInfo()
        return UserRoleChecker.hasMaintUserRole(userInfo, WareHouseAuth.MainUserRoleStockQuery.getAuth())
    }

    fun canReplenish(): Boolean {
        val userInfo = UserServices.userService().getUserInfo()
        return UserRoleChecker.hasMaintUserRole(userInfo, WareHouseAuth.MainUserRoleReplenishment.getAuth())
    }

    fun canTransfer(): Boolean {
        val userInfo = UserServices.userService().getUserInfo()
        return UserRoleChecker.hasMaintUserRole(userInfo, WareHouseAuth.MainUserRoleStockTransfer.getAuth())
    }

    override fun onChooseWarehouse() {
        // The warehouse code comes from the preference copy, so applyWarehouseList must have
        // committed the selection before this runs.
        disposables.launch {
            val loginInfo = UserServices.userService().getLoginInfo()
            var token = ""
            if (loginInfo != null) {
                token = loginInfo.token
            }
            val request = StockRequestBean().apply {
                this.whSn = readCachedWhSn()
                this.token = token
            }
            val response = NetworkFacade.createApiService(
                            WarehouseStockApi::class.java)
                    .queryWhCurCountOrder(request).awaitWithHandler(this@WarehouseHomePresenterImpl)
            if (response.isSuccess) {
                (response.data as WarehouseStockState?)?.run {
                    inventoryEntrances.forEach {
                        if (it.id == 3000) {
                            //盲盘任务进行中时禁用库存查询
                            if (!hasWarehouseJob() && canManageStock() && canQueryStock()) {
                                it.enable = !this.isBlindTask()
                            }
                        }
                    }
                    view.updateInventoryEntranceUI(inventoryEntrances)
                }
            }
        }
    }

    /**
     * True when any job in the user's job list has a jobGuid equal to
     * WarehouseModule.JOB_GENERAL_PERSON_NUM; a null or empty list gives false.
     */
    fun hasWarehouseJob(): Boolean {
        val userInfo = UserServices.userService().getUserInfo()
        userInfo.jobList?.let {
            if (it.isNullOrEmpty()) {
                return false
            }
            it.forEach { it2 ->
                if (it2.jobGuid == WarehouseModule.JOB_GENERAL_PERSON_NUM) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Fetches a description of type 1 for the cached warehouse and copies materialCountDesc onto
     * entrance 3300 only, leaving the other entrances unchanged.
     */
    override fun onKeyBack() {
        disposables.launch {
            val request = StockTakeDescRequestBean().apply {
                type = 1
                whSn = readCachedWhSn()
            }
            val response = NetworkFacade.createApiService(
                            WarehouseStockApi::class.java)
                    .queryEntranceDesc(request).awaitWithHandler(this@WarehouseHomePresenterImpl)
            if (response.isSuccess) {
                (response.data as StockTakeDescResponeBean?)?.run {
                    inventoryEntrances.forEach {
                        if (it.id == 3300) {
                            it.desc = this.materialCountDesc
                        }
                    }
                    view.updateInventoryEntranceUI(inventoryEntrances)
                }
            }
        }
    }

    companion object
}
