/*
 * Looks up a stock record by logistics number within one warehouse and returns the record's guid
 * to the calling screen. search only stores the warehouse guid. selectWarehouse later checks the
 * typed number and sends a GetRecordDetailByLogisticsNoRequest carrying both values. On success it
 * puts the record guid into a result intent and closes the view. search must run before
 * selectWarehouse, because the lateinit repertoryGuid is read when the request is built.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.presenter.impl

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.cytavel.android.bos.bicycle.business.warehouse.model.api.request.GetRecordDetailByLogisticsNoRequest
import com.cytavel.android.bos.bicycle.business.warehouse.model.api.response.GetRecordDetailByLogisticsNoResponse
import com.cytavel.android.bos.bicycle.business.warehouse.presenter.inter.WarehouseActionPresenter
import com.cytavel.android.bos.bicycle.command.base.PresenterCallback
import com.cytavel.android.bos.bicycle.presentation.presenter.base.AbstractMustLoginPresenterImpl
import com.cytavel.bicyclemaintain.R
import com.tencent.matrix.trace.core.AppMethodBeat

class InputLogisticsNumberPresenterImpl(context: Context?, view: WarehouseActionPresenter.WarehouseActionView) : AbstractMustLoginPresenterImpl(context, view), WarehouseActionPresenter {

    private val inputView = view
    private lateinit var repertoryGuid: String

    /**
     * Only records the guid for the next lookup; no request is sent here.
     */
    override fun search(repertoryGuid: String) {
        AppMethodBeat.i(98836);
        this.repertoryGuid = repertoryGuid
        AppMethodBeat.o(98836);
    }

    override fun selectWarehouse(logisticsNumber: String?) {
        AppMethodBeat.i(98837);
        // Null, empty and whitespace-only input get a message, and no request is made.
        if (logisticsNumber.isNullOrBlank()) {
            inputView.showMessage(getStringById(R.string.warehouse_logistics_no_input_title_empty))
        } else {
            inputView.showLoading()
            GetRecordDetailByLogisticsNoRequest().apply {
                this.logisticsNumber = logisticsNumber
                // The outer class is named explicitly because inside apply the bare name would
                // refer to the request's own repertoryGuid.
                this.repertoryGuid = this@InputLogisticsNumberPresenterImpl.repertoryGuid
            }.buildCmd(context, object : PresenterCallback<GetRecordDetailByLogisticsNoResponse>(this@InputLogisticsNumberPresenterImpl) {
                override fun onSuccess(response: GetRecordDetailByLogisticsNoResponse) {
                    AppMethodBeat.i(98835);
                    handleDetail(response)
                    AppMethodBeat.o(98835);
                }

                private fun handleDetail(response: GetRecordDetailByLogisticsNoResponse) {
                    AppMethodBeat.i(98834);
                    inputView.hideLoading()
                    val intent = Intent()
                    // The record guid goes back under the "detail_guid" extra together with
                    // RESULT_OK, and then the view finishes.
                    intent.putExtra("detail_guid", response.data.guid);
                    inputView.setResult(Activity.RESULT_OK, intent)
                    inputView.finish()
                    AppMethodBeat.o(98834);
                }
            }).execute()
        }
        AppMethodBeat.o(98837);
    }
}
