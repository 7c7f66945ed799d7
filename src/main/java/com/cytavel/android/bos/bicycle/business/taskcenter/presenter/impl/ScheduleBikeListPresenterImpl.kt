/*
 * Fetches the bikes to recover for one task and passes them to a list view. recoverBike shows the
 * loading indicator and sends a QueryRecoverBikesRequest built from the task guid and task type.
 * The success callback hides the indicator and hands the filtered list to showRecoverBikes.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.presenter.impl

import android.content.Context
import com.cytavel.android.bos.bicycle.business.taskcenter.model.api.request.QueryRecoverBikesRequest
import com.cytavel.android.bos.bicycle.business.taskcenter.model.api.request.QueryRecoverBikesResponse
import com.cytavel.android.bos.bicycle.business.taskcenter.presenter.inter.RecoverBikeView
import com.cytavel.android.bos.bicycle.command.base.PresenterCallback
import com.cytavel.android.bos.bicycle.presentation.presenter.base.AbstractMustLoginPresenterImpl
import com.tencent.matrix.trace.core.AppMethodBeat

class ScheduleBikeListPresenterImpl(context: Context, mView: RecoverBikeView.RecoverBikeListCallback) : AbstractMustLoginPresenterImpl(context, mView), RecoverBikeView {
    /**
     * Same callback object given to the base class, kept with its specific type so that
     * showRecoverBikes can be called on it.
     */
    private val view2: RecoverBikeView.RecoverBikeListCallback

    init {
        AppMethodBeat.i(97453)
        view2 = mView
        AppMethodBeat.o(97453)
    }

    override fun recoverBike(taskGuid: String, taskType: String) {
        AppMethodBeat.i(97452)
        view2.showLoading()
        // The request is built with false as an extra flag, the same as the confirm and reassign
        // requests elsewhere, and only success is handled.
        QueryRecoverBikesRequest(taskGuid, taskType).buildCmd(context, false, object : PresenterCallback<QueryRecoverBikesResponse>(this@ScheduleBikeListPresenterImpl) {

            // The response may be null. Its data goes to showRecoverBikes less its null items (null
            // when the data is null), and the loading indicator is hidden either way.
            override fun onApiSuccess(response: QueryRecoverBikesResponse?) {
                AppMethodBeat.i(97450)
                // Example: data of [a, null, b] becomes a new mutable list [a, b], while a null
                // response or null data passes null on.
                val data = response?.data?.filterNotNull()?.toMutableList()
                view2.hideLoading()
                view2.showRecoverBikes(data)
                AppMethodBeat.o(97450)
            }
        }).execute()
        AppMethodBeat.o(97452)
    }
}
