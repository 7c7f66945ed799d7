/*
 * Looks up basic info for one bike number and reports it to an InputCodeContract.Callback.
 * executeWithLogin receives the login info and an ApiCallback. It builds a SimpleInfoRequest
 * carrying the bike number and token and sends it to the config's API URL through the platform
 * service. A successful response reaches handleSuccess, and handleResponse routes it to
 * onSimpleInfo when data is present or to onRetry when it is not.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.inputcode.presenter.impl

import android.content.Context
import com.cytavel.android.bos.business.changebattery.implement.ChangeBatteryConfig
import com.cytavel.android.bos.business.changebattery.implement.business.inputcode.model.api.entity.SimpleInfo
import com.cytavel.android.bos.business.changebattery.implement.business.inputcode.model.request.SimpleInfoRequest
import com.cytavel.android.bos.business.changebattery.implement.business.inputcode.model.response.SimpleInfoResponse
import com.cytavel.android.bos.business.changebattery.implement.business.inputcode.contract.InputCodeContract
import com.cytavel.android.bos.component.datamanagement.model.LoginInfo
import com.cytavel.android.bos.component.platform.PlatformManager
import com.cytavel.android.bos.component.platform.command.base.AbstractMustLoginApiCommandImpl
import com.cytavel.android.bos.component.platform.model.api.response.BasePlatformApiResponse
import com.cytavel.android.bos.component.platform.net.ApiCallback
import com.tencent.matrix.trace.core.AppMethodBeat

class SimpleInfoCommand(context: Context, private val bikeNo: String, private val callback: InputCodeContract.Callback) : AbstractMustLoginApiCommandImpl<SimpleInfoResponse>(context, false, callback), InputCodeContract {

    init {
        AppMethodBeat.i(116730);
        AppMethodBeat.o(116730);
    }

    override fun executeWithLogin(info: LoginInfo, apiCallback: ApiCallback<SimpleInfoResponse>) {
        AppMethodBeat.i(116727);
        val request = SimpleInfoRequest()
        request.bikeNo = bikeNo
        request.token = info.token

        val platformApi = PlatformManager.getPlatform()
        // The reply goes to apiCallback from the caller, not to callback directly.
        platformApi.service.send(ChangeBatteryConfig.ApiPaths.getApiUrl(), request, apiCallback)
        AppMethodBeat.o(116727);
    }

    override fun handleSuccess(response: SimpleInfoResponse) {
        AppMethodBeat.i(116729);
        handleResponse(response as SimpleInfoResponse)
        AppMethodBeat.o(116729);
    }

    protected fun handleResponse(response: SimpleInfoResponse) {
        AppMethodBeat.i(116728);
        // With BaseInputCodePresenter as the callback, null data is handled like a failed lookup:
        // loading is hidden and the screen returns to code input.
        if (response.data != null) {
            callback.onSimpleInfo(response.data)
        } else {
            callback.onRetry()
        }
        AppMethodBeat.o(116728);
    }
}
