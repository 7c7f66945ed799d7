/*
 * Presenter that forwards agreement refresh requests to the view it was created with.
 * refreshAgreement hands the URL straight to onAgreementRefresh, and onDestroy runs the parent
 * teardown before dropping the view, so later refresh calls reach nothing.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.web.presenter.impl

import android.arch.lifecycle.LifecycleOwner
import android.content.Context

import com.cytavel.android.bos.business.changebattery.implement.business.web.presenter.contract.WebPresenterContract
import com.cytavel.android.bos.comopent.base.presenter.AbsLifeMustLoginPresenter
import com.tencent.matrix.trace.core.AppMethodBeat

class WebPresenterImpl(context: Context, view: WebPresenterContract.AgreementView?, lifecycleOwner: LifecycleOwner) :
    AbsLifeMustLoginPresenter(context, view, lifecycleOwner), WebPresenterContract {

    /**
     * Null when the constructor got no view or after onDestroy; the safe call in refreshAgreement
     * then does nothing.
     */
    private var agreementView: WebPresenterContract.AgreementView? = null

    init {
        AppMethodBeat.i(91549)
        this.agreementView = view
        AppMethodBeat.o(91549)
    }

    override fun refreshAgreement(url: String) {
        AppMethodBeat.i(91547)
        agreementView?.onAgreementRefresh(url)
        AppMethodBeat.o(91547)
    }

    override fun onDestroy() {
        AppMethodBeat.i(91548)
        super.onDestroy()
        this.agreementView = null
        AppMethodBeat.o(91548)
    }

}
