/*
 * Request model for a list query keyed by a date value and a user guid; Lombok supplies the
 * accessors, equals and hashCode, and the reply type is GetForceCloseLockHistoryResponse.
 */
package com.cytavel.android.bos.moped.business.forcecloselock.model.request;

import com.cytavel.android.bos.moped.business.forcecloselock.model.response.GetForceCloseLockHistoryResponse;
import com.cytavel.android.bos.moped.model.api.request.BaseApiRequest;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class GetForceCloseLockHistoryRequest extends BaseApiRequest<GetForceCloseLockHistoryResponse> {
    /**
     * This is a primitive long, so a request whose date was never set holds 0 rather than null.
     */
    private long date;
    private String userGuid;

    public GetForceCloseLockHistoryRequest() {
        super("power.evBosData.getMandatoryCloseList");
    }

    @Override
    public boolean canEqual(Object o) {
        return o instanceof GetForceCloseLockHistoryRequest;
    }

    @Override
    public Class<GetForceCloseLockHistoryResponse> getResponseClazz() {
        return GetForceCloseLockHistoryResponse.class;
    }
}
