/*
 * Builds the call that sets the working city, sending a single city GUID and expecting an empty
 * reply.
 */
package com.cytavel.bos.basic.api.request;

import com.cytavel.bos.basic.api.base.BaseApiRequest;
import com.cytavel.bos.basic.api.response.EmptyApiResponse;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

@Data
@EqualsAndHashCode(callSuper = true)
@Accessors(chain = true)
public class SetCityOfWorkRequest extends BaseApiRequest<EmptyApiResponse> {

    /**
     * Lombok's chained setter returns this, so a caller can write new
     * SetCityOfWorkRequest().setCityGuid(guid) in one expression.
     */
    private String cityGuid;

    public SetCityOfWorkRequest(){
        super("maint.work.powerbike.workCity");
    }


    @Override
    public Class<EmptyApiResponse> getResponseClazz() {
        return EmptyApiResponse.class;
    }
}
