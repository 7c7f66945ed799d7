/*
 * Request for the exception list of one electric bike, identified by bikeNo. The server reply is
 * parsed as BikeExceptionResponse, matching the base class's type parameter.
 */
package com.cytavel.android.bos.scenicspot.business.transport.model.request;

import com.cytavel.android.bos.scenicspot.base.model.BaseApiRequest;
import com.cytavel.android.bos.scenicspot.business.transport.model.respones.BikeExceptionResponse;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class ElectricBikeExceptionRequest extends BaseApiRequest<BikeExceptionResponse>{

    private String bikeNo;

    public ElectricBikeExceptionRequest() {
        super("power.evBosData.getBikeExceptionList");
    }

    @Override
    public Class<BikeExceptionResponse> getResponseClazz() {
        // This must stay the same type as the generic argument in the extends clause.
        return BikeExceptionResponse.class;
    }
}
