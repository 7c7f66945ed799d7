/*
 * Request for the maint.powerbike.addBikeBosLockUserRecord operation, holding a bike number, lock
 * type and user GUID; its reply is read as ObjectApiResponse.
 */
package com.cytavel.android.bos.scenicspot.business.bikelock.model.request;

import com.cytavel.android.bos.scenicspot.base.ObjectApiResponse;
import com.cytavel.android.bos.scenicspot.base.model.BaseApiRequest;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class OpenOrCloseLockRecordRequest extends BaseApiRequest<ObjectApiResponse> {

    private String bikeNo;

    /**
     * As a primitive int, bosLockType is 0 until set.
     */
    private int bosLockType;

    private String userGuid;

    public OpenOrCloseLockRecordRequest() {
        super("maint.powerbike.addBikeBosLockUserRecord");
    }

    @Override
    public Class<ObjectApiResponse> getResponseClazz() {
        return ObjectApiResponse.class;
    }
}
