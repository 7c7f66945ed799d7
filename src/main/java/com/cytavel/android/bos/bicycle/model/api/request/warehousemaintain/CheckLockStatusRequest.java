/*
 * Request object that sends a single bike number and names CheckLockStatusResponse as the class
 * the reply is read into.
 */
package com.cytavel.android.bos.bicycle.model.api.request.warehousemaintain;

import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.bicycle.model.api.response.warehousemaintain.CheckLockStatusResponse;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

@Data
@EqualsAndHashCode(callSuper = true)
@Accessors(chain = true)
public class CheckLockStatusRequest extends BaseApiRequest<CheckLockStatusResponse> {

    /**
     * Every instance passes the same fixed string to BaseApiRequest, so a caller only needs to set
     * bikeNo.
     */
    public CheckLockStatusRequest() {
        super("maint.noLockAndCode.checkLockStatus");
    }

    private String bikeNo;

    @Override
    public Class getResponseClazz() {
        return CheckLockStatusResponse.class;
    }
}
