/*
 * Drives a warehouse's receive-and-return screen: it loads staff receive records for the chosen
 * warehouse and sends the view's actions on to other activities. submitReceive is the entry point,
 * storing the warehouse guid and name that loadReceiveRecords, refresh and loadUsers later read.
 * Because those fields are lateinit, submitReceive must be called first, and calling refresh or
 * loadUsers before it throws. selectRecord and confirmReceive use no stored state.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.presenter.impl

import android.content.Context
import com.cytavel.android.bos.bicycle.business.warehouse.model.api.request.GetStaffReceiveRecordRequest
import com.cytavel.android.bos.bicycle.business.warehouse.model.api.response.StaffReceiveRecordResponse
import com.cytavel.android.bos.bicycle.business.warehouse.model.entity.ReceiveRecordItem
import com.cytavel.android.bos.bicycle.business.warehouse.presenter.inter.ReceiveAndReturnPresenter
import com.cytavel.android.bos.bicycle.business.warehouse.view.activity.PartTakeRestoreHistoryActivity
import com.cytavel.android.bos.bicycle.business.warehouse.view.activity.ReceiveActivity
import com.cytavel.android.bos.bicycle.business.warehouse.view.activity.ReceiveStaffRecordActivity
import com.cytavel.android.bos.bicycle.command.base.PresenterCallback
import com.cytavel.android.bos.bicycle.presentation.presenter.base.AbstractMustLoginPresenterImpl
import com.tencent.matrix.trace.core.AppMethodBeat

class ReceiveAndReturnPresenterImpl(context: Context?, view: ReceiveAndReturnPresenter.ReceiveRecordView) :
    AbstractMustLoginPresenterImpl(context, view), ReceiveAndReturnPresenter {

    private val recordView = view;
    /**
     * Both are set only by submitReceive and kept for reloads and for opening the receive screen.
     */
    private lateinit var repertoryName: String
    private lateinit var repertoryId: String

    override fun submitReceive(repertoryGuid: String, repertoryName: String) {
        AppMethodBeat.i(98851);
        this.repertoryId = repertoryGuid;
        this.repertoryName = repertoryName
        loadReceiveRecords()
        AppMethodBeat.o(98851);
    }

    /**
     * Each call sends a fresh request for the stored warehouse, so submitReceive and refresh share
     * this one path.
     */
    private fun loadReceiveRecords() {
        AppMethodBeat.i(98854);
        recordView.showLoading()
        GetStaffReceiveRecordRequest().apply {
            this.repertoryGuid = this@ReceiveAndReturnPresenterImpl.repertoryId
        }.buildCmd(context, object : PresenterCallback<StaffReceiveRecordResponse>(this@ReceiveAndReturnPresenterImpl) {

            override fun onSuccess(response: StaffReceiveRecordResponse) {
                AppMethodBeat.i(98850);
                handleRecordResponse(response)
                AppMethodBeat.o(98850);
            }

            private fun handleRecordResponse(response: StaffReceiveRecordResponse) {
                AppMethodBeat.i(98849);
                recordView.hideLoading()
                recordView.showUserList(response.data as MutableList<ReceiveRecordItem>)
                AppMethodBeat.o(98849);
            }

        }).execute()
        AppMethodBeat.o(98854);
    }

    override fun selectRecord(receiveRecord: ReceiveRecordItem?) {
        AppMethodBeat.i(98855);
        // A null record passes null for every argument rather than skipping the navigation.
        ReceiveStaffRecordActivity.openActivity(
            context,
            receiveRecord?.guid,
            receiveRecord?.userGuid,
            receiveRecord?.userName,
            receiveRecord?.repertoryGuid,
            receiveRecord?.repertoryName
        )
        AppMethodBeat.o(98855);
    }

    override fun loadUsers() {
        AppMethodBeat.i(98852);
        // Opens the receive screen for the stored warehouse, so submitReceive must have run first.
        ReceiveActivity.openActivity(context, repertoryId, repertoryName)
        AppMethodBeat.o(98852);
    }

    override fun refresh() {
        AppMethodBeat.i(98853);
        loadReceiveRecords()
        AppMethodBeat.o(98853);
    }

    override fun confirmReceive() {
        AppMethodBeat.i(98856);
        // Despite the name, this only opens the history activity and sends no request.
        PartTakeRestoreHistoryActivity.openActivity(context)
        AppMethodBeat.o(98856);
    }

}
