/*
 * Loads a city's warehouses page by page from the stock API and keeps the combined list for the
 * view. loadWarehouses records the city and launches a request for the current page. On success,
 * appendWarehouses merges that page into warehouses and redraws the list. loadNextPage advances
 * the page and reloads the same city. saveWarehouseInfo writes the picked warehouse to preferences
 * as JSON.
 */
package com.cytavel.android.bos.warehouse.home.presenter.impl

import android.content.Context
import com.talrelia.ckubt.utils.JSONUtils
import com.cytavel.android.bos.comopent.base.presenter.AbsLifeMustLoginPresenter
import com.cytavel.android.bos.user.session.UserServices
import com.cytavel.android.bos.warehouse.home.api.WarehouseStockApi
import com.cytavel.android.bos.warehouse.home.model.data.WarehouseAndMgrInfo
import com.cytavel.android.bos.warehouse.home.model.data.WarehouseInfoResult
import com.cytavel.android.bos.warehouse.home.presenter.contract.SwitchCityPresenter
import com.cytavel.android.bos.warehouse.home.util.ErrorMessageHelper
import com.cytavel.android.component.common.log.Logger
import com.cytavel.mapbundle.PrefsUtil
import com.cytavel.networking.http.core.NetworkFacade
import com.cytavel.networking.http.core.awaitWithHandler
import kotlinx.coroutines.launch

class WarehouseSwitchCityPresenterImpl(context: Context, private val mView: SwitchCityPresenter.SwitchCityView)
    : AbsLifeMustLoginPresenter(context, mView, mView), SwitchCityPresenter {

    /**
     * Page number starting at 1; it is reset to 1 when a new search is built, which also makes
     * appendWarehouses clear the list.
     */
    private var pageIndex = 1
    /**
     * Set by loadWarehouses; because it is lateinit, loadNextPage before any load would throw.
     */
    private lateinit var mCurrentCityId: String
    /**
     * Grows across pages and is passed to showList as the same instance each time.
     */
    private val warehouses = ArrayList<WarehouseInfoResult>()

    companion object {
        const val TAG = "WarehouseSwitchCityPresenterImpl"
    }

    /**
     * An empty page is only logged: the view is still told loading finished and the list is
     * redrawn. Entries without whVo are dropped, so a page of 20 may add fewer.
     */
    private fun appendWarehouses(warehouseInfoResults: List<WarehouseAndMgrInfo>) {

        if (warehouseInfoResults.isEmpty()) {
            Logger.logErrorWithTag(TAG, "warehouse info list is empty!!", null)
        }

        // Page 1 replaces the list and later pages append; for example, pages 1 then 2 give up to
        // 40 entries.
        if (1 == pageIndex) {
            warehouses.clear()
        }
        warehouseInfoResults.forEach {
            val whVo = it.whVo
            if (null != whVo) {
                warehouses.add(whVo)
            }
        }


        mView.onLoadFinish()
        mView.showList(warehouses)
    }

    override fun saveWarehouseInfo(warehouseInfo: WarehouseInfoResult) {
        PrefsUtil.getEditor(context)
                .putString("warehouse_wh_info", JSONUtils.toJson(warehouseInfo))
                .commit()
    }

    override fun loadWarehouses(cityGuid: String, buildSearchParam: Boolean) {

        // Without true the stored pageIndex is reused, which is how loadNextPage fetches the
        // following page.
        if (buildSearchParam) {
            pageIndex = 1
        }
        this.mCurrentCityId = cityGuid

        Logger.logInfoWithTag(TAG, "querying warehouse list current page index = $pageIndex")

        disposables.launch {
            val loginInfo = UserServices.userService().getLoginInfo()
            val warehouseStockApi = NetworkFacade.createLegacyService(WarehouseStockApi::class.java)
            val call = warehouseStockApi.queryWhAndManagerPaged(cityGuid, loginInfo.token, 1, pageIndex,20)
            val response = call.awaitWithHandler(this@WarehouseSwitchCityPresenterImpl)
            // Both indicators are cleared before the outcome is checked, so they stop on success
            // and on failure alike.
            mView.hideLoading()
            mView.togleSwipeRefresh(false)
            when (response.isSuccess) {
                true -> {
                    Logger.logInfoWithTag(TAG, "requestCityWarehouseInfo ok" + response.code)
                    // A successful response with null data leaves both the list and the view
                    // unchanged.
                    if(response.data != null) {
                        appendWarehouses(response.data!!)
                    }
                }
                else -> {
                    Logger.logErrorWithTag(TAG, "requestCityWarehouseInfo failed code= ${response.code}" + "msg=${response.msg}", null)
                    // pageIndex keeps its value here, so a repeated loadWarehouses call without
                    // true asks for the same page again.
                    ErrorMessageHelper.showError(response.msg, mView)
                }
            }
        }
    }

    override fun loadNextPage() {
        // Increments first, then reloads the last city with buildSearchParam false, so the new
        // page is appended.
        pageIndex += 1
        loadWarehouses(mCurrentCityId)
    }

}
