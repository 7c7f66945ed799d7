/*
 * Request for the detail of one forced lock-close history record, picked out by its guid and
 * creation time; getResponseClazz names the response type to expect.
 */
package com.cytavel.android.bos.scenicspot.business.forcecloselock.model.request;

import com.cytavel.android.bos.scenicspot.base.model.BaseApiRequest;
import com.cytavel.android.bos.scenicspot.business.forcecloselock.model.response.GetForceCloseLockHistoryItemDetailResponse;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
public class GetForceCloseLockHistoryItemDetailRequest extends BaseApiRequest<GetForceCloseLockHistoryItemDetailResponse> {
    public GetForceCloseLockHistoryItemDetailRequest() {
        super("power.evBosData.getMandatoryClose");
    }

    // 创建时间
    private long createTime;
    // 记录guid
    private String guid;

    /**
     * Returns the same type as the generic parameter on BaseApiRequest, so the two must change
     * together.
     */
    @Override
    public Class<GetForceCloseLockHistoryItemDetailResponse> getResponseClazz() {
        return GetForceCloseLockHistoryItemDetailResponse.class;
    }
}
