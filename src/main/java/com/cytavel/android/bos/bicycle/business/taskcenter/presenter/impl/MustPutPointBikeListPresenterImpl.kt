/*
 * Loads the bikes tied to one delivery task and hands them to a list view. showBikeNo shows the
 * loading indicator, then sends a GetDeliveryBikeListRequest carrying the task guid. On success it
 * hides the indicator and passes the response data to showDeliveryBikes.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.presenter.impl

import android.content.Context
import com.cytavel.android.bos.bicycle.business.taskcenter.model.api.request.GetDeliveryBikeListRequest
import com.cytavel.android.bos.bicycle.business.taskcenter.model.api.response.GetDeliveryBikeListResponse
import com.cytavel.android.bos.bicycle.business.taskcenter.presenter.inter.DeliveryBikeView
import com.cytavel.android.bos.bicycle.command.base.PresenterCallback
import com.cytavel.android.bos.bicycle.presentation.presenter.base.AbstractMustLoginPresenterImpl
import com.tencent.matrix.trace.core.AppMethodBeat

class MustPutPointBikeListPresenterImpl(context: Context, mView: DeliveryBikeView.DeliveryBikeListCallback) : AbstractMustLoginPresenterImpl(context, mView), DeliveryBikeView {
    /**
     * Same callback object given to the base class, kept with its list-specific type so that
     * showDeliveryBikes can be called on it.
     */
    private val view2: DeliveryBikeView.DeliveryBikeListCallback

    init {
        AppMethodBeat.i(97421)
        view2 = mView
        AppMethodBeat.o(97421)
    }

    override fun showBikeNo(taskGuid: String) {
        AppMethodBeat.i(97420)
        view2.showLoading()
        val cmd = GetDeliveryBikeListRequest()
        cmd.taskGuid = taskGuid
        // This callback overrides only onApiSuccess, so the indicator is hidden and the list shown
        // only when the request succeeds.
        cmd.buildCmd(context, object : PresenterCallback<GetDeliveryBikeListResponse>(this@MustPutPointBikeListPresenterImpl) {

            override fun onApiSuccess(response: GetDeliveryBikeListResponse) {
                AppMethodBeat.i(97418)
                view2.hideLoading()
                view2.showDeliveryBikes(response.data)
                AppMethodBeat.o(97418)
            }
        }).execute()
        AppMethodBeat.o(97420)
    }
}
