/*
 * Request model that names one history entry by guid and createTime; it is built with a fixed call
 * string for BaseApiRequest and is answered by GetForceCloseLockHistoryItemDetailResponse.
 */
package com.cytavel.android.bos.moped.business.forcecloselock.model.request;

import com.cytavel.android.bos.moped.business.forcecloselock.model.response.GetForceCloseLockHistoryItemDetailResponse;
import com.cytavel.android.bos.moped.model.api.request.BaseApiRequest;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class GetForceCloseLockHistoryItemDetailRequest extends BaseApiRequest<GetForceCloseLockHistoryItemDetailResponse> {
    private long createTime;
    private String guid;

    public GetForceCloseLockHistoryItemDetailRequest() {
        super("power.evBosData.getMandatoryClose");
    }

    @Override
    public boolean canEqual(Object o) {
        return o instanceof GetForceCloseLockHistoryItemDetailRequest;
    }

    /**
     * Returns the reply class as a runtime token, because the generic parameter is erased and
     * cannot be read back from the instance any other way.
     */
    @Override
    public Class<GetForceCloseLockHistoryItemDetailResponse> getResponseClazz() {
        return GetForceCloseLockHistoryItemDetailResponse.class;
    }
}
