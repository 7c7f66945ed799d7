/*
 * Carries a bike type, a city guid and a query date-time as the parameters of the
 * "maint.operation.getDepartSum" request, whose reply is typed as
 * GetBikePutPlanTotalStatsResponse.
 */
package com.cytavel.android.bos.bicycle.model.api.request;

import com.cytavel.android.bos.bicycle.model.api.response.GetBikePutPlanTotalStatsResponse;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

@Data
@EqualsAndHashCode(callSuper = true)
@Accessors(chain = true)
public class GetBikePutPlanTotalStatsRequest extends BaseApiRequest<GetBikePutPlanTotalStatsResponse> {

    /**
     * Stays 0 until set, since a Java int field cannot be null.
     */
    private int bikeType;
    private String cityGuid;
    private String queryDateTime;

    public GetBikePutPlanTotalStatsRequest() {
        super("maint.operation.getDepartSum");
    }

    @Override
    public Class<GetBikePutPlanTotalStatsResponse> getResponseClazz() {
        return GetBikePutPlanTotalStatsResponse.class;
    }

}
