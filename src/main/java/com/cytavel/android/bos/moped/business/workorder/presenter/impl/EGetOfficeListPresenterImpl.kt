/*
 * Loads offices for an OfficeListView, and the class is marked deprecated. loadOfficeList launches
 * a coroutine on the inherited mCoroutineSupport and awaits the EGetOfficeListService call with an
 * empty request. On success it hands the view a fresh list, while on failure the view gets no
 * call.
 */
package com.cytavel.android.bos.moped.business.workorder.presenter.impl

import android.arch.lifecycle.LifecycleOwner
import android.content.Context
import com.cytavel.android.bos.comopent.base.presenter.AbsLifeMustLoginPresenter
import com.cytavel.android.bos.moped.business.workorder.model.bean.EGetOfficeListBean
import com.cytavel.android.bos.moped.business.workorder.model.request.EGetOfficeListRequest
import com.cytavel.android.bos.moped.business.workorder.model.services.EGetOfficeListService
import com.cytavel.android.bos.moped.business.workorder.presenter.contract.OfficeListPresenter
import com.cytavel.android.bos.moped.business.workorder.presenter.contract.OfficeListPresenter.OfficeListView
import com.cytavel.android.bos.moped.service.ServiceLocator
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.cytavel.mopedmaintain.R
import com.cytavel.networking.http.core.await
import kotlinx.coroutines.launch

@Deprecated("")
class EGetOfficeListPresenterImpl(
    context: Context?,
    val view: OfficeListView,
    arg: LifecycleOwner?
):AbsLifeMustLoginPresenter(
    context,
    view,
    arg
), OfficeListPresenter{
    override fun loadOfficeList() {
        mCoroutineSupport.launch {
            val request = EGetOfficeListRequest()
            // The service is looked up on every call, and await suspends the coroutine until the
            // response arrives.
            val service = ServiceLocator.getService(EGetOfficeListService::class.java)
                .getOfficeList(request).await()
            if (service.isSuccess) {
                val officeListData = mutableListOf<EGetOfficeListBean>()
                // Prepends an entry with id 0 labelled by item_work_valid_all, so two offices from
                // the server reach the view as three entries.
                officeListData.add(EGetOfficeListBean(0, ResourceUtils.getString(R.string.item_work_valid_all)))
                officeListData.addAll(service.data)
                view.addOfficeListData(officeListData)
            }
        }
    }
}
