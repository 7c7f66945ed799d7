/*
 * Request that asks the scenicAreaRuleListModel operation for scenic areas, filtered by the one
 * field cityGuid.
 */
package com.cytavel.android.bos.bicycle.model.api.request.scenic;

import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.bicycle.model.api.response.scenic.ScenicListResponse;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class ScenicListRequest extends BaseApiRequest<ScenicListResponse> {
    private String cityGuid;

    public ScenicListRequest() {
        super("maint.scenicArea.scenicAreaRuleListModel");
    }

    /**
     * Matches the generic parameter, so callers receive a ScenicListResponse rather than an
     * untyped result.
     */
    @Override
    public Class<ScenicListResponse> getResponseClazz() {
        return ScenicListResponse.class;
    }
}
