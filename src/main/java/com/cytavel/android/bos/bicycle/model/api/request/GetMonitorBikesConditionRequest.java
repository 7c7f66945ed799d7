/*
 * Sends a single city guid under the "maint.bike.getMonitorBikesCondition" name and types its
 * reply as GetMonitorBikesConditionResponse, which is imported from a filter subpackage, unlike
 * the other replies here.
 */
package com.cytavel.android.bos.bicycle.model.api.request;

import com.cytavel.android.bos.bicycle.model.api.response.filter.GetMonitorBikesConditionResponse;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

@Data
@EqualsAndHashCode(callSuper = true)
@Accessors(chain = true)
public class GetMonitorBikesConditionRequest extends BaseApiRequest<GetMonitorBikesConditionResponse> {

    /**
     * Null until set, and chained setters allow new
     * GetMonitorBikesConditionRequest().setCityGuid(guid).
     */
    private String cityGuid;

    public GetMonitorBikesConditionRequest() {
        super("maint.bike.getMonitorBikesCondition");
    }

    @Override
    public Class<GetMonitorBikesConditionResponse> getResponseClazz() {
        return GetMonitorBikesConditionResponse.class;
    }

}
