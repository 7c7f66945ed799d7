/*
 * Requests the list of manual labels from "maint.manualLabel.getLabels". It declares no fields of
 * its own, so it sends only what BaseApiRequest holds, and the reply is read as
 * GetManualLabelListResponse.
 */
package com.cytavel.android.bos.bicycle.model.api.request.manuallable;

import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.bicycle.model.api.response.manuallable.GetManualLabelListResponse;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 手动标签请求类
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class GetManualLabelListRequest extends BaseApiRequest<GetManualLabelListResponse> {
    public GetManualLabelListRequest() {
        super("maint.manualLabel.getLabels");
    }

    @Override
    public boolean canEqual(Object o) {
        return o instanceof GetManualLabelListRequest;
    }

    @Override
    public Class<GetManualLabelListResponse> getResponseClazz() {
        return GetManualLabelListResponse.class;
    }
}
