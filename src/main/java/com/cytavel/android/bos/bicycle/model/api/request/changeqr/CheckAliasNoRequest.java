/*
 * Describes a request that checks one alias number, passing a fixed method name to the base class
 * and expecting an empty response type.
 */
package com.cytavel.android.bos.bicycle.model.api.request.changeqr;

import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.bicycle.model.api.response.EmptyApiResponse;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

@Data
@Accessors(chain = true)
@EqualsAndHashCode(callSuper = true)
public class CheckAliasNoRequest extends BaseApiRequest<EmptyApiResponse> {

    private String aliasNo;

    public CheckAliasNoRequest() {
        super("maint.bike.checkAliasNo");
    }

    @Override
    public boolean canEqual(Object o) {
        // Lombok's generated equals calls canEqual, so equality holds only against instances of
        // this class or its subclasses.
        return o instanceof CheckAliasNoRequest;
    }

    @Override
    public Class<EmptyApiResponse> getResponseClazz() {
        return EmptyApiResponse.class;
    }
}
