package com.cytavel.android.bos.evehicle.model.api.request.service;

import com.cytavel.android.bos.evehicle.lib.common.http.core.ApiRequest;
import com.cytavel.android.bos.evehicle.model.api.response.service.ServiceNetworkResult;

import lombok.Getter;
import lombok.Setter;

/**
 * The services a park point can offer (the make-point screen's service picker), asked by type and
 * guid; the answer lists them by category.
 */
@Getter
@Setter
public class ServiceNetworkRequest extends ApiRequest<ServiceNetworkResult> {

    private String type;
    private String guid;

    public ServiceNetworkRequest() {
        super("rent.power.launch.spot.service.list");
    }

    @Override
    public Class<ServiceNetworkResult> getDataClazz() {
        return ServiceNetworkResult.class;
    }
}
