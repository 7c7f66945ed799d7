/*
 * Loads the offices of one small area for a fragment and keeps them in a list the view renders.
 * loadOfficeList shows the loading state and sends the area guids together with two values from
 * the user author controller. On the main thread it either fills the list and updates the view or
 * shows the error. Loading is hidden on both success and error. officeList is the only list handed
 * to the view, so each load clears and refills that same instance.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.workmanage.presenter.impl

import android.arch.lifecycle.LifecycleOwner
import android.content.Context
import com.cytavel.android.bos.business.changebattery.implement.api.ChangeBatteryApi
import com.cytavel.android.bos.business.changebattery.implement.business.ServiceProvider
import com.cytavel.android.bos.business.changebattery.implement.business.workmanage.model.bean.ArrangeUserListBean
import com.cytavel.android.bos.business.changebattery.implement.business.workmanage.model.bean.WorkManageOfficeListData
import com.cytavel.android.bos.business.changebattery.implement.business.workmanage.model.request.WorkManageOfficeListRequest
import com.cytavel.android.bos.business.changebattery.implement.business.workmanage.presenter.contract.WorkManageFragmentContract
import com.cytavel.android.bos.comopent.base.presenter.AbsLifeMustLoginPresenter
import com.cytavel.android.bos.publicbundle.util.CollectionUtils
import com.cytavel.bos.moped.business.MopedBusinessLocator
import com.cytavel.networking.http.core.callback.BaseResponseObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class WorkManageFragmentPresenterImpl constructor(context: Context,
                                                  view: WorkManageFragmentContract.View,
                                                  lifecycleOwner: LifecycleOwner)
    : AbsLifeMustLoginPresenter(context, view, lifecycleOwner), WorkManageFragmentContract.Presenter {

    private var view: WorkManageFragmentContract.View = view
    /**
     * Reused across loads rather than replaced, so the view's reference stays valid and sees the
     * new contents.
     */
    private val officeList = ArrayList<ArrangeUserListBean>()

    /**
     * Exposes the typed view held by this presenter.
     */
    fun getView(): WorkManageFragmentContract.View {
        return view
    }

    override fun loadOfficeList(smallGuid: String, type: Int, largeGuid: String, cityId: String) {
        view.showLoading()
        ServiceProvider.createService(ChangeBatteryApi::class.java).run {
            getWorkManageOfficeList(WorkManageOfficeListRequest().apply {
                this.smallAreaGuid = smallGuid
                this.type = type
                this.largeAreaGuid = largeGuid
                this.cityGuid = cityId
                // If getMopedBusinessService() or getUserAuthorController() returns null, the
                // field is sent as null; the same holds for operateUnit below.
                this.operateType = MopedBusinessLocator.getMopedBusinessService()?.getUserAuthorController(context)?.layoutRes
                this.operateUnit = MopedBusinessLocator.getMopedBusinessService()?.getUserAuthorController(context)?.styleRes
            }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .`as`(bindLifecycle())
                    .subscribe(object : BaseResponseObserver<WorkManageOfficeListData>(this@WorkManageFragmentPresenterImpl) {
                        override fun onData(data: WorkManageOfficeListData?) {
                            super.onData(data)
                            view.hideLoading()
                            // A null body skips the update entirely, so the previous list and
                            // state stay on screen; loading was already hidden above.
                            data?.run {
                                officeList.clear()
                                officeList.addAll(this.arrangeUserList)
                                // Emptiness is checked after the copy, so an empty response shows
                                // the empty state and still calls updateList with an empty list.
                                if (CollectionUtils.isEmpty(officeList)) {
                                    view.showEmpty()
                                } else {
                                    view.showContent()
                                }
                                view.updateList(officeList)
                                view.moveToTop()
                            }
                        }

                        override fun onError2(code: Int, msg: String?) {
                            super.onError2(code, msg)
                            view.hideLoading()
                            view.showError(msg)
                        }
                    })
        }
    }

    companion object

}
