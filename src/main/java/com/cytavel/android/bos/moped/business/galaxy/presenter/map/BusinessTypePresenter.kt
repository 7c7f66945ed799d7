/*
 * Fetches the business types from the galaxy service in a coroutine and hands the response data to
 * the view. Loading is shown before launching and hidden in finally, so the indicator clears
 * whether the request succeeds, fails or is cancelled. The scope lives as long as the presenter,
 * and onDestroy cancels it so no reply reaches a destroyed view.
 */
package com.cytavel.android.bos.moped.business.galaxy.presenter.map

import com.cytavel.android.bos.moped.business.galaxy.model.GalaxyService
import com.cytavel.android.bos.moped.business.galaxy.model.request.BikeTypesRequest
import com.cytavel.android.bos.moped.business.galaxy.presenter.inter.BusinessTypesPresenter
import com.cytavel.android.bos.moped.business.galaxy.view.GalaxyActivity
import com.cytavel.android.bos.moped.extension.awaitResponse
import com.cytavel.android.bos.moped.presentation.base.BaseLoginPresenter
import com.cytavel.android.bos.moped.service.ServiceLocator
import com.cytavel.coroutine.CancellableScope
import com.tencent.matrix.trace.core.AppMethodBeat
import kotlinx.coroutines.launch

class BusinessTypePresenter(context: GalaxyActivity, val view: BusinessTypesPresenter.BusinessTypesView) : BaseLoginPresenter(context, view), BusinessTypesPresenter {

    private val scope = CancellableScope()

    override fun loadBusinessTypes() {
        AppMethodBeat.i(55409);
        view.showLoading()
        scope.launch {
            try {
                // The service is looked up on each load rather than held in a field.
                val galaxyService = ServiceLocator.getService(GalaxyService::class.java)
                val response = galaxyService.getBikeTyped(BikeTypesRequest("")).awaitResponse()
                view.showBusinessTypes(response.data)
            } catch (ex: Throwable) {
                // On any failure, showBusinessTypes is not called and the error is only printed.
                ex.printStackTrace()
            } finally {
                view.hideLoading()
            }
        }
        AppMethodBeat.o(55409);
    }

    override fun onDestroy() {
        AppMethodBeat.i(55410);
        super.onDestroy()
        scope.cancel()
        AppMethodBeat.o(55410);
    }

}
