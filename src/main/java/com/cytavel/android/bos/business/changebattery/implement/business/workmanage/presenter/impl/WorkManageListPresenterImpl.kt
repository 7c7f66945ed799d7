/*
 * Drives the area list screen: it queries large areas with their small areas for the stored city
 * and search text, keeps them for later position lookups, and sends collect and uncollect
 * requests. loadCityGuid must run before the first query, otherwise cityGuid is null in the
 * requests. onResume repeats the last search, so the list is fetched again each time that callback
 * runs. largeAreaList is the list given to the view, so the positions the view reports index into
 * it.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.workmanage.presenter.impl

import android.arch.lifecycle.LifecycleOwner
import android.content.Context
import com.cytavel.android.bos.business.changebattery.implement.api.ChangeBatteryApi
import com.cytavel.android.bos.business.changebattery.implement.business.ServiceProvider
import com.cytavel.android.bos.business.changebattery.implement.business.workmanage.model.bean.LargeAreaSMSBean
import com.cytavel.android.bos.business.changebattery.implement.business.workmanage.model.bean.WorkManageQueryData
import com.cytavel.android.bos.business.changebattery.implement.business.workmanage.model.request.ArrangeAreaCollectRequest
import com.cytavel.android.bos.business.changebattery.implement.business.workmanage.model.request.WorkManageQueryRequest
import com.cytavel.android.bos.business.changebattery.implement.business.workmanage.presenter.contract.WorkManageListContract
import com.cytavel.android.bos.business.changebattery.implement.business.workmanage.view.activity.WorkManageDetailActivity
import com.cytavel.android.bos.comopent.base.presenter.AbsLifeMustLoginPresenter
import com.cytavel.android.bos.publicbundle.preference.PreferencesHelper
import com.cytavel.android.bos.publicbundle.util.CollectionUtils
import com.cytavel.bos.moped.business.MopedBusinessLocator
import com.cytavel.networking.http.core.callback.BaseResponseObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class WorkManageListPresenterImpl constructor(context: Context,
                                              view: WorkManageListContract.View,
                                              lifecycleOwner: LifecycleOwner)
    : AbsLifeMustLoginPresenter(context, view, lifecycleOwner), WorkManageListContract.Presenter {

    private val view: WorkManageListContract.View = view
    private val largeAreaList = ArrayList<LargeAreaSMSBean>()
    private var cityGuid: String? = null
    /**
     * Starts as an empty string, so the first onResume query sends an empty name instead of null.
     */
    private var searchName: String? = ""

    override fun onResume() {
        super.onResume()
        loadAreaList(searchName)
    }

    fun loadCityGuid() {
        // Defaults to an empty string when no city was saved.
        cityGuid = PreferencesHelper.getPreferences(context).getString("last_city_guid", "")
    }

    /**
     * Looks up the group by groupPosition and the small area by childPosition in the current list;
     * positions outside it throw IndexOutOfBoundsException.
     */
    fun openDetail(groupPosition: Int, childPosition: Int) {
        WorkManageDetailActivity.launch(context,
                largeAreaList[groupPosition].areaName,
                largeAreaList[groupPosition].guid,
                largeAreaList[groupPosition].arrangeSmallAreaList[childPosition])
    }

    fun loadAreaList(searchName: String?) {
        // Stored so onResume can repeat this same search.
        this.searchName = searchName
        ServiceProvider.createService(ChangeBatteryApi::class.java).run {
            queryWorkManage(WorkManageQueryRequest().apply {
                this.cityGuid = this@WorkManageListPresenterImpl.cityGuid
                this.smallAreaName = searchName
                this.operateType = MopedBusinessLocator.getMopedBusinessService()?.getUserAuthorController(context)?.layoutRes
                this.operateUnit = MopedBusinessLocator.getMopedBusinessService()?.getUserAuthorController(context)?.styleRes
            }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .`as`(bindLifecycle())
                    .subscribe(object : BaseResponseObserver<WorkManageQueryData>(this@WorkManageListPresenterImpl) {
                        override fun onData(data: WorkManageQueryData?) {
                            super.onData(data)
                            // A null body leaves the list and screen unchanged; errors fall to
                            // BaseResponseObserver, since no error override exists.
                            data?.run {
                                // Cleared before the check so an empty result also empties the
                                // shown list.
                                largeAreaList.clear()
                                if (CollectionUtils.isEmpty(this.arrangeLargeAreaList)) {
                                    view.showEmpty()
                                } else {
                                    view.showContent()
                                    largeAreaList.addAll(this.arrangeLargeAreaList)
                                }
                                view.showListData(largeAreaList)
                            }
                        }
                    })
        }
    }

    fun collectArea(collect: Boolean, largeAreaGuid: String?, smallAreaGuid: String?) {
        ServiceProvider.createService(ChangeBatteryApi::class.java).run {
            arrangeAreaCollect(ArrangeAreaCollectRequest().apply {
                this.cityGuid = this@WorkManageListPresenterImpl.cityGuid
                this.largeAreaGuid = largeAreaGuid
                this.smallAreaGuid = smallAreaGuid
                // For example collect = true sends status 1, and false sends 0.
                this.status = if (collect) 1 else 0
            }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .`as`(bindLifecycle())
                    .subscribe(object : BaseResponseObserver<Any>(this@WorkManageListPresenterImpl) {

                    })
        }
    }

    companion object

}
