/*
 * Fetches one material order's details by guid and passes them to the view. setTitleKey builds a
 * MaterialOrderDetailRequest for the given guid and executes it, and on success hands
 * response.data to setPageData. Any failure is left to PresenterCommandCallback's default
 * handling, and no loading state is shown or hidden here.
 */
package com.cytavel.android.bos.moped.business.taskcenter.presenter.impl

import android.content.Context
import com.cytavel.android.bos.moped.business.taskcenter.model.request.MaterialOrderDetailRequest
import com.cytavel.android.bos.moped.business.taskcenter.model.response.MaterialOrderDetailResponse
import com.cytavel.android.bos.moped.business.taskcenter.presenter.inter.MaterialTitlePresenter
import com.cytavel.android.bos.moped.command.base.PresenterCommandCallback
import com.cytavel.android.bos.moped.presentation.base.BaseLoginPresenter
import com.tencent.matrix.trace.core.AppMethodBeat

class MaterialOrderDetailPresenter(context: Context?, view: MaterialTitlePresenter.MaterialTitleView) : BaseLoginPresenter(context, view), MaterialTitlePresenter {

    val view: MaterialTitlePresenter.MaterialTitleView

    init {
        AppMethodBeat.i(57008)
        this.view = view
        AppMethodBeat.o(57008)
    }

    override fun setTitleKey(materialGuid: String) {
        AppMethodBeat.i(57007)

        val request = MaterialOrderDetailRequest()
        request.guid = materialGuid
        request.buildCmd(context, object : PresenterCommandCallback<MaterialOrderDetailResponse>(this) {
            override fun onApiSuccess(response: MaterialOrderDetailResponse?) {
                AppMethodBeat.i(57005)

                // The view receives the data even when it is null, for example when the response
                // itself is null, so setPageData has to cope with a missing page.
                view.setPageData(response?.data)

                AppMethodBeat.o(57005)
            }
        }).execute()

        AppMethodBeat.o(57007)
    }

}
