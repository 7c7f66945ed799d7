/*
 * Holds just a bike number for the maint.evbos.maintainRequire action; getResponseClazz returns
 * ObjectApiResponse, so the reply is read in that generic form.
 */
package com.cytavel.android.bos.scenicspot.business.bikedetail.model.request;

import com.cytavel.android.bos.scenicspot.base.ObjectApiResponse;
import com.cytavel.android.bos.scenicspot.base.model.BaseApiRequest;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class MaintainConditionRequest extends BaseApiRequest<ObjectApiResponse> {
    private String bikeNo;

    public MaintainConditionRequest() {
        super("maint.evbos.maintainRequire");
    }

    @Override
    public boolean canEqual(Object o) {
        return o instanceof MaintainConditionRequest;
    }

    @Override
    public Class<ObjectApiResponse> getResponseClazz() {
        return ObjectApiResponse.class;
    }
}
