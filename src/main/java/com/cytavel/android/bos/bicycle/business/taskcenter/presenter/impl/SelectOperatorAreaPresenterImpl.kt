/*
 * Loads the operator areas for the last chosen city and lets the view narrow them by name. refresh
 * shows the loading state and launches a coroutine on the main dispatcher. That coroutine builds
 * the request from the stored city guid, awaits the network call, hides loading, caches the
 * returned list and pushes it to the view. showAreaName filters only that cached list, so it has
 * data only after a refresh response has arrived and passes null to the view before then.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.presenter.impl

import android.arch.lifecycle.LifecycleOwner
import android.content.Context
import com.cytavel.android.bos.bicycle.business.taskcenter.model.entity.OperatorAreaItem
import com.cytavel.android.bos.bicycle.business.taskcenter.model.request.GetOperatorAreaRequest
import com.cytavel.android.bos.bicycle.business.taskcenter.model.services.GestureRequestService
import com.cytavel.android.bos.bicycle.business.taskcenter.presenter.inter.OperatorAreaView
import com.cytavel.android.bos.bicycle.helper.SharedPrefsHelper
import com.cytavel.android.bos.bicycle.network.ApiServiceProvider
import com.cytavel.android.bos.comopent.base.presenter.AbsLifeMustLoginPresenter
import com.cytavel.networking.http.core.await
import com.tencent.matrix.trace.core.AppMethodBeat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SelectOperatorAreaPresenterImpl(
        context: Context, mView: OperatorAreaView.OperatorAreaListCallback, lifecycle: LifecycleOwner
) : AbsLifeMustLoginPresenter(context, mView, lifecycle), OperatorAreaView {
    private val view: OperatorAreaView.OperatorAreaListCallback
    /**
     * Last list received by refresh; null until a response arrives, or when the response or its
     * data is null.
     */
    private var operatorAreaItems: List<OperatorAreaItem>? = null

    init {
        AppMethodBeat.i(97503);
        this.view = `mView`
        AppMethodBeat.o(97503);
    }

    override fun refresh() {
        AppMethodBeat.i(97501);
        view.showLoading()
        mCoroutineSupport.launch(Dispatchers.Main) {
            AppMethodBeat.i(97498);


            val getOperatorAreaRequest = GetOperatorAreaRequest()
            getOperatorAreaRequest.cityGuid = SharedPrefsHelper.getAppPrefs(context).getString("last_city_guid", "")


            val response = ApiServiceProvider.createService(GestureRequestService::class.java)
                    .loadOperatorArea(getOperatorAreaRequest).await()

            view.hideLoading()
            // Cached so showAreaName can filter again without another request.
            operatorAreaItems = response?.data
            view.showOperatorAreas(response?.data)

            AppMethodBeat.o(97498);
        }
        AppMethodBeat.o(97501);
    }

    override fun showAreaName(key: String) {
        AppMethodBeat.i(97502);
        // An empty key restores the whole cached list.
        if (key.isEmpty()) {
            view.showOperatorAreas(operatorAreaItems)
        } else {
            // Case-sensitive substring match: the key "Nor" keeps "North Gate" but drops "north
            // gate". With nothing cached, the safe call passes null to the view.
            view.showOperatorAreas(operatorAreaItems?.filter {
                it.areaName.contains(key)
            })
        }
        AppMethodBeat.o(97502);
    }
}
