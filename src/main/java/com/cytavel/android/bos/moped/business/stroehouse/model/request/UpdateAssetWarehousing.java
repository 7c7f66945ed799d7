/*
 * Request carrying a list of RecordBean entries in the condition field, tagged with the action
 * name given to its superclass; Lombok generates accessors, and equals and hashCode include the
 * superclass fields.
 */
package com.cytavel.android.bos.moped.business.stroehouse.model.request;

import com.cytavel.android.bos.moped.business.stroehouse.model.bean.RecordBean;
import com.cytavel.android.bos.moped.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.moped.model.api.response.EmptyApiResponse;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class UpdateAssetWarehousing extends BaseApiRequest<EmptyApiResponse> {

    private List<RecordBean> condition;

    public UpdateAssetWarehousing() {
        super("power.asset.updateAssetWarehousing");
    }

    /**
     * Returns the same class as the generic argument given to BaseApiRequest, so the two stay in
     * step.
     */
    @Override
    public Class<EmptyApiResponse> getResponseClazz() {
        return EmptyApiResponse.class;
    }
}
