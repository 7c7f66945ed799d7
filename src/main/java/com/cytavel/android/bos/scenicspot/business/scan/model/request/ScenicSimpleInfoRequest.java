/*
 * Request for the "maint.evBosData.simpleInfo" identifier, keyed by bike number. Its reply is
 * parsed as ScenicSimpleInfoResponse, which carries a ScenicSimpleInfo payload.
 */
package com.cytavel.android.bos.scenicspot.business.scan.model.request;

import com.cytavel.android.bos.scenicspot.base.model.BaseApiRequest;
import com.cytavel.android.bos.scenicspot.business.scan.model.respones.ScenicSimpleInfoResponse;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class ScenicSimpleInfoRequest extends BaseApiRequest<ScenicSimpleInfoResponse> {
    private String bikeNo;

    /**
     * The fields start empty, so set bikeNo through the Lombok setter before sending.
     */
    public ScenicSimpleInfoRequest() {
        super("maint.evBosData.simpleInfo");
    }

    @Override
    public Class<ScenicSimpleInfoResponse> getResponseClazz() {
        return ScenicSimpleInfoResponse.class;
    }
}
