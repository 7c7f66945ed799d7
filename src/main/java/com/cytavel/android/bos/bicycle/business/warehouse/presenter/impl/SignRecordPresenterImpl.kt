/*
 * Fetches the SignRecordItem rows for one guid through GetSignRecordRequest and shows them in the
 * SignRecordView, and opens SignRecordDetailActivity for a chosen row's guid. The presenter keeps
 * the view passed to its constructor and drives it in a fixed order: showLoading before the
 * request runs, then hideLoading and showSignRecord inside the success callback. Each method body
 * is wrapped in an AppMethodBeat.i and AppMethodBeat.o pair that share one id.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.presenter.impl

import android.content.Context
import com.cytavel.android.bos.bicycle.business.warehouse.model.api.request.GetSignRecordRequest
import com.cytavel.android.bos.bicycle.business.warehouse.model.api.response.SignRecordListResponse
import com.cytavel.android.bos.bicycle.business.warehouse.model.entity.SignRecordItem
import com.cytavel.android.bos.bicycle.business.warehouse.presenter.inter.SignRecordPresenter
import com.cytavel.android.bos.bicycle.business.warehouse.presenter.inter.SignRecordPresenter.SignRecordView
import com.cytavel.android.bos.bicycle.business.warehouse.view.activity.SignRecordDetailActivity
import com.cytavel.android.bos.bicycle.command.base.PresenterCallback
import com.cytavel.android.bos.bicycle.presentation.presenter.base.AbstractMustLoginPresenterImpl
import com.tencent.matrix.trace.core.AppMethodBeat

class SignRecordPresenterImpl(context: Context?, private val view: SignRecordView) : AbstractMustLoginPresenterImpl(context, view), SignRecordPresenter {

    init {
        AppMethodBeat.i(98921);
        AppMethodBeat.o(98921);
    }

    override fun loadSignRecord(inOutWarehouseGuid: String) {
        AppMethodBeat.i(98919);
        // Loading is shown before the command is built and executed, so it is visible for the
        // whole request.
        this.view.showLoading();
        GetSignRecordRequest().apply {
            guid = inOutWarehouseGuid
        }.buildCmd(context, object : PresenterCallback<SignRecordListResponse>(this) {
            override fun onSuccess(response: SignRecordListResponse) {
                AppMethodBeat.i(98917);
                view.hideLoading();
                // A cast never copies, so the view receives the response's own list object.
                view.showSignRecord(response.data as MutableList<SignRecordItem>)
                AppMethodBeat.o(98917);
            }
        }).execute()
        AppMethodBeat.o(98919);
    }

    override fun openDetail(detailGuid: String) {
        AppMethodBeat.i(98920);
        // Only navigates and sends no request; context is the base presenter's, because the
        // constructor parameter is not kept as a property.
        SignRecordDetailActivity.openActivity(context, detailGuid)
        AppMethodBeat.o(98920);
    }
}
