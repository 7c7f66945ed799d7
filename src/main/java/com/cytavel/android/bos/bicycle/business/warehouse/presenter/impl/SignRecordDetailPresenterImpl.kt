/*
 * Fetches the detail items of one sign record by its guid and hands them to the view, showing
 * loading before the request and hiding it once the response arrives.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.presenter.impl

import android.content.Context
import com.cytavel.android.bos.bicycle.business.warehouse.model.api.request.GetSignRecordDetailRequest
import com.cytavel.android.bos.bicycle.business.warehouse.model.api.response.SignRecordDetailListResponse
import com.cytavel.android.bos.bicycle.business.warehouse.model.entity.SignRecordDetailItem
import com.cytavel.android.bos.bicycle.business.warehouse.presenter.inter.SignRecordDetailPresenter
import com.cytavel.android.bos.bicycle.business.warehouse.presenter.inter.SignRecordDetailPresenter.SignRecordDetailView
import com.cytavel.android.bos.bicycle.command.base.PresenterCallback
import com.cytavel.android.bos.bicycle.presentation.presenter.base.AbstractMustLoginPresenterImpl

class SignRecordDetailPresenterImpl(context: Context?, view: SignRecordDetailView) : AbstractMustLoginPresenterImpl(context, view), SignRecordDetailPresenter {
    private val view: SignRecordDetailView = view

    override fun loadSignRecordDetail(detailGuid: String) {
        view.showLoading()
        val request = GetSignRecordDetailRequest()
        request.guid = detailGuid
        request.buildCmd(context, object : PresenterCallback<SignRecordDetailListResponse>(this) {
            override fun onSuccess(response: SignRecordDetailListResponse) {
                view.hideLoading()
                // The response data is cast to a mutable list of SignRecordDetailItem; any other
                // runtime type throws here, and the list is passed to the view without further
                // checks.
                view.showSignRecordDetail(response.data as MutableList<SignRecordDetailItem>)
            }
        }).execute()
    }

}
