/*
 * Closes the bikes of one batch through the galaxy service and, once the call succeeds, opens the
 * putin details screen and finishes the current one. Loading is shown before the coroutine starts
 * and hidden in its finally block, so it clears on success, failure or cancellation. onDestroy
 * cancels the shared scope, which stops a pending close.
 */
package com.cytavel.android.bos.moped.business.galaxy.presenter.map

import android.content.Context
import com.cytavel.android.bos.moped.business.galaxy.model.GalaxyService
import com.cytavel.android.bos.moped.business.galaxy.model.request.BikesCloseRequest
import com.cytavel.android.bos.moped.business.galaxy.presenter.inter.PutinDetailsPresenter
import com.cytavel.android.bos.moped.extension.awaitResponse
import com.cytavel.android.bos.moped.presentation.base.BaseLoginPresenter
import com.cytavel.android.bos.moped.service.ServiceLocator
import com.cytavel.coroutine.CancellableScope
import com.tencent.matrix.trace.core.AppMethodBeat
import kotlinx.coroutines.launch

class BikesClosePresenter(context : Context, val view : PutinDetailsPresenter.PutinDetailsView): BaseLoginPresenter(context, view), PutinDetailsPresenter {
    private val scope = CancellableScope()

    private val service = ServiceLocator.getService(GalaxyService::class.java)

    fun closeBikes2(batchGuid: String){
        AppMethodBeat.i(55432);
        view.showLoading()
        scope.launch {
            try {
                val request = BikesCloseRequest(batchGuid)
                // awaitResponse suspends until the reply arrives; if it throws, both navigation
                // calls below are skipped.
                service.closeBikes(request).awaitResponse()
                view?.startPutinDetails()
                view?.finish()
            } catch (ex: Throwable) {
                // Every Throwable, cancellation included, ends here and is only printed.
                ex.printStackTrace()
            } finally {
                view.hideLoading()
            }
        }
        AppMethodBeat.o(55432);
    }

    override fun onDestroy() {
        AppMethodBeat.i(55433);
        super.onDestroy()
        scope.cancel()
        AppMethodBeat.o(55433);
    }
}
