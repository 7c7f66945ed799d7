/*
 * Base for the operator requests: it ties the reply type to an OperatorResponse subtype, defaults
 * the reply class to OperatorResponse.class and gives its subclasses the API URL of the configured
 * server environment.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.model.request;

import com.cytavel.android.bos.business.changebattery.implement.ChangeBatteryConfig;
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.model.response.OperatorResponse;
import com.cytavel.android.bos.component.platform.model.api.request.BasePlatformApiRequest;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class OperatorRequest<T extends OperatorResponse> extends BasePlatformApiRequest<T> {
    public OperatorRequest(String apiName) {
        super(apiName);
    }

    @Override
    public Class getResponseClazz() {
        return OperatorResponse.class;
    }

    @Override
    public String provideServerApiUrl() {
        AppMethodBeat.i(104681);
        // The URL is read from the static ChangeBatteryConfig.serverEnvironment each time this
        // runs, not kept in a field; AppMethodBeat.i and o wrap that read for Matrix tracing.
        String apiUrl = ChangeBatteryConfig.serverEnvironment.getApiUrl();
        AppMethodBeat.o(104681);
        return apiUrl;
    }
}
