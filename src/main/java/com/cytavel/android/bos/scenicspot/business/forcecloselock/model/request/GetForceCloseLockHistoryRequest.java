/*
 * Request for the forced lock-close records of one user on one date, with Lombok generating
 * accessors and equality that includes superclass fields.
 */
package com.cytavel.android.bos.scenicspot.business.forcecloselock.model.request;

import com.cytavel.android.bos.scenicspot.base.model.BaseApiRequest;
import com.cytavel.android.bos.scenicspot.business.forcecloselock.model.response.GetForceCloseLockHistoryResponse;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
public class GetForceCloseLockHistoryRequest extends BaseApiRequest<GetForceCloseLockHistoryResponse> {
    public GetForceCloseLockHistoryRequest() {
        super("power.evBosData.getMandatoryCloseList");
    }

    // 日期时间戳
    private long date;
    // 用户guid
    private String userGuid;

    /**
     * Keep this class token in step with the generic parameter GetForceCloseLockHistoryResponse.
     */
    @Override
    public Class<GetForceCloseLockHistoryResponse> getResponseClazz() {
        return GetForceCloseLockHistoryResponse.class;
    }
}
