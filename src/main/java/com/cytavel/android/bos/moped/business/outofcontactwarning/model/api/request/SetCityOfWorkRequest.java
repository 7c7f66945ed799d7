/*
 * Sends one city identifier under a fixed method string and declares EmptyApiResponse as the reply
 * type.
 */
package com.cytavel.android.bos.moped.business.outofcontactwarning.model.api.request;

import com.cytavel.android.bos.moped.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.moped.model.api.response.EmptyApiResponse;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

/**
 * Lombok's chain setting makes setCityGuid return this, so the request can be created and filled
 * in one expression.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Accessors(chain = true)
public class SetCityOfWorkRequest extends BaseApiRequest<EmptyApiResponse> {
    private String cityGuid;

    public SetCityOfWorkRequest() {
        super("maint.work.evBosData.workCity");
    }

    @Override
    public Class<EmptyApiResponse> getResponseClazz() {
        return EmptyApiResponse.class;
    }
}
