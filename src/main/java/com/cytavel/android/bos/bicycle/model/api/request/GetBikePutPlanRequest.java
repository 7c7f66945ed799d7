/*
 * Paged query by bike type, city guids and query date time, sent to
 * maint.operation.getCurrentMonthDate and answered with GetBikePutPlanResponse.
 */
package com.cytavel.android.bos.bicycle.model.api.request;

import com.cytavel.android.bos.bicycle.model.api.response.GetBikePutPlanResponse;

import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.Accessors;

/**
 * Because of Accessors(chain = true), every generated setter returns this, so a request can be
 * filled in one expression, such as setPageIndex(1).setPageSize(20).
 */
@Setter
@Getter
@Accessors(chain = true)
@EqualsAndHashCode(
        callSuper = true
)
@ToString
public class GetBikePutPlanRequest extends BaseApiRequest<GetBikePutPlanResponse> {
    private int bikeType;
    /**
     * The int fields are sent as 0 when the caller does not set them.
     */
    private int pageIndex;
    private int pageSize;
    private List<String> cityGuids;
    private String queryDateTime;

    public GetBikePutPlanRequest() {
        super("maint.operation.getCurrentMonthDate");
    }

    public Class<GetBikePutPlanResponse> getResponseClazz() {
        return GetBikePutPlanResponse.class;
    }
}
