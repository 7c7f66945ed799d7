/*
 * Wraps a bindId for the callCenter.dataMarking.releaseNumber action, answered as an
 * ObjectApiResponse.
 */
package com.cytavel.android.bos.scenicspot.business.bikedetail.model.request;

import com.cytavel.android.bos.scenicspot.base.ObjectApiResponse;
import com.cytavel.android.bos.scenicspot.base.model.BaseApiRequest;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class ReleaseNumberRequest extends BaseApiRequest<ObjectApiResponse> {
    private String bindId;

    public ReleaseNumberRequest() {
        super("callCenter.dataMarking.releaseNumber");
    }

    @Override
    public boolean canEqual(Object o) {
        return o instanceof ReleaseNumberRequest;
    }

    @Override
    public Class<ObjectApiResponse> getResponseClazz() {
        return ObjectApiResponse.class;
    }

    /**
     * Written by hand to return this, so calls can be chained; Lombok sees that a method of this
     * name already exists and generates no setter of its own, while getBindId is still generated.
     */
    public ReleaseNumberRequest setBindId(String bindId) {
        this.bindId = bindId;
        return this;
    }
}
