/*
 * Fetches the user fault types under a fixed monitor-map action and sends no parameters of its
 * own. Its Lombok equals and hashCode therefore depend only on the base request's state.
 */
package com.cytavel.android.bos.bicycle.model.api.request.monitor;

import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.bicycle.model.api.response.monitor.UserFaultTypeResponse;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class UserFaultTypeRequest extends BaseApiRequest<UserFaultTypeResponse> {

    public UserFaultTypeRequest() {
        super("maint.monitorMap.getUserFaultType");
    }

    @Override
    public Class<UserFaultTypeResponse> getResponseClazz() {
        return UserFaultTypeResponse.class;
    }
}
