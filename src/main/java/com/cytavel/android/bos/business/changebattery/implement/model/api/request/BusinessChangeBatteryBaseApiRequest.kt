/*
 * Base for this module's API requests, with the response type limited to the module's base
 * response. Each subclass supplies an action name and a response class. This base sends every
 * request to the API URL of the current server environment in ChangeBatteryConfig.
 */
package com.cytavel.android.bos.business.changebattery.implement.model.api.request

import android.content.Context
import com.cytavel.android.bos.business.changebattery.implement.ChangeBatteryConfig
import com.cytavel.android.bos.business.changebattery.implement.model.api.response.BusinessChangeBatteryBaseApiResponse
import com.cytavel.android.bos.component.platform.command.base.ApiResultCallback
import com.cytavel.android.bos.component.platform.model.api.request.BasePlatformApiRequest
import com.cytavel.android.component.common.task.Task

abstract class BusinessChangeBatteryBaseApiRequest<T: BusinessChangeBatteryBaseApiResponse<*>>(action: String):BasePlatformApiRequest<T>(action) {
    /**
     * Only delegates to the platform command builder and changes nothing.
     */
    override fun buildCmd(context: Context, checkApiData: Boolean, callback: ApiResultCallback<T>?): Task {
        return super.buildCmd(context, checkApiData, callback)
    }
    override fun provideServerApiUrl(): String {
        // The URL is read on each call, so a change to the server environment applies to requests
        // built after it.
        return  ChangeBatteryConfig.serverEnvironment.apiUrl
    }
}
